package obtaren

import dot.OptionHolder
import tiriod.Runtime

/**
 * Kotlin object, so every caller shares this single provider.
 */
object LazyValueProvider : OptionHolder {
    // Resolves the lazily created shared Runtime instance.
    override fun invoke(): Runtime {
        return Runtime.lazyInstance.value
    }
}
