// Kotlin's listOf(array), listOf(element), a not-null-or-empty test and buildList's start (C) and end (r) under their short names.
package y9

object s_2 {
    @JvmStatic
    fun <T> U(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic
    fun <E> T(element: E): List<E> = listOf(element)

    @JvmStatic
    fun P(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    @JvmStatic
    fun C(): ek.c_2 = ek.c_2(ArrayList())

    @JvmStatic
    fun r(builder: ek.c_2): ek.c_2 = ek.c_2(java.util.Collections.unmodifiableList(ArrayList(builder)))

    /** Google Maps' bitmap descriptor factory under this short name (BitmapDescriptorFactory's instance). */
    @JvmField
    val c_3: com.google.android.gms.internal.maps.zzk = com.google.android.gms.internal.maps.BitmapWrapper.Factory
}
