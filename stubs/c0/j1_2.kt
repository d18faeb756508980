// Stand-in for Compose foundation-layout's SizeKt fill modifiers (c0.j1_2.c = Modifier.fillMaxSize()).
package c0

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

object j1_2 {
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()
}
