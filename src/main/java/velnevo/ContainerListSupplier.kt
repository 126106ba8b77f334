/*
 * Loads a property's delegate-field or backing-field annotations, chosen by forDelegate, from the
 * container of the reader's containing declaration, copying them into a new list; no container
 * yields an empty list.
 */
package velnevo

import schema.PropertyProto

class ContainerListSupplier(
    val owner: MemberReader,
    val forDelegate: Boolean,
    val proto: PropertyProto
) : () -> List<*> {

    override fun invoke(): List<*> = owner.containerOf(owner.context.containingDeclaration)?.let {
        if (forDelegate) ArrayList(
            owner.context.components.annotationLoader.loadDelegateFieldAnnotations(it, proto)
        ) else ArrayList(
            owner.context.components.annotationLoader.loadBackingFieldAnnotations(it, proto)
        )
    } ?: emptyList<Any>()
}
