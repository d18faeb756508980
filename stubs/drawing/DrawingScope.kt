// Stand-in for Compose's DrawScope under the recovered name drawing.DrawingScope.
package drawing

import androidx.compose.ui.graphics.drawscope.DrawScope

interface DrawingScope : DrawScope
