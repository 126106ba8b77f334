package velnevo

import descriptors.Declaration
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import metadata.NameResolver
import metadata.TypeTable

/**
 * Reads the members of one declaration; a container is what the annotation loader reads them from.
 */
class MemberReader(val context: ReaderContext) {
    fun containerOf(declaration: Declaration): ProtoContainer? = if (declaration.isContainer) ProtoContainer(declaration) else null
}

/** Reads the types of one declaration's metadata. */
class TypeReader(val context: ReaderContext)

class ProtoContainer(val declaration: Declaration)

/** What the readers of one declaration share. */
class ReaderContext(
    val components: Components,
    val containingDeclaration: Declaration,
    val nameResolver: NameResolver,
    val typeTable: TypeTable,
    private val storage: StorageManager
) {
    fun storageManager(): StorageManager = storage
}
