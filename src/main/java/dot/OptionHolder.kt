package dot

/** A callback that hands back a value: IntervalFragment's "do not need" callback, LazyValueProvider's shared Runtime. */
typealias OptionHolder = () -> Any
