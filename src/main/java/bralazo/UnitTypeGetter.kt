package bralazo

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltInTypes
import kotlin.reflect.jvm.internal.impl.types.SimpleType as BuiltInType

object UnitTypeGetter : Function1<BuiltInTypes, BuiltInType> {
            override fun invoke(module: BuiltInTypes): BuiltInType {
                val unitType = module.unitType
                return unitType
            }
        }
