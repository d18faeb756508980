// Compose's IntOffset under its short name m3.j: j(packed) gives the offset of a packed value, x in the high 32 bits.
package m3

import androidx.compose.ui.unit.IntOffset

fun j(packedValue: Long): IntOffset = IntOffset((packedValue shr 32).toInt(), packedValue.toInt())
