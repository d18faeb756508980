// A compiled colours holder under its short name: c is the divider colour, packed as Compose packs a Color.
package y

class c_2(@JvmField val c: Long)
