// Stand-in for Compose's composableLambdaInstance (ComposableLambdaImpl), as MainActivity calls it.
package k1

import androidx.compose.runtime.Composable
import app.calls.ui.MainContentLambda

/** Wraps [content] as the composable block that setContent takes; key and tracking are Compose's own. */
internal fun d_2(content: MainContentLambda, tracked: Boolean, key: Int): @Composable () -> Unit = { content.Content() }
