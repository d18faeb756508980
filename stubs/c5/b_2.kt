// Plain stand-in for a WorkManager internal under its short name (DispatchFunction2 kind 9, on no job's path): e is its executor.
package c5

interface b_2 {
    fun e(): java.util.concurrent.Executor
}
