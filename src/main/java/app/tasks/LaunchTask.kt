package app.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A view model's start-up task by kind; no file tells what kind 24 (the recordings list's) runs, so it runs nothing. */
class LaunchTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") owner: Any,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
