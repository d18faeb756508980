// Plain stand-in for androidx.collection's ScatterSet internals (library branch of app.dispatch.ActionDispatcher): its elements and slot metadata.
package sets

class HashSetCore(val elements: Array<Any?>, val metadata: LongArray)
