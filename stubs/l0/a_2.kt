// Plain stand-in for a Compose calendar value under its short name (a library branch of app.callbacks.DispatchFunction, kinds 7 and 8).
package l0

class a_2
