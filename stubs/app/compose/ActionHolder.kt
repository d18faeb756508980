// Plain stand-in for a Compose material value holding its pending action (library branch of app.dispatch.WhenDispatcher,
// kind 19): action is run when set.
package app.compose

import app.actions.PendingAction

class ActionHolder(@JvmField val action: PendingAction?)
