// Compose UI's Constraints under its short name: a is the packed value, as compiled measure blocks read it.
package m3

class a_2(@JvmField val a: Long)
