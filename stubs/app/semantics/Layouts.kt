// Compose UI's Modifier.semantics under the name app/dispatch/Anchors.java marks its anchors by; the compiled properties
// block takes the receiver as an app.semantics.SemanticsBuilder.
@file:JvmName("Layouts")

package app.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.layout.Decoration

fun layoutAnchor(modifier: Modifier, mergeDescendants: Boolean, properties: qk.l_2): Decoration =
    Decoration(modifier.semantics(mergeDescendants) {
        val receiver = this
        properties(object : SemanticsBuilder, SemanticsPropertyReceiver by receiver {})
    })
