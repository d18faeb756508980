// Plain stand-in for a Firebase Auth helper under its short name, built with its kind.
package ri

class d_2(@JvmField val kind: Int)
