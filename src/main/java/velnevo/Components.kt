package velnevo

import descriptors.Classifier
import metadata.ClassId
import protobuf.ProtoMessage
import schema.ParameterProto
import schema.PropertyProto

/**
 * The annotation loader, the module's classifiers and the classes this metadata declares locally.
 */
class Components(val annotationLoader: AnnotationLoader, val module: Map<ClassId, Classifier>, private val localClasses: Map<ClassId, Classifier>) {
    fun findClass(id: ClassId): Classifier? = localClasses[id]
}

/** Loads annotations and constants of members from their container; the caller hands it in. */
interface AnnotationLoader {
    fun loadAnnotations(container: ProtoContainer, proto: ProtoMessage, kind: Int): List<Any>
    fun loadReceiverAnnotations(container: ProtoContainer, proto: ProtoMessage, kind: Int): List<Any>
    fun loadBackingFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<Any>
    fun loadDelegateFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<Any>
    fun loadParameterAnnotations(container: ProtoContainer, callable: ProtoMessage, kind: Int, index: Int, proto: ParameterProto): List<Any>
    fun loadConstant(container: ProtoContainer, proto: PropertyProto, type: Any): Any?
    fun loadDefaultConstant(container: ProtoContainer, proto: PropertyProto, type: Any): Any?
}
