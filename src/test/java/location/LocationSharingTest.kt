/*
 * Signs in one of two befriended accounts and picks the first option of the location settings'
 * first section. It starts AlmeTorService and waits until the service's handler reports sharing
 * always. Fixes are fed through the shadow LocationManager. Results are read from the database
 * server under locationShares, keyed first by the contact's uid and then by the sharer's. The
 * second test stops the backend so a fix cannot be sent, then checks that destroying the service
 * delivers that fix and clears the last location the auth repository kept.
 */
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
import kotlinx.coroutines.runBlocking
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf

/**
 * With location sharing on, the running service sends the device's location, which the contacts find under
 * locationShares; the last fix is handed over again when the service stops.
 */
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

    /**
     * Idles the main looper before each check, for up to 500 rounds 10 ms apart. The final
     * assertion fails if the condition still does not hold.
     */
    private fun until(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        assertEquals("reached", true, done())
    }

    /**
     * Both uids are set by sharingService, so they are read only after it has run.
     */
    private lateinit var ada: String
    private lateinit var bob: String

    /** Ada, Bob's contact, signed in and sharing her location "Always": the service started with her location readable. */
    private fun sharingService(): ServiceController<AlmeTorService> {
        LocalBackend.reset()
        // Both the backend and the database server start empty, so entries from an earlier test
        // are not found.
        DatabaseServer.reset()
        LocalBackend.start(baseUrl.port)
        ada = LocalAccounts.create("ada@example.org", "secret1", "Ada", true).uid
        bob = LocalAccounts.create("bob@example.org", "secret1", "Bob", true).uid
        OtherDevice.befriend(baseUrl, ada, bob)

        FirebaseAuth.getInstance().b(ch.d_2("ada@example.org", "secret1", null, null, false))
        // Grants fine location before the settings model and the service are built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val component = app.generatedComponent() as AppComponent
        val settings = ScopedComponent(component, SingletonCImpl(component), SavedStateHandle())
            .hiltViewModelMap[LocationSettingsViewModel::class.java]!!.get() as LocationSettingsViewModel
        until { settings.state.value.sections.isNotEmpty() }
        // Waits until sections have loaded, then selects the first option of the first section.
        settings.onOptionSelected(settings.state.value.sections[0].options[0], 0)

        val controller = Robolectric.buildService(AlmeTorService::class.java).create().startCommand(0, 1)
        // The test sends no fix until the service's handler reports sharing always.
        until { controller.get().locationServiceHandler.sharingAlways.value }
        return controller
    }

    private fun fix(latitude: Double, longitude: Double) {
        // Each fix carries the current time.
        val fix = Location(LocationManager.GPS_PROVIDER).also { it.latitude = latitude; it.longitude = longitude; it.time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
    }

    /** Ada's location as Bob finds it under locationShares. */
    private fun sharedLatitude() = ((DatabaseServer.read("locationShares/$bob/$ada") as Map<*, *>?)?.get("location") as Map<*, *>?)?.get("latitude")

    @Test
    fun sharedLocationReachesTheContacts() {
        sharingService()
        fix(47.37, 8.54)

        // Waits for the entry, then expects the sharer's username next to the fix's latitude.
        until { DatabaseServer.read("locationShares/$bob/$ada") != null }
        val shared = DatabaseServer.read("locationShares/$bob/$ada") as Map<*, *>
        assertEquals("Ada", shared["username"])
        assertEquals(47.37, (shared["location"] as Map<*, *>)["latitude"])
    }

    @Test
    fun theLastFixThatDidNotGoOutIsSharedWhenTheServiceStops() {
        val service = sharingService()
        // Posts an older location straight to the backend as the sharer, so the backend holds 52.1
        // before the next fix.
        OtherDevice.post(baseUrl, ada, "v1/home/location", """{"latitude":52.1,"longitude":4.3}""")
        // The backend is out of reach when the next fix comes: its send fails, and the backend keeps the older location.
        LocalBackend.stop()
        fix(47.37, 8.54)
        val auth = (app.generatedComponent() as AppComponent).createAuthRepository()
        // The auth repository keeps the last fix as "latitude,longitude" text. Seeing 47.37,8.54
        // there shows the fix arrived while the backend was down.
        until { runBlocking { auth.lastLocation() } == "47.37,8.54" }
        // Restarting the backend is retried every 100 ms until start succeeds.
        while (runCatching { LocalBackend.start(baseUrl.port) }.isFailure) Thread.sleep(100)
        // The backend still holds the posted location, since the fix was not delivered.
        assertEquals(52.1, sharedLatitude())

        service.destroy()
        // Destroying the service delivers the kept fix, and the kept value is then cleared to
        // null.
        until { sharedLatitude() == 47.37 }
        until { runBlocking { auth.lastLocation() } == null }
    }
}
