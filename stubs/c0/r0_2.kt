// Compose foundation-layout's weight modifier (LayoutWeightElement) under its short name, as compiled code inlines
// Modifier.weight in a Row or Column.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package c0

import androidx.compose.foundation.layout.LayoutWeightElement
import q1.p_2

class r0_2(weight: Float, fill: Boolean) : p_2(LayoutWeightElement(weight, fill))
