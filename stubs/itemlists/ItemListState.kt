// Plain stand-in for a lazy list's item state (library branch of app.dispatch3.DispatchingFunction, kind 24).
package itemlists

class ItemListState(@JvmField val items: List<*>)
