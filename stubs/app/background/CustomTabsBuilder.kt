// Stands in for androidx.browser's CustomTabsIntent.Builder (not served): a plain VIEW intent with no options.
package app.background

import android.content.Intent
import intents.IntentBundle

class CustomTabsBuilder(kind: Int) {
    fun build() = IntentBundle(Intent(Intent.ACTION_VIEW), null)
}
