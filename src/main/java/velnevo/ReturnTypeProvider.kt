/*
 * Loads a property's constant for a MemberReader from the container of its containing declaration:
 * kind 0 asks the loader for the constant, kind 2 for the default constant, both typed by the
 * property's return type. The other kinds return a nullable lazy value made by the storage
 * manager, which calls a copy of this provider set to the matching eager kind.
 */
package velnevo

import constants.Constant

import members.PropertyMember

import schema.PropertyProto

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.storage.NullableLazyValue

class ReturnTypeProvider(
    val owner: MemberReader,
    val proto: PropertyProto,
    val property: PropertyMember,
    val kind: Int

) : () -> Any? {

    // Kinds 1 and 3 wrap kinds 0 and 2 in a lazily computed value
    override fun invoke(): Any? = when (kind) {
        0 -> constant()
        1 -> lazyConstant()
        2 -> constant()
        else -> lazyConstant()
    }

    fun constant(): Constant? {
        // The !! means a missing container throws instead of returning null.
        val container = owner.containerOf(owner.context.containingDeclaration)!!
        val loader = owner.context.components.annotationLoader
        return when (kind) {
            0 -> loader.loadConstant(container, proto, property.returnType) as Constant?
            else -> loader.loadDefaultConstant(container, proto, property.returnType) as Constant?
        }
    }

    fun lazyConstant(): NullableLazyValue<Any?> {
        val storage = owner.context.storageManager()
        // Kind 1 maps to 0 and kind 3 to 2, so the lazy value calls constant() directly and does
        // not wrap itself a second time.
        val provider = ReturnTypeProvider(owner, proto, property, if (kind == 1) 0 else 2)
        return (storage as LockBasedStorageManager).createNullableLazyValue(provider)
    }

}
