// Plain stand-in for Compose foundation's pointer-input state that app.ui.ShareContinuation's kind 5 (a library branch)
// hands to its handlers; nothing on a job's path builds it.
package input

class InputState
