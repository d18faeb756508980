// Plain stand-in for Compose foundation's clickable node under its short name, as a library branch of app.callbacks.DispatchFunction (kind 26) reads whether it is
// enabled (G) and calls its onClick (H).
package x

class e0_2(@JvmField val G: Boolean, @JvmField val H: Function0<Any?>)
