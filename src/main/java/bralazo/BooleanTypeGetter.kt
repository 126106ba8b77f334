/*
 * Maps a KotlinBuiltIns instance to its primitive Boolean type, as a function object usable
 * wherever a built-ins-to-SimpleType function is expected.
 */
package bralazo

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.types.SimpleType

object BooleanTypeGetter : Function1<KotlinBuiltIns, SimpleType> {
            override fun invoke(builtIns: KotlinBuiltIns): SimpleType {
                return builtIns.getPrimitiveKotlinType(PrimitiveType.BOOLEAN)
            }
        }
