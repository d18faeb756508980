// Stands in for a Play services measurement callback: success with a value, failure with a throwable.
package listeners

interface Callback {
    fun onSuccess(source: Any?)
    fun g(token: Throwable)
}
