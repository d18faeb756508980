/*
 * Runs one of three suspending actions on the owning DeepLinkViewModel, chosen by kind; the
 * TaskScope passed in is not used.
 */
package app.ui

import coroutines.TaskScope
import data.ProfileGroup.ProfileGroupA

class SuspendTask(
    private val owner: DeepLinkViewModel,
    private val kind: Int
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        when (kind) {
            0 -> {
                owner.repository.getCurrentUser()
            }
            1 -> {
                owner.handleAccountStatus()
            }
            else -> {
                // Every kind other than 0 and 1, negative ones included, reports null with false
                // and ProfileGroupA.
                owner.repository.reportResult(null, false, ProfileGroupA)
            }
        }
    }
}
