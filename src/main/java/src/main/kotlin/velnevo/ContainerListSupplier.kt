package velnevo

import descriptors.Declaration

import schema.PropertyProto

class ContainerListSupplier(
    val owner: MemberReader,
    val flag: Boolean,
    val context: PropertyProto
) : () -> List<*> {

    override fun invoke(): List<*> = owner.containerOf(owner.context.containingDeclaration as Declaration)?.let {
        if (flag) ArrayList(
            (owner.context.components as Components).annotationLoader.loadDelegateFieldAnnotations(it, context)
        ) else ArrayList(
            (owner.context.components as Components).annotationLoader.loadBackingFieldAnnotations(it, context)
        )
    } ?: emptyList<Any>()
}
