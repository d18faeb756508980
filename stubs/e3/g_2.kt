// Plain stand-in for a Compose value that a library branch of app.callbacks.DispatchFunction (kind 17) hands on.
package e3

class g_2
