// Compose UI's Modifier.layout under the name app/dispatch/Anchors.java measures its anchors by: the measure block is
// compiled Java that takes the short-named measure scope, measurable and packed constraints.
@file:JvmName("Alignments")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.measure

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.layout
import app.layout.Decoration

fun combine(modifier: Modifier, measure: qk.q_2): Decoration = Decoration(modifier.layout { measurable, constraints ->
    measure.e(m2.s0_2(this), m2.p0_2(measurable), m3.a_2(constraints.value)) as MeasureResult
})
