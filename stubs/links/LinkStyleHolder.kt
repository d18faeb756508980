// Plain stand-ins for Compose's link-styling holder (library branch of app.dispatch.ActionDispatcher): the styled text, the transforms to run on it, and the builder they run on.
package links

import text.StyledText

class LinkStyleHolder(var styled: StyledText?, val transforms: List<Any?>)

class StyleBuilder(styled: StyledText?) {
    var result: StyledText? = styled
}
