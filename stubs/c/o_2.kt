// Plain stand-in for an activity-result launcher under its short name; A launches it with its input.
package c

fun interface o_2 {
    fun A(input: Any?)
}
