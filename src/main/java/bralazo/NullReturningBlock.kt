package bralazo

import modules.Module

object NullReturningBlock : Function1<Module, Any?> {
    override fun invoke(module: Module): Any? {
        return null
    }
}
