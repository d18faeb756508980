// Compose UI's platform composition locals under the name a merged dispatcher reads: context is LocalContext.
package app.platform

import androidx.compose.ui.platform.LocalContext

object PlatformLocals {
    @JvmField val context = LocalContext
}
