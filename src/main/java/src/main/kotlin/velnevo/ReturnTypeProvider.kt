package velnevo

import constants.Constant

import descriptors.Declaration

import members.PropertyMember

import schema.PropertyProto

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager as LockingStorage
import kotlin.reflect.jvm.internal.impl.storage.NullableLazyValue as NullableLazy

class ReturnTypeProvider(
    val owner: MemberReader,
    val context: PropertyProto,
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
        val descriptor = owner.containerOf(owner.context.containingDeclaration as Declaration)!!
        val loader = (owner.context.components as Components).annotationLoader
        return when (kind) {
            0 -> loader.loadConstant(descriptor, context, property.returnType) as Constant?
            else -> loader.loadDefaultConstant(descriptor, context, property.returnType) as Constant?
        }
    }

    fun lazyConstant(): NullableLazy<Any?> {
        val storage = owner.context.storageManager()
        val provider = ReturnTypeProvider(owner, context, property, if (kind == 1) 0 else 2)
        return (storage as LockingStorage).createNullableLazyValue(provider)
    }

}
