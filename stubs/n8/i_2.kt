// Plain stand-in for Navigation's NavBackStackEntryState under its short name, made from a saved state by a library branch of app.callbacks.DispatchFunction (kind 4).
package n8

class i_2(@JvmField val saved: Any?)
