// Stand-in for Compose's IntOffset as its packed bits (x high, y low), under the name its callers use.
package units

class PackedOffset(val packed: Long)
