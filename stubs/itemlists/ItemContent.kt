// Plain stand-in for a lazy list's item content block (library branch of app.dispatch3.DispatchingFunction, kind 24).
package itemlists

class ItemContent(@JvmField val list: List<*>, @JvmField val state: ItemListState, @JvmField val onItem: (Any?) -> Any?)
