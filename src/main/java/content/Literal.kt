package content

/**
 * A plain value, the end of a chain of wrappers.
 */
class Literal
