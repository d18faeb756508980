// WorkManager's WorkInfo.State under the name a library branch of app.dispatch3.DispatchingFunction uses (kind 0).
package work

typealias WorkState = androidx.work.WorkInfo.State
