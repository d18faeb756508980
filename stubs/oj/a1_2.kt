// Plain stand-in for an item of oj.r_2 that holds a token (a library branch of app.callbacks.DispatchFunction, kind 6).
package oj

class a1_2(@JvmField val b: Any?) : j0_2
