/*
 * Checks that accepting an invitation made on this device notifies the inviter here. Before each
 * test the backend replacement starts on the port of the app's configured base URL; afterwards the
 * backend, the sign-in, the local accounts and the app instance are all reset, so no state carries
 * into the next test. The test signs Bob in, registers his messaging token so the backend can
 * address pushes to this device, and creates an invitation through the app's own invitation API.
 * Ann's acceptance is then posted straight over HTTP, and the test reads the notification the
 * resulting push produced.
 */
package org.familycam

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import app.component.AppComponent
import app.profile.UserRepository
import backend.LocalBackend
import ch.d_2
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.LocalAccounts
import com.google.firebase.messaging.FirebaseMessaging
import com.renlatra.almetor.AlmeTorApplication
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sharingapi.InvitationApi

/** Pushes from the backend replacement reach the app's messaging service on this device. */
@RunWith(RobolectricTestRunner::class)
class MessagingTest {
    private val app get() = RuntimeEnvironment.getApplication() as AlmeTorApplication
    private val component get() = app.generatedComponent() as AppComponent
    private val base get() = app.getString(R.string.api_base_url)

    @Before fun startBackend() {
        LocalBackend.reset()
        // Started once, with no retry loop: a port still held by an earlier run makes setup throw.
        LocalBackend.start(base.toHttpUrl().port)
    }

    /**
     * The backend stops first, then Bob is signed out and the accounts and app instance are
     * cleared, so the next test begins signed out.
     */
    @After fun stop() {
        LocalBackend.stop()
        FirebaseAuth.getInstance().signOut()
        LocalAccounts.reset()
        appcore.AppInstance.reset()
    }

    @Test
    fun anAcceptedInvitationNotifiesTheInviter() = runBlocking {
        LocalAccounts.create("bob@example.org", "secret1", "Bob", true)
        val ann = LocalAccounts.create("ann@example.org", "secret1", "Ann", true)
        // This device: Bob signs in, his messaging token goes to the backend as FcmTokenWorker sends it, and he invites.
        FirebaseAuth.getInstance().b(d_2("bob@example.org", "secret1", null, null, false))
        (component.userRepositoryProvider.get() as UserRepository).updateFcmToken((component.cameraRepository.get() as FirebaseMessaging).token.await())
        // The invitation's url is the only part of it Ann sends back.
        val invitation = (component.invitationApiProvider.get() as InvitationApi).createInvitation()

        // Ann, on her own device, accepts the shared link.
        val accept = Request.Builder().url(base + "v1/invitation/accept")
            .header("Authorization", "Bearer " + LocalAccounts.issueToken(ann.uid))
            .post("""{"invitationUrl":"${invitation.url}"}""".toRequestBody("application/json".toMediaType())).build()
        // Ann's request goes around the app, with a token issued for her uid, as her own device
        // would send it.
        assertEquals(200, OkHttpClient().newCall(accept).execute().use { it.code })
        // Draining the main looper lets the push's handling post its notification before the
        // lookup below.
        shadowOf(Looper.getMainLooper()).idle()

        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(1002)
        assertEquals("New contact", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Ann is now one of your contacts", notification.extras.getString(Notification.EXTRA_TEXT))
    }
}
