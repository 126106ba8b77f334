package velnevo

import protobuf.ProtoMessage
import schema.ParameterProto

class DescriptorListLoader(
    val context: MemberReader,
    val descriptor: ProtoContainer,
    val holder: ProtoMessage,
    val fromIndex: Int,
    val toIndex: Int,
    val flags: ParameterProto

) : () -> Any {

    override fun invoke(): Any = ArrayList(
        (context.context.components as Components).annotationLoader.loadParameterAnnotations(descriptor, holder, fromIndex, toIndex, flags)
    )

}
