// Stands in for Hilt's ActivityRetainedComponentBuilderEntryPoint (dagger.hilt.android.internal.managers) on the app component:
// the builder makes the generated retained component, SingletonCImpl.
package yj

import app.component.AppComponent
import app.component.SingletonCImpl
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

interface c_2 : HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
        // The holder is dropped here; Hilt's generated builder keeps it for the retained component
        // it builds.
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this

        override fun build(): ActivityRetainedComponent = SingletonCImpl(this@c_2 as AppComponent)
    }
}
