// Stands in for Hilt's ActivityComponentBuilderEntryPoint (dagger.hilt.android.internal.managers) on the retained component:
// the builder makes the generated activity component, ViewModelMapProvider.
package retained

import android.app.Activity
import app.component.SingletonCImpl
import app.component.ViewModelMapProvider
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager

interface RetainedEntryPoint : ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
        // Ignores the activity, unlike Hilt's generated builder, which keeps it and whose build()
        // requires it.
        override fun activity(activity: Activity) = this

        override fun build(): ActivityComponent =
            (this@RetainedEntryPoint as SingletonCImpl).let { ViewModelMapProvider(it.component, it) }
    }
}
