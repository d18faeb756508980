package dispatch

import android.content.Context
import app.network.ScopeProvider
import app.settings.AppSettings

/** The app's online flag as the component hands it to screens: the welcome screen's scope, the contacts screen's status store and the app setting. */
abstract class DispatcherProvider(context: Context) : ScopeProvider(context), AppSettings {
    override val internetConnectionStatus get() = scope

    /** The online flag as the contacts screen's status store reads it. */
    val state get() = scope
}
