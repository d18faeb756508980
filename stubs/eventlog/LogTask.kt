// Stands in for Crashlytics' log write: adds [message] to [log] at [time] ms after the log's start.
package eventlog

class LogTask(private val log: EventLog, private val time: Long, private val message: String, private val kind: Int) : Runnable {
    override fun run() {
        log.lines.add("$time $message")
    }
}
