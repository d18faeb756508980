// Stands in for ui-tooling's PreviewActivity (ui-tooling is not on the class path), as a merged compiled lambda reads
// it (its kind 9 shows a composable preview by name); G is the companion's tag that the compiled code touches.
package androidx.compose.ui.tooling

import android.app.Activity

class PreviewActivity : Activity() {
    companion object {
        @JvmField val G = "PreviewActivity"
    }
}
