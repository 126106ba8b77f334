/*
 * Returns the Unit type of the given KotlinBuiltIns, usable as a function from built-ins to
 * SimpleType.
 */
package bralazo

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.types.SimpleType

object UnitTypeGetter : Function1<KotlinBuiltIns, SimpleType> {
            override fun invoke(builtIns: KotlinBuiltIns): SimpleType {
                return builtIns.unitType
            }
        }
