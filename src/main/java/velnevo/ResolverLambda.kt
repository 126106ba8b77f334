/*
 * Resolves type references for a TypeReader by kind: kinds 0 and 1 turn an integer name index into
 * a class ID and look it up, while other kinds compute a type proto's outer type from the
 * context's type table.
 */
package velnevo

import descriptors.Classifier
import descriptors.TypeAlias

import schema.TypeProto

class ResolverLambda(val owner: TypeReader, val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = when (kind) {
        // The index arrives untyped, so it is cast to Number before resolving.
        0 -> this.resolveAt((o as Number).toInt())
        1 -> this.resolveAt((o as Number).toInt())
        else -> support.Utils.outerType(o as TypeProto, owner.context.typeTable)
    }

    // Kind 0 resolves any classifier, the other kinds only a non-local type alias
    fun resolveAt(index: Int): Classifier? = when (kind) {
        0 -> {
            val context = owner.context
            val classId = support.Utils.classIdOf(context.nameResolver, index)

            // Local class IDs go through the context's components, while non-local ones are
            // searched in the whole module.
            if (classId.isLocal) {
                context.components.findClass(classId)
            } else lookup.ClassLookup.findClassifier(context.components.module, classId)
        }

        else -> {
            val context = owner.context
            val classId = support.Utils.classIdOf(context.nameResolver, index)

            // A local ID never yields an alias, and the safe cast turns any classifier that is not
            // a TypeAlias into null.
            if (classId.isLocal) null
            else lookup.ClassLookup.findClassifier(context.components.module, classId) as? TypeAlias
        }
    }

}
