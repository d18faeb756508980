// Plain stand-in for a Material3 value under its short name (m2.w_2) that app.contacts2.MuteStateSetter's kind 9
// reads back from its state; no job's path sets one.
package m2

class w_2 {
    /** The packed selection range (start high, end low) app.ui.StateSetterLambda kind 1 reads. */
    @JvmField var selection = 0L

    fun t(): Long = selection
}
