// Stands in for androidx.activity's OnContextAvailableListener under its short name; a() receives the activity.
package e

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener

interface a_2 : OnContextAvailableListener {
    fun a(context: b.k_2?)

    override fun onContextAvailable(context: Context) = a(context as? b.k_2)
}
