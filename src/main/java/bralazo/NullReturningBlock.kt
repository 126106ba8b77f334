package bralazo

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor as Module

object NullReturningBlock : Function1<Module, Any?> {
    override fun invoke(module: Module): Any? {
        return null
    }
}
