package state

import app.base.ProgressController

/** A screen model's loading flag as compiled code sets it: the shared progress indicator. */
object ViewModelFlags {
    @JvmStatic
    fun setFlag(viewModel: ProgressController, loading: Boolean) = viewModel.setLoading(loading)
}
