package members

/**
 * A property read from metadata, with its type.
 */
class PropertyMember(val returnType: Any)
