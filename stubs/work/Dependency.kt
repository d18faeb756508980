// WorkManager's Dependency entity under the name the callers use.
package work

typealias Dependency = androidx.work.impl.model.Dependency
