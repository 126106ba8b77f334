package bralazo

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltInTypes
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType as PrimitiveKind
import kotlin.reflect.jvm.internal.impl.types.SimpleType as BuiltInType

object IntTypeGetter : Function1<BuiltInTypes, BuiltInType> {
            override fun invoke(module: BuiltInTypes): BuiltInType {
                return module.getPrimitiveKotlinType(PrimitiveKind.INT)
            }
        }
