// WorkManager's WorkTag entity under the name the callers use.
package work

typealias WorkTag = androidx.work.impl.model.WorkTag
