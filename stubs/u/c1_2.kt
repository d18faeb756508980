// Compose animation's TransitionData under its short name (fade, slide, size change, scale, hold); the compiled
// callers give only a scale.
package u

class c1_2(fade: Any?, slide: Any?, changeSize: Any?, @JvmField val scale: s0_2?, hold: Any?, mask: Int)
