// Compose's Modifier companion (the empty modifier) under the name compiled-Compose Java reads, and a built modifier
// under the compiled code's Modifier type: each hands Compose's calls on to the modifier it holds.
package modifier

object ModifierCompanion : Modifier, androidx.compose.ui.Modifier by androidx.compose.ui.Modifier

class ModifierChain(@JvmField val modifier: androidx.compose.ui.Modifier) : Modifier, ui.Modifier, androidx.compose.ui.Modifier by modifier
