/*
 * Loads a member's annotations from the container of the reader's containing declaration: kind 0
 * gives ordinary annotations copied into an ArrayList, other kinds the loader's receiver
 * annotations; no container gives an empty list.
 */
package velnevo

import protobuf.ProtoMessage

class ListFallbackSupplier(
    val owner: MemberReader,
    val proto: ProtoMessage,
    val index: Int,
    val kind: Int

) : () -> List<*> {

    override fun invoke(): List<*> = owner.containerOf(owner.context.containingDeclaration)?.let {
        if (kind == 0) ArrayList(
            owner.context.components.annotationLoader.loadAnnotations(it, proto, index)
        ) else owner.context.components.annotationLoader.loadReceiverAnnotations(it, proto, index)
    } ?: emptyList<Any>()

}
