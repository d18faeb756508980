// Compose UI's MeasureScope under its short name: l0(dp) rounds a length to pixels; o0 and Z report a layout's size and
// run its placement block (with rulers in Z) with the scope as an e1_2 (an app.measure.PlacementContext).
package m2

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST")
class s0_2(@JvmField val scope: MeasureScope) {
    fun l0(dp: Float): Int = with(scope) { dp.dp.roundToPx() }

    fun o0(width: Int, height: Int, alignmentLines: Map<*, *>, placement: (Any?) -> Any?): MeasureResult =
        scope.layout(width, height, alignmentLines as Map<AlignmentLine, Int>) { placement(e1_2(this, scope.layoutDirection, width)) }

    fun Z(width: Int, height: Int, alignmentLines: Map<*, *>, rulers: (Any?) -> Any?, placement: (Any?) -> Any?): MeasureResult =
        scope.layout(width, height, alignmentLines as Map<AlignmentLine, Int>, { rulers(this) }) { placement(e1_2(this, scope.layoutDirection, width)) }
}
