// Kotlin's buildList builder under the name a merged dispatcher fills: a growable list.
package app.collections

class GrowableList : ArrayList<Any?>()
