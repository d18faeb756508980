// Plain stand-in for a WorkManager internal's request under its short name (DispatchFunction2 kinds 2 and 9, on no job's path).
package u4

open class d_2
