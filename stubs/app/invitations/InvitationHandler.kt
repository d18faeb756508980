// Stands in for WorkManager's constraint-state listener (OnConstraintsStateChangedListener), a library branch of a merged collector.
package app.invitations

import app.dispatch3.WorkSpec

interface InvitationHandler {
    fun handle(spec: WorkSpec, response: InvitationResponse)
}
