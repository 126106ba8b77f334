/*
 * Ignores the function descriptor it receives and returns null on every call.
 */
package bralazo

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

object NullReturningFunction : Function1<FunctionDescriptor, Any?> {
    override fun invoke(descriptor: FunctionDescriptor): Any? {
        return null
    }
}
