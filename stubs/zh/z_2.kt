// Stand-ins for Firebase Realtime Database's value-event registration (z_2) and its registry of registrations by query (d0_2), obfuscated form.
package zh

import java.util.concurrent.atomic.AtomicBoolean

class z_2(@JvmField val d: Any?, @JvmField val e: Any?, @JvmField val f: ei.i_2) {
    @JvmField val a = AtomicBoolean(false)
    @JvmField var b: Any? = null
    @JvmField var c: Boolean = false

    override fun equals(other: Any?): Boolean = other is z_2 && other.d == d && other.e == e && other.f == f
    override fun hashCode(): Int = ((d?.hashCode() ?: 0) * 31 + (e?.hashCode() ?: 0)) * 31 + f.hashCode()
}

class d0_2 {
    @JvmField val a = HashMap<Any?, Any?>()

    companion object {
        @JvmField val b = d0_2()
    }
}
