package velnevo

import descriptors.Classifier
import descriptors.TypeAlias

import metadata.NameResolver
import metadata.TypeTable

import schema.TypeProto

class ResolverLambda(val owner: TypeReader, val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> this.resolveAt((o as Number).toInt())
        1 -> this.resolveAt((o as Number).toInt())
        else -> support.Utils.outerType(o as TypeProto, owner.context.typeTable as TypeTable)
    }

    // Kind 0 resolves any classifier, the other kinds only a non-local type alias
    fun resolveAt(index: Int): Classifier? = when (kind) {
        0 -> {
            val context = owner.context
            val descriptor = support.Utils.classIdOf(context.nameResolver as NameResolver, index)

            if (descriptor.isLocal) {
                (context.components as Components).findClass(descriptor)
            } else lookup.ClassLookup.findClassifier((context.components as Components).module, descriptor)
        }

        else -> {
            val context = owner.context
            val descriptor = support.Utils.classIdOf(context.nameResolver as NameResolver, index)

            if (descriptor.isLocal) null
            else lookup.ClassLookup.findClassifier((context.components as Components).module, descriptor) as? TypeAlias
        }
    }

}
