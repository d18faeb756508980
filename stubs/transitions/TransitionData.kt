// Compose animation's TransitionData under the name compiled-Compose Java builds; of its parts only the slide is given
// (the mask marks the others as defaults).
package transitions

class TransitionData(fade: Any?, @JvmField val slide: Slide?, changeSize: Any?, scale: Any?, effects: Any?, mask: Int)
