package u0

/** A list row's click (kind 1): hands the row's [index] to [callback]. */
class u_2(private val callback: qk.l_2, private val index: Int, private val kind: Int) : qk.a_2 {
    override fun invoke(): Any? = callback.invoke(index)
}
