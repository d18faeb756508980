// Compose's ComposableLambdaImpl under its short name: a composable block made with composableLambdaInstance.
// Its compiled-Compose Java body (two, three or four arguments) gets the composer as a c1.u_2; the function d_2 is how MainActivity makes one.
package k1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.calls.ui.MainContentLambda
import c1.u_2

/** The runtime's own composable lambda for [block]; equal when the runtime's lambdas are. */
class d_2 internal constructor(private val lambda: ComposableLambda) : ComposableLambda by lambda {
    constructor(block: Any, tracked: Boolean, key: Int) : this(composableLambdaInstance(key, tracked, handOn(block)))

    /** The lambda's one-argument call with the composer and flags, as a compiled restart block makes it. */
    fun f(p1: Any?, composer: u_2, changed: Int) = invoke(p1, composer, changed)

    override fun equals(other: Any?) = other is d_2 && other.lambda == lambda

    override fun hashCode() = lambda.hashCode()
}

/**
 * Runs [block] (a compiled body or a Kotlin composable lambda) with the composer as a u_2; one class per arity, as
 * Kotlin's cast to a function type checks the arity of the first function type a class has.
 */
internal fun handOn(block: Any): Any = when {
    block is qk.r_2 || block is Function4<*, *, *, *, *> -> HandOn4(block)
    block is Function3<*, *, *, *> -> HandOn3(block)
    else -> HandOn(block)
}

/** A Function2 compiled body: composer, flags. */
@Suppress("UNCHECKED_CAST")
internal class HandOn(private val block: Any) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int) = (block as (Any?, Any?) -> Any?)(u_2.of(composer), changed)

    /** Equal for the same body, so a remembered lambda is not updated to an equal one. */
    override fun equals(other: Any?) = other is HandOn && other.block == block

    override fun hashCode() = block.hashCode()
}

/** A Function3 compiled body: one argument, composer, flags. */
@Suppress("UNCHECKED_CAST")
internal class HandOn3(private val block: Any) : (Any?, Composer, Int) -> Any? {
    override fun invoke(p1: Any?, composer: Composer, changed: Int) = (block as (Any?, Any?, Any?) -> Any?)(p1, u_2.of(composer), changed)

    override fun equals(other: Any?) = other is HandOn3 && other.block == block

    override fun hashCode() = block.hashCode()
}

/** A destination's content (a qk.r_2 compiled body or a Kotlin Function4): scope, back-stack entry, composer, flags. */
@Suppress("UNCHECKED_CAST")
internal class HandOn4(private val block: Any) : (Any?, Any?, Composer, Int) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int) =
        if (block is qk.r_2) block.j(p1, p2, u_2.of(composer), changed)
        else (block as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, u_2.of(composer), changed)

    override fun equals(other: Any?) = other is HandOn4 && other.block == block

    override fun hashCode() = block.hashCode()
}

/** Wraps [content] as the composable block that setContent takes; key and tracking are Compose's own. */
internal fun d_2(content: MainContentLambda, tracked: Boolean, key: Int): @Composable () -> Unit = { content.Content() }
