// WorkManager's WorkInfo.State under its short name, as library branches of app.dispatch.WorkDbAction (WorkManager DAO queries) read a work spec's state: it holds the real value.
package x9

class d0_2(@JvmField val real: androidx.work.WorkInfo.State) {
    /** Whether the state is finished (isFinished). */
    fun a(): Boolean = real.isFinished
}
