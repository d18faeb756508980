// Stands in for the lazy serializer initializers of the navigation route objects: each kind builds its route's object serializer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package shared

import app.nav.CameraSetup
import app.nav.Contacts
import app.nav.Home
import app.nav.LoggedInGraph
import app.nav.LoginGraph
import app.nav.Recordings
import app.nav.Settings3
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

class SerializerFactory(val kind: Int) : () -> Any? {
    /**
     * A kind not matched here throws IllegalArgumentException; kinds 11, 12, 28 and 29 are built
     * by serializers.SerializerProvider, which calls route.
     */
    override fun invoke(): Any? = when (kind) {
        14 -> route("com.renlatra.almetor.ui.navigation.LoggedInGraph", LoggedInGraph.INSTANCE)
        17 -> route("com.renlatra.almetor.ui.navigation.OnboardingGraph.CameraSetup", CameraSetup.INSTANCE)
        18 -> route("com.renlatra.almetor.ui.navigation.LoggedInGraph.Contacts", Contacts.INSTANCE)
        21 -> route("com.renlatra.almetor.ui.navigation.LoggedInGraph.Home", Home.INSTANCE)
        24 -> route("com.renlatra.almetor.ui.navigation.LoggedInGraph.Recordings", Recordings.INSTANCE)
        25 -> route("com.renlatra.almetor.ui.navigation.LoggedInGraph.Settings", Settings3.INSTANCE)
        27 -> route("com.renlatra.almetor.ui.navigation.LoginGraph", LoginGraph.INSTANCE)
        10 -> route("com.renlatra.almetor.ui.navigation.AccountGraph", app.nav.AccountGraph.INSTANCE)
        13 -> route("com.renlatra.almetor.ui.navigation.VerifyPhoneNumber", app.nav.VerifyPhoneNumber.INSTANCE)
        15 -> route("com.renlatra.almetor.ui.navigation.AdvancedLedSettings", app.nav.AdvancedLedSettings.INSTANCE)
        16 -> route("com.renlatra.almetor.ui.navigation.CameraSettings2", app.nav.CameraSettings2.INSTANCE)
        19 -> route("com.renlatra.almetor.ui.navigation.Customizations", app.nav.Customizations.INSTANCE)
        20 -> route("com.renlatra.almetor.ui.navigation.DeactivatedAlarm", app.nav.DeactivatedAlarm.INSTANCE)
        22 -> route("com.renlatra.almetor.ui.navigation.LocationSettings", app.nav.LocationSettings.INSTANCE)
        23 -> route("com.renlatra.almetor.ui.navigation.Permissions", app.nav.Permissions.INSTANCE)
        26 -> route("com.renlatra.almetor.ui.navigation.SoundVibrationSettings", app.nav.SoundVibrationSettings.INSTANCE)
        else -> throw IllegalArgumentException("No serializer for kind $kind")
    }

    companion object {
        fun <T : Any> route(serialName: String, route: T): sn.a_2<T> =
            object : sn.a_2<T>, KSerializer<T> by ObjectSerializer(serialName, route) {}
    }
}
