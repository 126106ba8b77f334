/*
 * A declaration records whether it holds members; Classifier is the base that TypeAlias extends.
 */
package descriptors

/**
 * A declaration. A package or a class read from metadata holds members (it is a container);
 * anything else, such as a function around a local declaration, does not.
 */
open class Declaration(val isContainer: Boolean)

/** A class or type alias that types refer to. */
open class Classifier

class TypeAlias : Classifier()
