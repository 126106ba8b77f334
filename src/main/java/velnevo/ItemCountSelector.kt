/*
 * Maps a type proto to its count of type arguments; SizeOf is the shared one-argument instance.
 */
package velnevo

import kotlin.jvm.internal.Lambda

import schema.TypeProto

class ItemCountSelector(arity: Int) : Lambda<Int>(arity), (TypeProto) -> Int {
    override fun invoke(it: TypeProto): Int = it.arguments.size

    companion object {
        @JvmField
        val SizeOf = ItemCountSelector(1)
    }
}
