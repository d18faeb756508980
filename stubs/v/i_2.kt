// Plain stand-in for a Compose animation state under its short name, as a library branch of app.callbacks.DispatchFunction (kind 21) reads its value (e) and target (f).
package v

class i_2(@JvmField val e: androidx.compose.runtime.State<Any?>, @JvmField val f: Any?)
