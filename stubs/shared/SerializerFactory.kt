// Stands in for the lazy serializer initializers of the navigation route objects: each kind builds its route's object serializer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package shared

import app.nav.CameraSetup
import app.nav.Home
import app.nav.LoggedInGraph
import app.nav.LoginGraph
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

class SerializerFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        14 -> route("com.renlatra.almetor.ui.navigation.LoggedInGraph", LoggedInGraph.INSTANCE)
        17 -> route("com.renlatra.almetor.ui.navigation.OnboardingGraph.CameraSetup", CameraSetup.INSTANCE)
        21 -> route("com.renlatra.almetor.ui.navigation.LoggedInGraph.Home", Home.INSTANCE)
        27 -> route("com.renlatra.almetor.ui.navigation.LoginGraph", LoginGraph.INSTANCE)
        else -> throw IllegalArgumentException("No serializer for kind $kind")
    }

    companion object {
        fun <T : Any> route(serialName: String, route: T): sn.a_2<T> =
            object : sn.a_2<T>, KSerializer<T> by ObjectSerializer(serialName, route) {}
    }
}
