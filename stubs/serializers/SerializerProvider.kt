// Stands in for the lazy serializer initializers of the Login, DeleteAccount, Settings2 and ForgotPassword route objects.
package serializers

import app.nav.Login
import shared.SerializerFactory

class SerializerProvider(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        29 -> SerializerFactory.route("com.renlatra.almetor.ui.navigation.LoginGraph.Login", Login.INSTANCE)
        11 -> SerializerFactory.route("com.renlatra.almetor.ui.navigation.DeleteAccount", app.nav.DeleteAccount.INSTANCE)
        12 -> SerializerFactory.route("com.renlatra.almetor.ui.navigation.Settings2", app.nav.Settings2.INSTANCE)
        28 -> SerializerFactory.route("com.renlatra.almetor.ui.navigation.ForgotPassword", app.nav.ForgotPassword.INSTANCE)
        else -> throw IllegalArgumentException("No serializer for kind $kind")
    }
}
