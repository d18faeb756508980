// Stands in for Google Play services Tasks (com.google.android.gms.tasks): a result that completes once and notifies its listeners.
package com.google.android.gms.tasks

import java.util.concurrent.Executor

fun interface OnSuccessListener<TResult> { fun onSuccess(result: TResult) }
fun interface OnFailureListener { fun onFailure(e: Exception) }
fun interface OnCompleteListener<TResult> { fun onComplete(task: Task<TResult>) }
fun interface Continuation<TResult, TContinuationResult> {
    @Throws(Exception::class) fun then(task: Task<TResult>): TContinuationResult
}
fun interface SuccessContinuation<TResult, TContinuationResult> {
    @Throws(Exception::class) fun then(result: TResult): Task<TContinuationResult>
}

open class Task<TResult> {
    private var done = false
    private var value: TResult? = null
    private var error: Exception? = null
    private val listeners = ArrayList<() -> Unit>()

    val isComplete: Boolean @Synchronized get() = done
    val isSuccessful: Boolean @Synchronized get() = done && error == null
    val isCanceled: Boolean get() = false
    val exception: Exception? @Synchronized get() = error
    val result: TResult
        @Synchronized get() {
            check(done) { "Task is not yet complete" }
            error?.let { throw RuntimeException(it) }
            @Suppress("UNCHECKED_CAST") return value as TResult
        }

    fun setResult(result: TResult) = complete(result, null)
    fun setException(e: Exception) = complete(null, e)

    private fun complete(result: TResult?, e: Exception?) {
        val pending = synchronized(this) {
            check(!done) { "Task is already complete" }
            done = true; value = result; error = e
            listeners.toList().also { listeners.clear() }
        }
        pending.forEach { it() }
    }

    private fun whenDone(action: () -> Unit) {
        val now = synchronized(this) { if (!done) listeners.add(action); done }
        if (now) action()
    }

    fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult> =
        apply { whenDone { listener.onComplete(this) } }

    fun addOnSuccessListener(listener: OnSuccessListener<in TResult>): Task<TResult> =
        apply { whenDone { if (isSuccessful) listener.onSuccess(result) } }

    fun addOnFailureListener(listener: OnFailureListener): Task<TResult> =
        apply { whenDone { exception?.let(listener::onFailure) } }

    fun <R> continueWithTask(continuation: Continuation<TResult, Task<R>>): Task<R> =
        continueWithTask(Executor { it.run() }, continuation)

    fun <R> continueWithTask(executor: Executor, continuation: Continuation<TResult, Task<R>>): Task<R> {
        val next = Task<R>()
        whenDone {
            executor.execute {
                try {
                    continuation.then(this).addOnCompleteListener { inner ->
                        inner.exception?.let(next::setException) ?: next.setResult(inner.result)
                    }
                } catch (e: Exception) {
                    next.setException(e)
                }
            }
        }
        return next
    }

    fun <R> onSuccessTask(executor: Executor, continuation: SuccessContinuation<in TResult, R>): Task<R> =
        continueWithTask(executor) { task -> task.exception?.let { forException(it) } ?: continuation.then(task.result) }

    companion object {
        fun <T> forResult(result: T): Task<T> = Task<T>().also { it.setResult(result) }
        fun <T> forException(e: Exception): Task<T> = Task<T>().also { it.setException(e) }
    }
}
