package dot

import tiriod.Runtime

/** Hands out the shared [Runtime] (LazyValueProvider); IntervalFragment holds one. */
interface OptionHolder {
    fun invoke(): Runtime
}
