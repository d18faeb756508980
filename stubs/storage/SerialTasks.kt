// WorkManager's SerialExecutor under the name the callers use.
package storage

typealias SerialTasks = androidx.work.impl.utils.taskexecutor.SerialExecutor
