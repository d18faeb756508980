// Stand-in for Hilt's DefaultViewModelFactories (w0.f_2.e = getActivityFactory).
package w0

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

object f_2 {
    @JvmStatic
    fun e(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(activity, delegate)

    /** WorkManager's Data from its bytes (DispatchFunction2 kind 20). */
    @JvmStatic fun c(bytes: ByteArray): x9.h_2 = x9.h_2(bytes)
}
