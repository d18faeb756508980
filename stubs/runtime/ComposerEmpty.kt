// Compose's Composer.Empty (what rememberedValue gives before anything is remembered) under the name compiled-Compose
// Java reads it by.
package runtime

object ComposerEmpty {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
