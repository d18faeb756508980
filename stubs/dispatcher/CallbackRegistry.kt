// Plain stand-in for a library callback registry (used only in library branches of app.dispatch.LambdaDispatcher).
package dispatcher

interface CallbackRegistry {
    fun register(callback: Any?)
}
