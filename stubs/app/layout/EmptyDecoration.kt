// Compose's empty Modifier under the name app/dispatch/Anchors.java starts its anchors from.
package app.layout

import androidx.compose.ui.Modifier

object EmptyDecoration : Modifier by Modifier
