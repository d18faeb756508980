// Plain stand-in for Kotlin's AbstractCollection under its short name (DispatchFunction2 kind 11, on no job's path).
package dk

open class a_2
