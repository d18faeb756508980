// Stand-ins for list items of library branches: an item with an optional payload, and a keyed item set.
package items

interface Item

class ItemSet(@JvmField val items: List<Item>)

class SelectableItem(@JvmField val payload: Any?) : Item
