// Stand-in for Compose's Offset, kept as its packed bits (x's float bits high, y's low).
package geometry

data class PackedOffset(val packedValue: Long)
