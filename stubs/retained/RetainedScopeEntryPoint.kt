// Stands in for Hilt's ActivityRetainedLifecycleEntryPoint (dagger.hilt.android.internal.managers) on the retained component.
package retained

import app.component.SingletonCImpl
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import entry.RetainedLifecycle

interface RetainedScopeEntryPoint : HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
        ((this as SingletonCImpl).lazyFirst.get() as RetainedLifecycle).impl
}
