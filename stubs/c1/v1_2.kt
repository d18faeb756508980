// Compose's Recomposer.State under its short name (DispatchFunction2 kind 7, a library branch on no job's path).
package c1

enum class v1_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
