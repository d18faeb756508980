// Stands in for Crashlytics' event log (Firebase is not served): timed messages, written in order by its worker.
package eventlog

import java.util.concurrent.CopyOnWriteArrayList

class EventLog {
    /** When the log started; each message's time is counted from here, in milliseconds. */
    @JvmField val startTime = System.currentTimeMillis()

    @JvmField val workers = Workers()

    /** The messages written so far, each as "time message". */
    @JvmField val lines = CopyOnWriteArrayList<String>()
}
