package metadata

/**
 * The class names of one metadata record by index; local classes are flagged.
 */
class NameResolver(private val classNames: List<String>, private val localIndexes: Set<Int> = emptySet()) {
    fun getQualifiedClassName(index: Int): String = classNames[index]

    fun isLocalClassName(index: Int): Boolean = index in localIndexes
}

data class ClassId(val name: String, val isLocal: Boolean)

/** The types of one metadata record, referred to by index. */
class TypeTable(private val types: List<schema.TypeProto>) {
    operator fun get(index: Int): schema.TypeProto = types[index]
}
