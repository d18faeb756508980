// Compose UI's Modifier and Alignment under their short names, each handing on to the real one.
// p_2 is a Modifier (g is then), m_2.a the empty Modifier (a_2.c materializes one for a node);
// h_2, f_2 and g_2 are an Alignment and its horizontal and vertical kinds, c_2 holds the ones compiled code reads.
package q1

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The modifier [modifier] itself; equal when the modifiers are, so nodes are updated only on a change. */
open class p_2(@JvmField val modifier: Modifier) : modifier.Modifier, Modifier by modifier {
    fun g(other: Modifier): p_2 = p_2(modifier.then(other))

    override fun equals(other: Any?) = other is p_2 && other.modifier == modifier

    override fun hashCode() = modifier.hashCode()
}

/** A modifier as compiled code takes it. */
fun Modifier.view(): p_2 = this as? p_2 ?: p_2(this)

class m_2 private constructor() : p_2(Modifier) {
    companion object {
        @JvmField val a = m_2()
    }
}

class h_2(private val alignment: Alignment) : Alignment by alignment {
    override fun equals(other: Any?) = other is h_2 && other.alignment == alignment

    override fun hashCode() = alignment.hashCode()
}

class f_2(private val alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment {
    override fun equals(other: Any?) = other is f_2 && other.alignment == alignment

    override fun hashCode() = alignment.hashCode()
}

class g_2(private val alignment: Alignment.Vertical) : Alignment.Vertical by alignment {
    override fun equals(other: Any?) = other is g_2 && other.alignment == alignment

    override fun hashCode() = alignment.hashCode()
}

object c_2 {
    @JvmField val a = h_2(Alignment.TopStart)
    @JvmField val s = h_2(Alignment.BottomCenter)
    @JvmField val u = g_2(Alignment.Top)
    @JvmField val v = g_2(Alignment.CenterVertically)
    @JvmField val w = f_2(Alignment.Start)
    @JvmField val x = f_2(Alignment.CenterHorizontally)
}
