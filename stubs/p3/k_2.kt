// Stands in for Compose UI's AndroidView under its short name: b(factory, modifier, onReset, onRelease, update, composer,
// changed, mask); the view [factory] makes from the context is shown, [update] runs on it, [onRelease] when it goes.
package p3

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import c1.call

object k_2 {
    @JvmStatic
    fun b(factory: qk.l_2, modifier: Modifier?, onReset: qk.l_2?, onRelease: qk.l_2, update: qk.l_2, composer: Composer, changed: Int, mask: Int) = composer.call {
        AndroidView(
            factory = { factory.invoke(it) as View },
            modifier = modifier ?: Modifier,
            onReset = onReset?.let { reset -> { view: View -> reset.invoke(view); Unit } },
            onRelease = { onRelease.invoke(it) },
            update = { update.invoke(it) },
        )
    }
}
