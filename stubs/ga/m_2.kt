// Plain stand-in for WorkManager's WorkForegroundUpdater under its short name (a merged class's library branch,
// app.ui.MultiActionLambda kind 2): c the work spec queries, b the processor.
package ga

class m_2(@JvmField val c: fa.s_2, @JvmField val b: y9.c_2)
