// Stands in for Hilt's Contexts.getApplication; hands on to it.
package util

import android.app.Application
import android.content.Context
import dagger.hilt.android.internal.Contexts

object ApplicationUnwrapper {
    @JvmStatic fun unwrap(context: Context): Application = Contexts.getApplication(context)
}
