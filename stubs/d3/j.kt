// Plain stand-in for Compose ui-text's font family resolver under its short name (DispatchFunction2 kind 10, on no job's path).
package d3

fun interface j {
    fun a(request: a0_2): androidx.compose.runtime.State<Any?>
}
