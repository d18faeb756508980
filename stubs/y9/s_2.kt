// Kotlin's listOf(array), listOf(element), a not-null-or-empty test and buildList's start (C) and end (r) under their short names.
package y9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.dialog.DialogCard
import c1.call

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
    /** The app's dialog card (app.ui.dialog.DialogCard) as compiled code calls it: icon, title, text block, confirm, dismiss. */
    @JvmStatic
    fun k(icon: Int, title: Int, text: k1.d_2, confirmText: Int, onConfirm: qk.a_2, dismissText: Int?, onDismiss: qk.a_2, composer: Composer, changed: Int, defaults: Int) =
        composer.call { DialogCard(icon, title, { text(currentComposer, 1) }, confirmText, { onConfirm() }, dismissText!!, { onDismiss() }) }

    @JvmField
    val c_3: com.google.android.gms.internal.maps.zzk = com.google.android.gms.internal.maps.BitmapWrapper.Factory

    /** Kotlin's coerceIn. */
    @JvmStatic fun w(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
