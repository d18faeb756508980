// Plain stand-in for Compose ui-text's input session under its short name (DispatchFunction2's kind 14 constructor, on no job's path).
package s0

open class l_2
