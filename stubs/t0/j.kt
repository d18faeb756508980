// Plain stand-in for a Compose text's pair of values under its short name (a merged class's library branch,
// app.ui.StateSetterLambda kind 2): a and b the two texts, c whether b is the one shown.
package t0

class j(@JvmField val a: z2.g_2, @JvmField val b: z2.g_2, @JvmField val c: Boolean)
