// Compose foundation-layout's Box measure policy (c0.m_2's maybeCachedBoxMeasurePolicy) under the name compiled-Compose Java calls.
package layout

import androidx.compose.ui.Alignment
import measure.MeasurePolicy
import measure.MeasurePolicyOf

object BoxLayouts {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        MeasurePolicyOf(c0.m_2.d(alignment, propagateMinConstraints))
}
