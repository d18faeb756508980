// Plain stand-in for a Compose border draw block under its short name (a library branch of app.callbacks.DispatchFunction (kind 24, Compose foundation's border cache)): a rectangle's fill or stroke.
package x

class q_2(@JvmField val brush: Any?, @JvmField val offset: Long, @JvmField val size: Long, @JvmField val style: z1.e_2)
