package app.content

import androidx.compose.runtime.Composer
import c1.call

/** A button's label (kind 0): [text] in the theme's text style. */
class TextContent(private val text: String, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as Composer).call { androidx.compose.material3.Text(text) }
}
