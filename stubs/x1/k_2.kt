// Plain stand-in for Compose's ColorFilter.tint under its short name (a library branch of app.callbacks.DispatchFunction (kind 24, Compose foundation's border cache)): a colour and a blend mode.
package x1

class k_2(@JvmField val color: Long, @JvmField val mode: Int)
