// Plain stand-in for Compose's Offset under its short name: the packed pair of floats (a library branch of app.ui.ActionLambda returns one).
package w1

class b_2(@JvmField val a: Long)
