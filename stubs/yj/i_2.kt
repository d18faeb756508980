// Stands in for Hilt's ServiceComponentManager (dagger.hilt.android.internal.managers), whose generatedComponent() is c().
package yj

import android.app.Service
import dagger.hilt.android.internal.managers.ServiceComponentManager

class i_2(service: Service) : ak.b_2 {
    private val manager = ServiceComponentManager(service)

    override fun c(): Any = manager.generatedComponent()
}
