// Plain stand-in for a Compose date picker state under its short name, as a library branch of app.callbacks.DispatchFunction (kind 7) hands it a calendar.
package p0

class c_2(@JvmField val B: Function2<Any?, Any?, Any?>)
