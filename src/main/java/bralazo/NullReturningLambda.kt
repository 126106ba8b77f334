package bralazo

import modules.Module

object NullReturningLambda : Function1<Module, Any?> {
    override fun invoke(module: Module): Any? {
        return null
    }
}
