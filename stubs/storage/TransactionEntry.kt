// Plain stand-in for Room's TransactionElement: marks a coroutine context as inside a database transaction.
package storage

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class TransactionEntry(@JvmField val dispatcher: Any?) : AbstractCoroutineContextElement(TransactionEntry) {
    companion object Key : CoroutineContext.Key<TransactionEntry>
}
