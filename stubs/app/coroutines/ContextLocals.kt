// Compose UI's LocalContext under the name compiled-Compose Java reads.
package app.coroutines

import androidx.compose.ui.platform.LocalContext

object ContextLocals {
    @JvmField val localContext = LocalContext
}
