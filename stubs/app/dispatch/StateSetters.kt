// Compose's MutableState value setter as app.dispatch's compiled code calls it.
package app.dispatch

fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}
