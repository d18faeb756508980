// Compose foundation's BasicText of an annotated string under its short name: a(text, inlineContent) draws the text.
package j0

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composer
import c1.call

object d_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(text: z2.g_2, inlineContent: List<*>, composer: Composer, changed: Int) = composer.call { BasicText(text.text) }
}
