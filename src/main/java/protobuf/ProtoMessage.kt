package protobuf

/**
 * A metadata message: a function, property, parameter or type record.
 */
open class ProtoMessage
