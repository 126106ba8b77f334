package schema

import protobuf.ProtoMessage

class PropertyProto : ProtoMessage()

class ParameterProto : ProtoMessage()

/**
 * A type record: its arguments, and its outer type given in place or as an index into the type table.
 */
class TypeProto(val arguments: List<Any> = emptyList(), val outerType: TypeProto? = null, val outerTypeId: Int? = null) : ProtoMessage()
