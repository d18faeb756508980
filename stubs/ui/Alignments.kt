// Compose UI's Alignment values under the names compiled-Compose Java reads.
package ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val TOP_START: Alignment = Alignment.TopStart
}
