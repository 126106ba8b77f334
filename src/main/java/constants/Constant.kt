package constants

/**
 * A compile-time constant: a property's initializer or an annotation parameter's default.
 */
class Constant(val value: Any?)
