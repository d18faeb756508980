// Compose UI's ComposeUiNode constructor and setters under the names compiled-Compose Java uses; each hands on to o2.g_2.
package node

object UiNodeSetters {
    @JvmField val CONSTRUCTOR: NodeConstructor = object : NodeConstructor {
        override fun invoke(): Any? = o2.g_2.b()
    }
    @JvmField val SET_MEASURE_POLICY: (Any?, Any?) -> Unit = o2.g_2.f
    @JvmField val SET_LOCALS: (Any?, Any?) -> Unit = o2.g_2.e
    @JvmField val SET_KEY_HASH: (Any?, Any?) -> Unit = o2.g_2.g
    @JvmField val INIT: (Any?) -> Unit = o2.g_2.h
    @JvmField val SET_MODIFIER: (Any?, Any?) -> Unit = o2.g_2.d
}
