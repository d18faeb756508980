// Compose UI's Constraints as a packed long, for the short-named stand-ins written in Java terms (m3.b_2, m2.p0_2):
// a Constraints value class is a long to Java under these names.
@file:JvmName("Packed")
package m3

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

@JvmName("offset")
fun offset(constraints: Constraints, horizontal: Int, vertical: Int): Constraints = constraints.offset(horizontal, vertical)

@JvmName("measure")
fun measure(measurable: Measurable, constraints: Constraints): Placeable = measurable.measure(constraints)

@JvmName("packed")
fun packed(constraints: Constraints): Constraints = constraints
