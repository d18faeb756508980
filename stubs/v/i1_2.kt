// Plain stand-in for Compose's TargetBasedAnimation under its short name (a merged class's library branch,
// app.ui.MultiActionLambda kind 3): the owner, the value converter, the initial and target values and the initial velocity.
package v

class i1_2(@JvmField val owner: c0_2, @JvmField val converter: d_2.Converter, @JvmField val initial: Float, @JvmField val target: Float, @JvmField val velocity: Any?)
