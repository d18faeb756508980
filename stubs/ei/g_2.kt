// AndroidX SavedStateRegistry under its short obfuscated name; B0 consumes the state restored for a key.
package ei

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

class g_2(@JvmField val registry: SavedStateRegistry) {
    fun B0(key: String): Bundle? = registry.consumeRestoredStateForKey(key)
}
