// Stands in for appcompat's AppCompatActivity (i.h) as MainActivity and ActivityInjectionListener use it, on androidx
// FragmentActivity (t5.HostActivity), as AppCompatActivity is: k() adds a context listener, d() is the default ViewModel factory, a() the back dispatcher.
package i

import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.ViewModelProvider

open class h_2 : t5.HostActivity() {
    @JvmField
    val d = SavedState(savedStateRegistry)

    private val delegate = n_2()

    fun k(listener: e.a_2) = addOnContextAvailableListener(listener)

    open fun d(): ViewModelProvider.Factory = super.defaultViewModelProviderFactory

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = d()

    fun a(): OnBackPressedDispatcher = onBackPressedDispatcher

    fun o(): n_2 = delegate

    /** b is the activity's saved-state registry. */
    class SavedState(@JvmField val b: Any)
}
