package velnevo

import descriptors.Declaration

import protobuf.ProtoMessage

class ListFallbackSupplier(
    val owner: MemberReader,
    val context: ProtoMessage,
    val index: Int,
    val kind: Int

) : () -> List<*> {

    override fun invoke(): List<*> = owner.containerOf(owner.context.containingDeclaration as Declaration)?.let {
        if (kind == 0) ArrayList(
            (owner.context.components as Components).annotationLoader.loadAnnotations(it, context, index)
        ) else (owner.context.components as Components).annotationLoader.loadReceiverAnnotations(it, context, index)
    } ?: emptyList<Any>()

}
