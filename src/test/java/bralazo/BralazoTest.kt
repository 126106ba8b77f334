/*
 * Checks two helpers on a plain Application under Robolectric. The three type getters, applied to
 * one DefaultBuiltIns, must name Boolean, Int and Unit in that order. Iterating a
 * TaskDescriptionArrayMap must give only its non-null slots, in slot order.
 */
package bralazo

import android.app.Application
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Nothing in the app calls these: the test is their caller, on a plain Application.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BralazoTest {
    @Test
    fun gettersReturnTheBuiltInTypeAskedFor() {
        val builtIns = DefaultBuiltIns()
        // Each getter is applied to the same builtIns and compared by its toString, so the getter
        // list and the expected names must stay in the same order.
        assertEquals(listOf("Boolean", "Int", "Unit"), listOf(BooleanTypeGetter, IntTypeGetter, UnitTypeGetter).map { it(builtIns).toString() })
    }

    @Test
    fun iteratorSkipsEmptySlots() {
        assertEquals(listOf("a", "b"), TaskDescriptionArrayMap<String>(arrayOf(null, "a", null, null, "b", null)).toList())
        // An array of nulls only gives an empty iteration, not a failure.
        assertEquals(emptyList<String>(), TaskDescriptionArrayMap<String>(arrayOfNulls(3)).toList())
    }
}
