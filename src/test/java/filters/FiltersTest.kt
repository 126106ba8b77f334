/*
 * Checks two node filters over ElementNodes that hold each kind of content. LiteralOrWrapperFilter
 * accepts a Literal or any Wrapper, even one around null, and refuses a string or null.
 * WrappedLiteralFilter accepts only a Wrapper directly around a Literal; it refuses a bare
 * Literal, a doubly wrapped one and an empty Wrapper.
 */
package filters

import android.app.Application
import content.Literal
import content.Wrapper
import nodes.ElementNode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Nothing in the app calls these: the test is their caller, on a plain Application.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FiltersTest {
    @Test
    fun filtersAcceptAndRefuseTheRightNodes() {
        val values = listOf(Literal(), Wrapper(Literal()), Wrapper(Wrapper(Literal())), Wrapper(null), "text", null)
        val nodes = values.map { ElementNode(ElementNode.Content(it)) }
        assertEquals(listOf(true, true, true, true, false, false), nodes.map(LiteralOrWrapperFilter))
        assertEquals(listOf(false, true, false, false, false, false), nodes.map(WrappedLiteralFilter))
    }
}
