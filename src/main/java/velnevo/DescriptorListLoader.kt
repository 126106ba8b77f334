/*
 * Loads one parameter's annotations through the context's annotation loader, passing all stored
 * arguments through unchanged, and copies the result into a new ArrayList.
 */
package velnevo

import protobuf.ProtoMessage
import schema.ParameterProto

class DescriptorListLoader(
    val owner: MemberReader,
    val container: ProtoContainer,
    val callable: ProtoMessage,
    val kind: Int,
    val index: Int,
    val proto: ParameterProto

) : () -> Any {

    override fun invoke(): Any = ArrayList(
        owner.context.components.annotationLoader.loadParameterAnnotations(container, callable, kind, index, proto)
    )

}
