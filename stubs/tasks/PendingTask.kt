// Plain stand-in for a task posted to a handler (library branch of app.dispatch3.DispatchingFunction, kind 8).
package tasks

fun interface PendingTask : Runnable
