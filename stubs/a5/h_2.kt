// Plain stand-in for a WorkManager internal under its short name (DispatchFunction2 kind 2, on no job's path): e is its executor.
package a5

interface h_2 {
    fun e(): java.util.concurrent.Executor
}
