/*
 * Accepts any function descriptor, reads nothing from it, and always yields null.
 */
package bralazo

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

object NullReturningLambda : Function1<FunctionDescriptor, Any?> {
    override fun invoke(descriptor: FunctionDescriptor): Any? {
        return null
    }
}
