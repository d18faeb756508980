/*
 * Keeps the signed-in user's profile in an in-memory StateFlow, loads it from ProfileApi and
 * queues profile edits in DataStore preferences until they can be synced. Server responses that
 * return a User go through saveUser, which both updates the flow and drops the stored pending
 * phone number. updatePhoneNumber stores that number before its request, and verifyPhoneNumber
 * needs it to still be there. reportResult writes pending edits and calls onChanged, and
 * syncProfilePhoto later replays them in a fixed order. Each call turns HTTP and IO failures into
 * a result enum, and other exceptions propagate.
 */
package app.profile

import android.net.Uri
import androidx.core.net.toFile
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.group.ProfileGroup
import com.renlatra.almetor.profile.api.model.UpdateFcmTokenRequest
import com.renlatra.almetor.profile.api.model.UpdatePhoneNumberRequest
import com.renlatra.almetor.profile.api.model.VerifyPhoneNumberRequest
import com.renlatra.almetor.profile.model.User
import app.profile.api.ProfileApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException
import timber.log.Timber
import java.io.File
import java.io.IOException

class UserRepository(val preferences: DataStore<Preferences>, val api: ProfileApi, private val onChanged: () -> Unit) {
    private val userState = MutableStateFlow<User?>(null)
    /**
     * Serializes only the network load in getCurrentUser, so concurrent callers that find the
     * cache empty cause a single getMe call.
     */
    private val mutex = Mutex()

    /** The cached user, null until one is loaded. */
    fun observeUser(): StateFlow<User?> = userState

    /**
     * Calls deleteProfile, then clears the cached user and every stored preference before the
     * response code is read. Any HTTP status is mapped from the raw response; only an IOException
     * skips the clearing.
     */
    suspend fun checkAccountStatus(): ProfileFlagSet = try {
        val result = api.deleteProfile()
        userState.value = null
        preferences.edit { it.clear() }
        val response = result.raw()
        when {
            response.isSuccessful -> ProfileFlagSet.SUCCESS
            response.code == 401 -> ProfileFlagSet.UNAUTHORIZED
            else -> ProfileFlagSet.ERROR
        }
    } catch (e: IOException) {
        ProfileFlagSet.NETWORK_ERROR
    }


    suspend fun getCurrentUser(): UserResult {
        // Lock-free fast path: a cached user is returned without touching the mutex.
        val cachedUser = userState.value
        if (cachedUser != null) return UserResult.Success(cachedUser)

        return mutex.withLock {
            // Another caller may have loaded the user while this one waited for the lock.
            val lockedUser = userState.value
            if (lockedUser != null) {
                UserResult.Success(lockedUser)
            } else {
                try {
                    // Only a successful getMe fills the cache; on a mapped error the cache stays
                    // null, so the next call tries the network again.
                    val user = api.getMe()
                    val result = UserResult.Success(user)
                    saveUser(user)
                    result
                } catch (e: HttpException) {
                    when {
                        e.code() == 404 -> UserError.NOT_FOUND
                        e.code() == 401 -> UserError.UNAUTHORIZED
                        else -> UserError.ERROR
                    }
                } catch (e: IOException) {
                    UserError.NETWORK_ERROR
                }
            }
        }
    }

    /**
     * Maps only HttpException and IOException, where 401 gives UNAUTHORIZED; any other exception
     * thrown by block reaches the caller.
     */
    suspend fun runSafely(block: suspend () -> Unit): SyncResult {
        return try {
            block()
            SyncResult.SUCCESS
        } catch (e: HttpException) {
            Timber.e(e)
            if (e.code() == 401) SyncResult.UNAUTHORIZED else SyncResult.ERROR
        } catch (e: IOException) {
            Timber.e(e)
            SyncResult.NETWORK_ERROR
        }
    }

    suspend fun updatePhoneNumber(phoneNumber: String): PhoneUpdateResult {
        // Written before the request so verifyPhoneNumber can read the number later. Only a 200
        // clears it, through saveUser, so a 204 leaves it pending for verification.
        preferences.edit { it[ProfileKeys.pendingUserPhoneNumber] = phoneNumber }
        return try {
            val response = api.updatePhoneNumber(UpdatePhoneNumberRequest(phoneNumber, null))
            when (response.raw().code) {
                200 -> {
                    saveUser(response.body()!!)
                    PhoneUpdateResult.UPDATED
                }
                204 -> PhoneUpdateResult.NO_CONTENT
                400 -> PhoneUpdateResult.INVALID
                409 -> PhoneUpdateResult.CONFLICT
                429 -> PhoneUpdateResult.TOO_MANY_REQUESTS
                else -> PhoneUpdateResult.ERROR
            }
        } catch (e: HttpException) {
            Timber.e(e)
            PhoneUpdateResult.ERROR
        } catch (e: IOException) {
            Timber.e(e)
            PhoneUpdateResult.NETWORK_ERROR
        }
    }

