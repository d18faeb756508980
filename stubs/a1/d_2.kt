// The anchors' insets under their short name (dp), as ScreenContent's measure blocks read them: a across, b down;
// Anchors offsets its two anchors by the same 10.
package a1

object d_2 {
    @JvmField val a = 10f
    @JvmField val b = 10f
}
