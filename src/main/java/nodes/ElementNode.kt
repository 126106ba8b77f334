package nodes

/**
 * A node of an element tree; its content carries the node's value.
 */
class ElementNode(val content: Content) {
    class Content(val value: Any?)
}
