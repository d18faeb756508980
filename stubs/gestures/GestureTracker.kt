// Plain stand-in for Compose foundation's gesture state that app.ui.ShareContinuation's kind 5 (a library branch: two
// pointer-input handlers started undispatched) hands to its handlers; nothing on a job's path builds it.
package gestures

class GestureTracker
