package app.calls.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.renlatra.almetor.ui.MainActivity

/**
 * The producers of [MainActivity]'s view model lazy; [kind] 0 gives the Hilt view model factory,
 * 1 the view model store, any other value the default creation extras.
 */
internal class StoreLambda<T>(private val activity: MainActivity, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> activity.d()
        1 -> (activity as ViewModelStoreOwner).viewModelStore
        else -> (activity as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
    } as T
}
