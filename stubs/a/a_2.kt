// Compose's TextUnit helpers under a short name: v(n) is n.sp, packed in a long as Compose packs a TextUnit.
// The unit type is in the high bits and the float's bits in the low 32; unit reads such a long back.
package a

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object a_2 {
    /** A work spec's generational id (WorkSpec.generationalId()). */
    @JvmStatic fun l(spec: fa.o_2): fa.i_2 = fa.i_2(spec.id, spec.generation)

    private const val SP = 0x1_0000_0000L
    private const val EM = 0x2_0000_0000L

    @JvmStatic
    fun v(value: Int): Long = SP or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    fun unit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF_0000_0000L) {
            SP -> TextUnit(value, TextUnitType.Sp)
            EM -> TextUnit(value, TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
    }

    /** Room's getTotalChangedRows: the rows that the connection's last statement changed. */
    @JvmStatic
    fun w(connection: androidx.sqlite.SQLiteConnection): Int = androidx.room.util.getTotalChangedRows(connection)
}
