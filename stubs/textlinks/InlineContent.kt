// Plain stand-in for a text's inline content and its size provider (library branch of app.dispatch3.DispatchingFunction, kind 10).
package textlinks

class InlineContent(@JvmField val sizeProvider: Any?)
