// Plain stand-in for Compose's semantics property receiver under its short name (library branches of DispatchFunction2,
// on no job's path): b sets one property.
package w2

open class z_2 {
    @JvmField val properties = HashMap<Any?, Any?>()

    fun b(key: Any?, value: Any?) {
        properties[key] = value
    }
}
