// Compose foundation's Handle under its short name (DispatchFunction2 kind 26, on no job's path).
package j0

enum class i0_2 { Cursor, SelectionStart, SelectionEnd }
