// kotlinx.coroutines' Dispatchers.IO under the name the messaging service imports.
package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val IoDispatcher: CoroutineDispatcher get() = Dispatchers.IO
