// Stand-in for androidx.activity's OnBackPressedCallback under its short name; b() is handleOnBackPressed.
package b

import androidx.activity.OnBackPressedCallback

abstract class x_2(enabled: Boolean) : OnBackPressedCallback(enabled) {
    abstract fun b()

    override fun handleOnBackPressed() = b()

    /** setEnabled under its short name. */
    fun f(enabled: Boolean) {
        isEnabled = enabled
    }
}
