// Stand-in for Compose's async font cache: a bounded cache of loaded fonts and a permanent map of failed ones, under one lock.
package cache

class FontCache(@JvmField val resultCache: Any, @JvmField val permanentCache: Any) {
    @JvmField
    val lock = Any()
}
