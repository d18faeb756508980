// Stand-in for Hilt's DefaultViewModelFactories (w0.f_2.e = getActivityFactory).
package w0

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

object f_2 {
    @JvmStatic
    fun e(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(activity, delegate)
}
