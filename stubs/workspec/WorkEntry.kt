// WorkManager's WorkSpec under the name the callers use.
package workspec

typealias WorkEntry = androidx.work.impl.model.WorkSpec
