// Plain stand-in for a Compose border draw block under its short name (a library branch of app.callbacks.DispatchFunction (kind 24, Compose foundation's border cache)): a rounded rectangle's stroke.
package x

class r_2(
    @JvmField val fill: Boolean, @JvmField val brush: Any?, @JvmField val cornerRadius: Long, @JvmField val halfStroke: Float,
    @JvmField val strokeWidth: Float, @JvmField val topLeft: Long, @JvmField val size: Long, @JvmField val stroke: Any?,
)