    /** Forgets the signed-in user's cached profile (sign-out). */
    fun forget() {
        userState.value = null
    }

    /**
     * Every successful server update passes through here, so any of them also discards a pending
     * phone number.
     */
    suspend fun saveUser(user: User) {
        userState.value = user
        preferences.edit { it.remove(ProfileKeys.pendingUserPhoneNumber) }
    }

    /**
     * Unlike the other calls, a network failure here maps to ERROR, not to a separate network
     * result.
     */
    suspend fun updateFcmToken(token: String): TokenUpdateResult = try {
        val response = api.updateFcmToken(UpdateFcmTokenRequest(token)).raw()
        when {
            response.isSuccessful -> TokenUpdateResult.SUCCESS
            response.code == 401 -> TokenUpdateResult.UNAUTHORIZED
            else -> TokenUpdateResult.ERROR
        }
    } catch (e: IOException) {
        TokenUpdateResult.ERROR
    }

    // Stores the changes for a later sync and reports when anything is pending.
    suspend fun reportResult(title: String?, enabled: Boolean, group: ProfileGroup?) {
        preferences.edit { ProfileUpdateBlock(title, enabled, group ?: AvatarChanges.removed)(it) }
        // A null group is not UNCHANGED, so passing null also triggers onChanged, just as a title
        // or enabled = true does.
        if (title != null || group != ProfileGroup.UNCHANGED || enabled) {
            onChanged()
        }
    }

    suspend fun syncProfilePhoto(): SyncResult {
        // Reads one snapshot of the preferences, so edits written during the sync are not seen
        // until the next run.
        val prefs = preferences.data.first()
        val title = prefs[ProfileKeys.pendingUserName] as String?
        val photoUri = (prefs[ProfileKeys.pendingUserAvatarUrl] as String?)?.let { Uri.parse(it) }
        val groupChange = prefs[ProfileKeys.pendingUserAvatarRemove] as Boolean?
        val enabledChange = prefs[ProfileKeys.pendingDeleteUserPhoneNumber] as Boolean? ?: false

        // Each step removes only its own key once it succeeds, and the first failure returns at
        // once. The later steps stay pending for the next sync.
        if (title != null) {
            val result = runSafely { saveUser(api.updateTitle(title)); preferences.edit { it.remove(ProfileKeys.pendingUserName) } }
            if (result != SyncResult.SUCCESS) return result
        }
        if (groupChange == true) {
            val result = runSafely { UserLoader(this, 0)() }
            if (result != SyncResult.SUCCESS) return result
        }
        if (enabledChange) {
            val result = runSafely { UserLoader(this, 1)() }
            if (result != SyncResult.SUCCESS) return result
        }
        // With no pending photo, the steps above decide the result.
        if (photoUri == null) return SyncResult.SUCCESS

        return try {
            val photoFile = photoUri.toFile()
            uploadProfilePhoto(photoFile)
            // Reached even when uploadProfilePhoto logged a 400 or 401 without throwing, so the
            // local file and its key are removed in those cases too.
            photoFile.delete()
            preferences.edit { it.remove(ProfileKeys.pendingUserAvatarUrl) }
            SyncResult.SUCCESS
        } catch (e: HttpException) {
            Timber.e(e)
            SyncResult.ERROR
        } catch (e: IOException) {
            Timber.e(e)
            SyncResult.NETWORK_ERROR
        }
    }

    suspend fun uploadProfilePhoto(file: File) {
        try {
            val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            val body = MultipartBody.Part.create(requestFile)
            val user = api.uploadAvatar(body)
            saveUser(user)
        } catch (e: HttpException) {
            // 400 and 401 are only logged, leaving the cached user unchanged. Other codes are
            // rethrown to the caller.
            when (e.code()) {
                400 -> Timber.w(e)
                401 -> Timber.w(e)
                else -> throw e
            }
        }
    }

    suspend fun verifyPhoneNumber(code: String): VerifyResult {
        val prefs = preferences.data.first()
        // Throws IllegalStateException when no number is pending; this is outside the try and is
        // not mapped to a VerifyResult.
        val phoneNumber = prefs[ProfileKeys.pendingUserPhoneNumber] as String? ?: error("No pending phone number")
        return try {
            val user = api.verifyPhoneNumber(VerifyPhoneNumberRequest(phoneNumber, code))
            saveUser(user)
            VerifyResult.SUCCESS
        } catch (e: HttpException) {
            if (e.code() == 400) {
                VerifyResult.INVALID_CODE
            } else {
                Timber.e(e)
                VerifyResult.ERROR
            }
        } catch (e: IOException) {
            Timber.e(e)
            VerifyResult.NETWORK_ERROR
        }
    }
}
