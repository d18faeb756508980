// Plain stand-in for Compose foundation's SelectionHandleInfo under its short name (DispatchFunction2 kind 26, on no job's path).
package u0

class c0_2(@JvmField val handle: j0.i0_2, @JvmField val position: Long, @JvmField val anchor: b0_2, @JvmField val visible: Boolean)
