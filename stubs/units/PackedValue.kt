// Stand-ins for Compose's packed two-float unit values (e.g. Offset, Size) and what supplies them.
package units

class PackedValue(@JvmField val packedValue: Long)

fun interface PackedValueSource {
    fun packed(): Long
}
