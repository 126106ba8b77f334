package util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.full.staticFunctions

// The app-wide coroutine scope (main thread unless a job names another dispatcher) and number helpers.
object AppUtils {
    private val scope = MainScope()

    @JvmStatic
    fun appScope(): CoroutineScope = scope

    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()

    // The static functions of a class (a binding's inflate), for a lookup by name.
    @JvmStatic
    fun functionsOf(type: KClass<*>): Collection<KFunction<*>> = type.staticFunctions
}
