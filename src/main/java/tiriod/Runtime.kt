package tiriod

/** The shared runtime, built on first use. */
class Runtime private constructor() {
    companion object {
        @JvmStatic
        val lazyInstance: Lazy<Runtime> = lazy { Runtime() }
    }
}
