// Plain stand-in for a Compose runtime internal under its short name (DispatchFunction2 kind 6, on no job's path): y takes a value.
package c1

open class b0_2 {
    @JvmField var last: Any? = null

    fun y(value: Any?) {
        last = value
    }
}
