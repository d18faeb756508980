// Stands in for Hilt's ServiceComponentBuilderEntryPoint (dagger.hilt.android.internal.managers) on the app component:
// the builder makes the generated service component, RecordingServiceFactory.
package yj

import android.app.Service
import app.component.AppComponent
import app.component.RecordingServiceFactory
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager

interface h_2 : ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    override fun serviceComponentBuilder(): ServiceComponentBuilder = object : ServiceComponentBuilder {
        override fun service(service: Service) = this

        override fun build(): ServiceComponent = RecordingServiceFactory(this@h_2 as AppComponent)
    }
}
