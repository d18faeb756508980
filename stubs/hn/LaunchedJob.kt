// kotlinx.coroutines' Job as hn.e0_2.B launches it, whose completion handler compiled Java may hand as a functions.Function1.
package hn

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(InternalForInheritanceCoroutinesApi::class)
class LaunchedJob(private val job: Job) : Job by job {
    fun invokeOnCompletion(handler: functions.Function1): DisposableHandle = job.invokeOnCompletion { handler(it) }
}
