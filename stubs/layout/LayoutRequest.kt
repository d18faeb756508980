// Plain stand-ins for Compose text-layout inputs (library branch of app.dispatch.ActionDispatcher): the content and its style.
package layout

class LayoutContent(val text: String)

class LayoutStyle
