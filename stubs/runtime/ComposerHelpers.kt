// Compose's Composer.Empty (what rememberedValue gives before anything is remembered) under the name
// compiled-Compose Java compares remembered values with.
package runtime

object ComposerHelpers {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
