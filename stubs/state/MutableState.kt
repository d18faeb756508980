// Compose's MutableState under the name app.ui.ShareContinuation casts its state slots to.
package state

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
