// Stands in for Compose runtime's Composer.shouldExecute (newer than the served runtime): whether a restartable
// body runs, as the compiled callers' c1.u_2.O decides it.
package androidx.compose.runtime

@Suppress("UNUSED_PARAMETER")
fun Composer.shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = parametersChanged || !skipping
