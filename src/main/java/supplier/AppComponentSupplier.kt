package supplier

import android.app.Application
import app.component.AppComponent
import com.renlatra.almetor.calls.CallHelper
import dagger.hilt.android.internal.managers.ComponentSupplier
import modules.BindingsModule

/** Builds the application's root [AppComponent] on first use of the component manager. */
class AppComponentSupplier(private val application: Application, private val kind: Int) : ComponentSupplier {
    override fun get(): Any = AppComponent(CallHelper(application, kind), BindingsModule())
}
