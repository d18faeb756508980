// Compose's Composer.Empty (what rememberedValue gives before anything is remembered) under the names compiled-Compose
// Java reads it by. Compose's own marker is of a private type, so EMPTY is a marker of its own: the compiled bodies
// also remember when their inputs changed, which they always have where a slot is new.
package runtime

class EmptySlot internal constructor() {
    override fun toString() = "Empty"
}

object ComposerEmpty {
    @JvmField val EMPTY = EmptySlot()
}
