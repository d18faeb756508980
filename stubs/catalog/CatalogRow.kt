// Plain stand-in for a library picker's row (library branch of app.dispatch.ActionDispatcher): its item's id.
package catalog

class CatalogRow(val item: Item) {
    class Item(val id: Any?)
}
