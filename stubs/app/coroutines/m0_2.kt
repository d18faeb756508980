// Stand-in for Compose UI's composition local of the Resources (app.coroutines.m0_2.c): the Resources of the
// composition's LocalContext.
package app.coroutines

import android.content.res.Resources
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalContext

object m0_2 {
    @JvmField
    val c: ProvidableCompositionLocal<Resources> = compositionLocalWithComputedDefaultOf { LocalContext.currentValue.resources }
}
