// Plain stand-in for a Compose frame holder that a library branch of app.callbacks.DispatchFunction (kind 11) pairs with its cleanup (app.dispatch.CleanupAction kind 9).
package q0

class c_2
