// WorkManager's Logger under the name the callers use.
package work

typealias WorkLogger = androidx.work.Logger
