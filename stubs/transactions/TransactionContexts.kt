// Plain stand-in for Room 2.7's transaction-context lookup (used only in a library branch of androidx.lifecycle.j0_2).
package transactions

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import storage.SqlDatabase

object TransactionContexts {
    fun acquire(database: SqlDatabase, exclusive: Boolean, continuation: Continuation<*>): Any? = EmptyCoroutineContext
}
