// Plain stand-in for a library map under its short name (DispatchFunction2 kind 12, on no job's path).
package h1

open class c_2
