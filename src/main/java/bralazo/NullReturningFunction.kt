package bralazo

import modules.Module

object NullReturningFunction : Function1<Module, Any?> {
    override fun invoke(module: Module): Any? {
        return null
    }
}
