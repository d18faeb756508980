// Plain stand-in for WorkManager's WorkGenerationalId under its short name: a is the work spec's id, b its generation.
package fa

data class i_2(@JvmField val a: String, @JvmField val b: Int)
