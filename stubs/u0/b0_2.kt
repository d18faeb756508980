// Compose foundation's SelectionHandleAnchor under its short name (DispatchFunction2 kind 26, on no job's path).
package u0

enum class b0_2 { Left, Middle, Right }
