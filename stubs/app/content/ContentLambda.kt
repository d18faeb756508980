// Compose's composable lambda of two arguments under the name app.dispatch.DispatchFunction uses (kind 5 renders it).
package app.content

import app.compose.ComposeSession

interface ContentLambda {
    fun render(first: Any?, second: Any?, composer: ComposeSession, changed: Int)
}
