// Plain stand-in for Firebase Sessions' session data under its short name (DispatchFunction2 kind 15, on no job's path).
package ej

class i0_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)
