// Compose UI's CompositionLocalConsumerModifierNode under the name a merged dispatcher casts to.
package app.content

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

interface ContentNode : CompositionLocalConsumerModifierNode
