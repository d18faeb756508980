// Plain stand-in for a Compose draw block under its short name (a library branch of app.callbacks.DispatchFunction (kind 24, Compose foundation's border cache)): the empty content, drawing nothing.
package v

class y1_2(@JvmField val kind: Int)
