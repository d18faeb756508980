// Plain stand-ins for a library's settable callback slots (library branches of app.dispatch.ActionDispatcher).
package callbacks

class ActionSlot(var action: () -> Unit)

class ResultSlot(var onResult: (Any?, Any?) -> Any?)
