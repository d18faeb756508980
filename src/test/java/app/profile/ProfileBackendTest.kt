/*
 * Runs the profile repository the app's component builds against a local backend listening on the
 * port of the app's API base URL. Requests go through the app's own HTTP client. Each test starts
 * from a reset backend. Teardown stops the backend, then clears the sign-in, the local accounts
 * and the app instance. The second test walks one account through loading the profile, then
 * requesting and verifying a phone number with the code the backend recorded. It then uploads an
 * avatar and reads it back, and ends with the account status check.
 */
package app.profile

import app.component.AppComponent
import backend.LocalBackend
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.LocalAccounts
import com.renlatra.almetor.AlmeTorApplication
import com.renlatra.almetor.profile.model.User
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.familycam.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The profile job against the backend replacement, through the app's component, base URL setting and JSON mapper. */
@RunWith(RobolectricTestRunner::class)
class ProfileBackendTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * These are getters, not stored values, so each use reads the application Robolectric set up
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AlmeTorApplication
    private val component get() = app.generatedComponent() as AppComponent
    private val baseUrl get() = app.getString(R.string.api_base_url).toHttpUrl()

    @Before
    fun startBackend() {
        LocalBackend.reset()
        // The backend listens on the base URL's port, so the app's requests reach it without
        // further settings.
        LocalBackend.start(baseUrl.port)
    }

    @After
    fun stopBackend() {
        LocalBackend.stop()
        FirebaseAuth.getInstance().signOut()
        LocalAccounts.reset()
        appcore.AppInstance.reset()
    }

    @Test
    fun signedOutProfileLoadIsRefused() = runBlocking {
        // With no sign-in, loading the current user yields UNAUTHORIZED rather than throwing.
        assertSame(UserError.UNAUTHORIZED, (component.userRepository.get() as UserRepository).getCurrentUser())
    }

    @Test
    fun signedInUserLoadsProfileVerifiesPhoneAndUploadsAvatar() = runBlocking {
        val account = LocalAccounts.create("ann@example.org", "secret1", "Ann", true)
        FirebaseAuth.getInstance().b(ch.d_2("ann@example.org", "secret1", null, null, false))
        val client = component.okHttpClientProvider.get() as OkHttpClient
        val repository = component.userRepository.get() as UserRepository

        assertEquals(User(account.uid, "Ann", "ann@example.org"), (repository.getCurrentUser() as Success).user)

        // A number that is too short is refused as INVALID. A well-formed one gets NO_CONTENT and
        // makes the backend record an SMS.
        assertSame(PhoneUpdateResult.INVALID, repository.updatePhoneNumber("12"))
        assertSame(PhoneUpdateResult.NO_CONTENT, repository.updatePhoneNumber("+41790000001"))
        // The last SMS sent to that number holds the code. Reversing it and appending "0" gives a
        // code one character longer, which cannot match.
        val code = LocalBackend.sms.last { it.to == "+41790000001" }.code
        assertSame(VerifyResult.INVALID_CODE, repository.verifyPhoneNumber(code.reversed() + "0"))
        assertSame(VerifyResult.SUCCESS, repository.verifyPhoneNumber(code))

        val photo = folder.newFile("avatar.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        repository.uploadProfilePhoto(photo)
        val user = (repository.getCurrentUser() as Success).user
        assertEquals("+41790000001", user.phoneNumber)
        // The avatar URL is fetched with the app's own client, and the body must equal the four
        // bytes written.
        val avatar = client.newCall(Request.Builder().url(user.avatarUrl!!).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), avatar)

        assertSame(ProfileFlagSet.SUCCESS, repository.checkAccountStatus())
        // After the status check, the local accounts no longer know this uid.
        assertEquals(null, LocalAccounts.get(account.uid))
    }
}
