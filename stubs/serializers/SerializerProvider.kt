// Stands in for the lazy serializer initializer of the Login route object.
package serializers

import app.nav.Login
import shared.SerializerFactory

class SerializerProvider(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        29 -> SerializerFactory.route("com.renlatra.almetor.ui.navigation.LoginGraph.Login", Login.INSTANCE)
        else -> throw IllegalArgumentException("No serializer for kind $kind")
    }
}
