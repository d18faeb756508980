// Plain stand-in for a library holder of a start/finish status (used only in a library branch of app.ui.TaskDispatcher).
package status

class StatusHolder(@JvmField val status: Status) {
    interface Status {
        fun isStarted(): Boolean

        fun isFinished(): Boolean
    }
}
