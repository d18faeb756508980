// Plain stand-in for a merged library updater under its short name, as a library branch of app.callbacks.DispatchFunction (kind 6) searches its items.
package oj

class r_2(@JvmField val s: List<Any?>)
