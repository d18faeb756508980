/*
 * Launches call setup work into the given scope. Case 0 starts only CallSetupLambda case 0 and
 * returns its job. Any other case starts CallSetupLambda cases 1 to 3 plus a CollectLambda that
 * shares a BooleanRef, and returns only that last job.
 */
package callflow

import callsui.CallsViewModel
import collectors.CollectLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChildLauncherLambda(private val caseIndex: Int, private val owner: CallsViewModel) : suspend (CoroutineScope) -> Job {

  override suspend fun invoke(scope: CoroutineScope): Job {
    when (caseIndex) {
      0 -> {
        return scope.launch(block = CallSetupLambda(0, owner))
      }
      else -> {
        scope.launch(block = CallSetupLambda(1, owner))
        scope.launch(block = CallSetupLambda(2, owner))
        scope.launch(block = CallSetupLambda(3, owner))
        // Remembers whether the sound was active on the previous update.
        val wasActive = Ref.BooleanRef()
        return scope.launch(block = CollectLambda(owner, wasActive, null, 4))
      }
    }
  }
}
