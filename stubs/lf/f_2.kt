// Plain stand-in for a token that a library branch of app.callbacks.DispatchFunction (kind 6) looks up.
package lf

class f_2
