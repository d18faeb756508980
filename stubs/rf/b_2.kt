// Plain stand-in for an image that a library branch of app.callbacks.DispatchFunction (kind 10) stores.
package rf

class b_2
