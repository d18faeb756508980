// Compose UI's DrawModifierNode under the name a merged dispatcher's node callback casts to.
package app.nodes

import androidx.compose.ui.node.DrawModifierNode

interface IntCallback : DrawModifierNode
