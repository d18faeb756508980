// Compose's text-range equality, link annotations and annotated string under the names app.dispatch.ActionDispatcher uses; TextLink is a plain stand-in holding a link's target.
package text

import androidx.compose.ui.text.TextRange

typealias StyledText = androidx.compose.ui.text.AnnotatedString

typealias LinkTarget = androidx.compose.ui.text.LinkAnnotation

typealias UrlTarget = androidx.compose.ui.text.LinkAnnotation.Url

class TextLink(val target: Any?)

object TextRanges {
    @JvmStatic fun equal(first: TextRange, second: TextRange) = first == second
}
