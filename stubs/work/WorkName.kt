// WorkManager's WorkName entity under the name the callers use.
package work

typealias WorkName = androidx.work.impl.model.WorkName
