package app.profile

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.component.AppComponent
import app.profile.api.ProfileApi
import backend.LocalBackend
import com.google.firebase.auth.LocalAccounts
import com.renlatra.almetor.AlmeTorApplication
import com.renlatra.almetor.profile.model.User
import json.JsonMapper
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
import rest.RestClient
import restjson.JsonConverterFactory

/** The profile job against the backend replacement, through the app's component, base URL setting and JSON mapper. */
@RunWith(RobolectricTestRunner::class)
class ProfileBackendTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication() as AlmeTorApplication
    private val component get() = app.generatedComponent() as AppComponent
    private val baseUrl get() = app.getString(R.string.api_base_url).toHttpUrl()

    @Before
    fun startBackend() {
        LocalBackend.reset()
        LocalBackend.start(baseUrl.port)
    }

    @After
    fun stopBackend() = LocalBackend.stop()

    @Test
    fun signedOutProfileLoadIsRefused() = runBlocking {
        assertSame(UserError.UNAUTHORIZED, (component.userRepository.get() as UserRepository).getCurrentUser())
    }

    @Test
    fun signedInUserLoadsProfileVerifiesPhoneAndUploadsAvatar() = runBlocking {
        val account = LocalAccounts.create("ann@example.org", "secret", "Ann", true)
        val token = LocalAccounts.issueToken(account.uid)
        // The app's client, with the header its AuthInterceptor sends for a signed-in user.
        val client = (component.okHttpClientProvider.get() as OkHttpClient).newBuilder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val api = RestClient(client, baseUrl, listOf(JsonConverterFactory(component.moshiProvider.get() as JsonMapper)), emptyList(), null)
            .create(ProfileApi::class.java)
        val store = PreferenceDataStoreFactory.create { java.io.File(folder.newFolder(), "profile.preferences_pb") }
        val repository = UserRepository(store, api) {}

        assertEquals(User(account.uid, "Ann", "ann@example.org"), (repository.getCurrentUser() as Success).user)

        assertSame(PhoneUpdateResult.INVALID, repository.updatePhoneNumber("12"))
        assertSame(PhoneUpdateResult.NO_CONTENT, repository.updatePhoneNumber("+41790000001"))
        val code = LocalBackend.sms.last { it.to == "+41790000001" }.code
        assertSame(VerifyResult.INVALID_CODE, repository.verifyPhoneNumber(code.reversed() + "0"))
        assertSame(VerifyResult.SUCCESS, repository.verifyPhoneNumber(code))

        val photo = folder.newFile("avatar.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        repository.uploadProfilePhoto(photo)
        val user = (repository.getCurrentUser() as Success).user
        assertEquals("+41790000001", user.phoneNumber)
        val avatar = client.newCall(Request.Builder().url(user.avatarUrl!!).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), avatar)

        assertSame(ProfileFlagSet.SUCCESS, repository.checkAccountStatus())
        assertEquals(null, LocalAccounts.get(account.uid))
    }
}
