// WorkManager's ForegroundInfo under the name the callers use.
package work

typealias ForegroundDetails = androidx.work.ForegroundInfo
