// Plain stand-in for a Compose value that a library branch of app.callbacks.DispatchFunction (kind 3) creates for a new entry.
package s

class b0_2
