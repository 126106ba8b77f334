package bralazo

import builtins.BuiltInTypes
import builtins.PrimitiveKind
import types.BuiltInType

object BooleanTypeGetter : Function1<BuiltInTypes, BuiltInType> {
            override fun invoke(module: BuiltInTypes): BuiltInType {
                return module.getPrimitiveType(PrimitiveKind.BOOLEAN)
            }
        }
