// Stands in for lifecycle's scope helpers (s0): f is lifecycleScope, h is viewModelScope, g fetches an owner's
// saved-state handles holder (a lifecycle internal, only reached from a library branch).
package androidx.lifecycle

object s0_2 {
    @JvmStatic
    fun f(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun g(owner: ViewModelStoreOwner): Any = ViewModelProvider(owner)[SavedStateHandlesHolder::class.java]

    @JvmStatic
    fun h(viewModel: ViewModel) = viewModel.viewModelScope

    /** Plain stand-in for the internal SavedStateHandlesVM. */
    class SavedStateHandlesHolder : ViewModel() {
        val handles = mutableMapOf<String, SavedStateHandle>()
    }
}
