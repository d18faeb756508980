// Plain stand-in for Firebase Sessions' settings value (Firebase is not served): Empty is what its settings store
// starts again from when the stored file is corrupt (library branch of app.work.query.WorkQueryLambda).
package app.async

sealed class AsyncResult {
    object Empty : AsyncResult()
}
