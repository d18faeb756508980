// WorkManager's Data under its short name, as library branches of app.dispatch.WorkDbAction (WorkManager DAO queries) read a work spec's input and output: it holds the real value.
package x9

class h_2(@JvmField val real: androidx.work.Data) {
    companion object {
        /** Data.EMPTY. */
        @JvmField val b = h_2(androidx.work.Data.EMPTY)
    }
}
