// Plain stand-in for Compose's text-layout request (library branch of app.dispatch.ActionDispatcher): content, placeholders and style.
package textlayout

import layout.LayoutContent
import layout.LayoutStyle

class TextLayoutRequest(val content: LayoutContent, val placeholders: List<Any?>, val style: LayoutStyle)
