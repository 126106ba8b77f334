package util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlin.math.roundToInt

// The app-wide coroutine scope (main thread unless a job names another dispatcher) and number helpers.
object AppUtils {
    private val scope = MainScope()

    @JvmStatic
    fun appScope(): CoroutineScope = scope

    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()
}
