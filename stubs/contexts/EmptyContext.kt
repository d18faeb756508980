// Kotlin's EmptyCoroutineContext under the name a library branch of app.dispatch3.DispatchingFunction uses (kind 7).
package contexts

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

val EmptyContext: CoroutineContext = EmptyCoroutineContext
