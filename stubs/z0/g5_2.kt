// Plain stand-in for a Compose internal (DispatchFunction2 kind 0's owner, a library branch on no job's path).
package z0

open class g5_2
