// WorkManager's Preference entity under the name the callers use.
package work

typealias Preference = androidx.work.impl.model.Preference
