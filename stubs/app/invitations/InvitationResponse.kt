// Stands in for WorkManager's ConstraintsState (met, or not met with a reason), a library branch of a merged collector.
package app.invitations

open class InvitationResponse
