package lookup

import descriptors.Classifier
import metadata.ClassId

object ClassLookup {
    /** Finds a non-local classifier among the module's classifiers. */
    fun findClassifier(module: Map<ClassId, Classifier>, id: ClassId): Classifier? = module[id]
}
