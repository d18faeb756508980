// Stands in for a suspending callback that receives an error message.
package shared

import kotlin.coroutines.Continuation

typealias ErrorHandler = Function2<String, Continuation<Unit>, Any?>
