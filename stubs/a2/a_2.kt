// Plain stand-in for a Compose node under its short name; c holds its Animatable (v.c_2).
package a2

class a_2(@JvmField val c: Any?)
