// Plain stand-in for a Compose foundation internal under its short name (DispatchFunction2 kind 17, on no job's path).
package f0

open class u_2
