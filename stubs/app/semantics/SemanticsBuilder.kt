// Compose's SemanticsPropertyReceiver under the name a merged dispatcher's semantics block casts to.
package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

interface SemanticsBuilder : SemanticsPropertyReceiver
