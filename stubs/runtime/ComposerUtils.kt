// Compose runtime's node updates of a ReusableComposeNode (Updater.set, the key hash, init) updateChangedFlags and
// LaunchedEffect under the names compiled-Compose Java calls; each hands on to c1.v_2.
package runtime

object ComposerUtils {
    @JvmStatic fun set(composer: androidx.compose.runtime.Composer, value: Any?, block: (Any?, Any?) -> Unit) = c1.v_2.E(composer, value, block)

    @JvmStatic fun setKeyHash(composer: androidx.compose.runtime.Composer, keyHash: Int, block: (Any?, Any?) -> Unit) = c1.v_2.v(composer, keyHash, block)

    @JvmStatic fun initialize(composer: androidx.compose.runtime.Composer, block: (Any?) -> Unit) = c1.v_2.A(composer, block)

    @JvmStatic fun updateChangedFlags(flags: Int): Int = c1.v_2.J(flags)

    /** LaunchedEffect(key, block) for a compiled suspend block. */
    @JvmStatic fun launchedEffect(composer: androidx.compose.runtime.Composer, key: Any?, block: (Any?, Any?) -> Any?) = c1.v_2.f(composer, key, block)
}
