package bralazo

import builtins.BuiltInTypes
import types.BuiltInType

object UnitTypeGetter : Function1<BuiltInTypes, BuiltInType> {
            override fun invoke(module: BuiltInTypes): BuiltInType {
                val unitType = module.unitType
                return unitType
            }
        }
