// Compose's Modifier companion (the empty modifier) under the name compiled-Compose Java reads (package ui).
package ui

object ModifierCompanion : Modifier, androidx.compose.ui.Modifier by androidx.compose.ui.Modifier
