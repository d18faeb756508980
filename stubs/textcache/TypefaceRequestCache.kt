// Stand-in for Compose's typeface request cache: results by request, under one lock.
package textcache

class TypefaceRequestCache(@JvmField val cache: Any) {
    @JvmField
    val lock = Any()
}
