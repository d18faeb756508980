// Plain stand-in for Compose runtime's composer internals (library branch of app.dispatch.DispatchTask, kind 3):
// the change tracker's change list and started flag, the current scope and the pending indices and set.
package runtime

import changes.ChangeList

interface ComposerState {
    val changeTracker: Tracker
    var currentScope: ScopeRecord?
    var pendingIndices: Any?
    var pendingSet: Any?

    interface Tracker {
        var changeList: ChangeList
        var started: Boolean
    }
}
