/*
 * Checks UserRepository without a device or network. An anonymous ProfileApi returns or throws
 * whatever a lambda gives. Each repository gets a fresh preferences store in a temporary folder,
 * already holding a user name. The tests assert how responses, HTTP errors and IOExceptions map to
 * the result enums, whether the stored name survives, and that the current user is fetched once.
 */
package app.profile

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import app.profile.api.ProfileApi
import com.renlatra.almetor.profile.model.User
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import com.renlatra.almetor.profile.api.model.UpdateFcmTokenRequest
import com.renlatra.almetor.profile.api.model.UpdatePhoneNumberRequest
import com.renlatra.almetor.profile.api.model.UpdateProfileRequest
import com.renlatra.almetor.profile.api.model.VerifyPhoneNumberRequest
import okhttp3.MultipartBody

/** The account rules the profile screens and workers rest on: status codes and network failures become results. */
class UserRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val key = stringPreferencesKey("userName")

    /** A ProfileApi whose every call returns or throws what [answer] gives. */
    @Suppress("UNCHECKED_CAST")
    private fun api(answer: () -> Any?): ProfileApi = object : ProfileApi {
        // The one generic reply lets a single lambda answer every method with an unchecked cast. A
        // lambda that throws makes every call throw the same exception.
        private fun <T> reply(): T = answer() as T
        override suspend fun getMe(): User = reply()
        override suspend fun updateProfile(request: UpdateProfileRequest): User = reply()
        override suspend fun deleteProfile(): Response<Unit> = reply()
        override suspend fun updatePhoneNumber(request: UpdatePhoneNumberRequest): Response<User> = reply()
        override suspend fun deletePhoneNumber(): User = reply()
        override suspend fun verifyPhoneNumber(request: VerifyPhoneNumberRequest): User = reply()
        override suspend fun updateFcmToken(request: UpdateFcmTokenRequest): Response<Unit> = reply()
        override suspend fun uploadAvatar(avatar: MultipartBody.Part): User = reply()
        override suspend fun deleteAvatar(): User = reply()
    }

    /**
     * Builds an error response with the given status code and an empty body. It is typed as
     * Response<Unit>, so it fits deleteProfile and can be wrapped in an HttpException.
     */
    private fun error(code: Int): Response<Unit> = Response.error(code, "".toResponseBody())

    private fun repository(api: ProfileApi) = runBlocking {
        // Each call makes a new folder, so stores never share a file and one test can build
        // several repositories.
        val store = PreferenceDataStoreFactory.create { java.io.File(folder.newFolder(), "profile.preferences_pb") }
        // Seeds the name, so a test can see whether the repository cleared it.
        store.edit { it[key] = "Ann" }
        // Returns the store with the repository, so the test can read the store afterwards.
        store to UserRepository(store, api) {}
    }

    @Test
    fun deletingTheAccountMapsStatusAndClearsStoredProfile() = runBlocking {
        // Success, 401 and 500 each map to their own status, and all three clear the stored name.
        for ((answer, expected) in listOf(
            Response.success(Unit) to ProfileFlagSet.SUCCESS,
            error(401) to ProfileFlagSet.UNAUTHORIZED,
            error(500) to ProfileFlagSet.ERROR,
        )) {
            val (store, repository) = repository(api { answer })
            assertSame(expected, repository.checkAccountStatus())
            assertNull(store.data.first()[key])
        }
    }

    @Test
    fun networkFailureKeepsStoredProfile() = runBlocking {
        // An IOException maps to NETWORK_ERROR. Unlike the status codes above, it leaves the
        // stored name in place.
        val (store, repository) = repository(api { throw IOException("offline") })
        assertSame(ProfileFlagSet.NETWORK_ERROR, repository.checkAccountStatus())
        assertEquals("Ann", store.data.first()[key])
    }

    @Test
    fun currentUserIsLoadedOnceAndFailuresBecomeErrors() = runBlocking {
        var calls = 0
        // calls counts API hits. Two loads with a single hit show that the second load is served
        // without calling the API.
        val (_, repository) = repository(api { calls++; User("u1", "Ann") })
        assertEquals("u1", (repository.getCurrentUser() as Success).user.id)
        assertEquals("u1", (repository.getCurrentUser() as Success).user.id)
        assertEquals(1, calls)

        // Each failure gets a fresh repository, so no user cached earlier hides the error. A 404
        // maps to NOT_FOUND, 401 to UNAUTHORIZED, 503 to ERROR and an IOException to
        // NETWORK_ERROR.
        for ((failure, expected) in listOf(
            HttpException(error(404)) to UserError.NOT_FOUND,
            HttpException(error(401)) to UserError.UNAUTHORIZED,
            HttpException(error(503)) to UserError.ERROR,
            IOException("offline") to UserError.NETWORK_ERROR,
        )) {
            val (_, failing) = repository(api { throw failure })
            assertSame(expected, failing.getCurrentUser())
        }
    }
}
