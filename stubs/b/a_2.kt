// Stand-in for androidx.activity's BackEventCompat under its short name; c is the gesture's progress.
package b

import androidx.activity.BackEventCompat

class a_2(val event: BackEventCompat) {
    @JvmField
    val c: Float = event.progress
}
