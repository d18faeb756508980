// Compose's Composer.Empty marker under its short names: c1.p_2.a, of type c1.i_2.
// u_2.L() reads it where nothing is remembered yet.
package c1

class i_2 internal constructor() {
    override fun toString() = "Empty"
}

object p_2 {
    @JvmField
    val a = i_2()
}

/** A composition local that compiled code reads under a short name, seen as the type that code expects. */
fun interface LocalView {
    fun read(composer: androidx.compose.runtime.Composer): Any?
}
