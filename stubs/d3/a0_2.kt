// Plain stand-in for Compose ui-text's typeface request under its short name (DispatchFunction2 kind 10, on no job's path).
package d3

class a0_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?)
