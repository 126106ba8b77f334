package content

/**
 * A value that wraps another value.
 */
class Wrapper(val child: Any?)
