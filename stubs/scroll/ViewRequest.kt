// Plain stand-in for a bring-into-view request (library branch of app.dispatch.DispatchTask, kind 15): its bounds and
// the caller's continuation.
package scroll

import kotlin.coroutines.Continuation

class ViewRequest(val boundsProvider: () -> Any?, val continuation: Continuation<Unit>)
