/*
 * Checks that LazyValueProvider, used through its OptionHolder type, returns the same object on
 * every invoke.
 */
package obtaren

import dot.OptionHolder
import org.junit.Assert.assertSame
import org.junit.Test

class LazyValueProviderTest {

    @Test
    fun providerReturnsOneSharedRuntime() {
        val holder: OptionHolder = LazyValueProvider
        assertSame(holder.invoke(), LazyValueProvider.invoke())
    }
}
