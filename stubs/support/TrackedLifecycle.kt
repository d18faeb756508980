// Stands in for androidx.lifecycle's Lifecycle under another name.
package support

typealias TrackedLifecycle = androidx.lifecycle.Lifecycle
