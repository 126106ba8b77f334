package filters

import nodes.ElementNode

import kotlin.jvm.internal.Lambda

import content.Literal
import content.Wrapper

// Matches elements whose content value is a wrapper around a literal.
object WrappedLiteralFilter : Lambda<Boolean>(1), (ElementNode) -> Boolean {

    /**
     * Only a literal directly inside the wrapper matches; a wrapper inside a wrapper fails.
     */
    override fun invoke(it: ElementNode)
            = it.content.value.let { it is Wrapper && it.child is Literal }

}
