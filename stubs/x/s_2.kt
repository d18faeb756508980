// Plain stand-in for a Compose border draw block under its short name (a library branch of app.callbacks.DispatchFunction (kind 24, Compose foundation's border cache)): a bitmap of the border drawn at its bounds.
package x

class s_2(@JvmField val bounds: Any?, @JvmField val bitmap: Any?, @JvmField val size: Long, @JvmField val filter: Any?)
