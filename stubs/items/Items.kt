// Stand-ins for list items of library branches: an item and a keyed item set.
package items

interface Item

class ItemSet(@JvmField val items: List<Item>)
