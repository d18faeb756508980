package location

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.camera.ui.LocationSettingsViewModel
import app.component.AppComponent
import app.component.ScopedComponent
import app.component.SingletonCImpl
import backend.LocalBackend
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.LocalAccounts
import com.google.firebase.database.DatabaseServer
import com.renlatra.almetor.AlmeTorApplication
import com.renlatra.almetor.service.AlmeTorService
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.familycam.OtherDevice
import org.familycam.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** With location sharing on, the running service sends the device's location, which the contacts find under locationShares. */
@RunWith(RobolectricTestRunner::class)
class LocationSharingTest {
    private val app get() = RuntimeEnvironment.getApplication() as AlmeTorApplication
    private val baseUrl get() = app.getString(R.string.api_base_url).toHttpUrl()

    @After fun forget() {
        LocalBackend.stop()
        FirebaseAuth.getInstance().signOut()
        LocalAccounts.reset()
        appcore.AppInstance.reset()
    }

    private fun until(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        assertEquals("reached", true, done())
    }

    @Test
    fun sharedLocationReachesTheContacts() {
        LocalBackend.reset()
        DatabaseServer.reset()
        LocalBackend.start(baseUrl.port)
        val ada = LocalAccounts.create("ada@example.org", "secret1", "Ada", true)
        val bob = LocalAccounts.create("bob@example.org", "secret1", "Bob", true)
        OtherDevice.befriend(baseUrl, ada.uid, bob.uid)

        FirebaseAuth.getInstance().b(ch.d_2("ada@example.org", "secret1", null, null, false))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val component = app.generatedComponent() as AppComponent
        val settings = ScopedComponent(component, SingletonCImpl(component), SavedStateHandle())
            .hiltViewModelMap[LocationSettingsViewModel::class.java]!!.get() as LocationSettingsViewModel
        until { settings.state.value.sections.isNotEmpty() }
        settings.onOptionSelected(settings.state.value.sections[0].options[0], 0)

        val service = Robolectric.buildService(AlmeTorService::class.java).create().startCommand(0, 1).get()
        until { service.locationServiceHandler.sharingAlways.value }
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 47.37; longitude = 8.54; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)

        until { DatabaseServer.read("locationShares/${bob.uid}/${ada.uid}") != null }
        val shared = DatabaseServer.read("locationShares/${bob.uid}/${ada.uid}") as Map<*, *>
        assertEquals("Ada", shared["username"])
        assertEquals(47.37, (shared["location"] as Map<*, *>)["latitude"])
    }
}
