// Compose's AndroidPathEffect under its short name: a platform PathEffect as Compose's PathEffect.
package x1

import androidx.compose.ui.graphics.toComposePathEffect

class h_2(effect: android.graphics.PathEffect) {
    val effect = effect.toComposePathEffect()
}
