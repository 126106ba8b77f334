package filters

import nodes.ElementNode

import kotlin.jvm.internal.Lambda

import content.Literal
import content.Wrapper

// Matches elements whose content value is a literal or a wrapper.
object LiteralOrWrapperFilter : Lambda<Boolean>(1), (ElementNode) -> Boolean {

    /**
     * Reads content.value once, so both type checks test the same value.
     */
    override fun invoke(it: ElementNode) = it.content.value.let { it is Literal || it is Wrapper }

}
