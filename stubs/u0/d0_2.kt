// Plain stand-in for Compose foundation's selection handle semantics key under its short name (DispatchFunction2 kind 26).
package u0

object d0_2 {
    @JvmField val c = "SelectionHandleInfo"
}
