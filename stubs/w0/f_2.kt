// Stand-in for Hilt's DefaultViewModelFactories (w0.f_2.e = getActivityFactory); c is WorkManager's Data.fromByteArray.
package w0

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

object f_2 {
    @JvmStatic
    fun e(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(activity, delegate)

    /** WorkManager's Data.fromByteArray, for the compiled DAO queries of app.dispatch.WorkDbAction. */
    @JvmStatic
    fun c(bytes: ByteArray): x9.h_2 = x9.h_2(androidx.work.Data.fromByteArray(bytes))
}
