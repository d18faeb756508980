// Plain stand-in for a library list row (library branch of app.dispatch.ActionDispatcher): its item's title and source id.
package rows

class RowModel(val item: Item) {
    class Item(val title: String, val source: Source)
    class Source(val id: String)
}
