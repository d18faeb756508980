// kotlinx.coroutines' CoroutineScope(context) implementation, as a Java-visible class.
package scopes

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

open class DefaultTaskScope(context: CoroutineContext) : tasks.TaskScope {
    override val coroutineContext: CoroutineContext = if (context[Job] != null) context else context + Job()
}
