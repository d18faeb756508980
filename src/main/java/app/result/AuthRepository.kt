package app.result

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import android.location.Location
import app.alarm.AppActions
import app.logging.Logger
import ch.a_2
import ch.c0_2
import ch.d_2
import ch.g0_2
import ch.h0_2
import ch.k_2
import ch.l_2
import ch.p_2
import clientapi.ClientApi
import com.renlatra.almetor.home.api.model.UpdateLocationRequest
import com.google.android.gms.common.internal.j0_2
import com.google.firebase.auth.FirebaseAuth
import dh.e_2
import dh.z_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await

/**
 * Every call catches its own errors and returns a result value instead of throwing.
 */
class AuthRepository(
    val firebaseAuth: FirebaseAuth,
    private val dataStore: DataStore<Preferences>,
    private val homeApi: ClientApi,
    private val onSuccess: AppActions
) {
    /** The data kept in [dataStore], as the welcome screen's reset (app.dispatch.SuspendTask 5) clears it. */
    @JvmField val store = StoredData(dataStore)

    /** The last location the service saw and has not yet published, if any, as "latitude,longitude". */
    suspend fun lastLocation(): String? = dataStore.data.first()[LAST_LOCATION]

    /** Keeps [location], the location handler's latest fix, until [publishLocation] has shared it. */
    suspend fun keepLocation(location: Location) {
        dataStore.edit { it[LAST_LOCATION] = "${location.latitude},${location.longitude}" }
    }

    /**
     * Shares [location] through the backend's home API, as the location handler shares each fix; once the backend has
     * it, it is no longer pending. A failed request keeps it for the next time.
     */
    suspend fun publishLocation(location: String) {
        val (latitude, longitude) = location.split(',').map(String::toDouble)
        val sent = runCatching { homeApi.updateLocation(UpdateLocationRequest(latitude, longitude)).isSuccessful }.getOrDefault(false)
        if (sent) dataStore.edit { it.remove(LAST_LOCATION) }
    }

    suspend fun signInWithEmailLink(email: String, code: String, link: String?) = try {
        firebaseAuth
            .a(email, code)
            .await()
        // Skipped when no current user is set; Success is still returned in that case.
        firebaseAuth
            .f
            ?.B(
                c0_2(link, null, link == null, false)
            )
            ?.await()
        // Send the new address its verification mail, with the user's ID token
        firebaseAuth.f?.let { firebaseUser ->
            FirebaseAuth.getInstance(wg.h_2.f((firebaseUser as e_2).c))
                .d(firebaseUser, false)
                .continueWithTask(cj.c_2(firebaseUser, 9))
        }?.await()
        SignUpResult.Success
    } catch (e: k_2) {
        // The specific exception types must stay above the Exception catch to map to their own
        // results.
        SignUpResult.UserCollision
    } catch (e: l_2) {
        SignUpResult.InvalidCredentials
    } catch (e: Exception) {
        Logger.logError()
        SignUpResult.Failure(e)
    }

    /**
     * Any failure, including network errors, yields false, so false does not prove the email is
     * unregistered.
     */
    suspend fun isEmailRegistered(email: String) = try {
        j0_2.e(email)
        j0_2.e(email)
        val actionCodeSettings: a_2 =
            a_2(ri.d_2(9)).apply {
                t = 1
            }
        g0_2(firebaseAuth, email, actionCodeSettings, 2)
            .a0(firebaseAuth, firebaseAuth.i, firebaseAuth.k)
            .await()
        true
    } catch (e: Exception) {
        Logger.logError()
        false
    }

    suspend fun changePassword(email: String, newPassword: String) = try {
        j0_2.e(email)
        j0_2.e(newPassword)
        // Read once so the same value goes to both the constructor and a0.
        val v = firebaseAuth.i
        h0_2(
            firebaseAuth,
            email,
            false,
            null,
            newPassword,
            v
        )
            .a0(firebaseAuth, v, firebaseAuth.l)
            .await()
        // Runs only after the awaited call succeeds, never on failure.
        onSuccess()
        AuthResult.Success
    } catch (e: Exception) {
        Logger.logError()
        AuthResult.Failure(e)
    }

    suspend fun sendPasswordResetEmail(email: String): Pair<AuthResult, Boolean> = try {
        val result = firebaseAuth.b(p_2(email, null)).await() as z_2
        onSuccess()
        // A null result.b or c counts as false; the failure path always returns false.
        Pair(AuthResult.Success, result.b?.c == true)
    } catch (e: Exception) {
        Logger.logError()
        Pair(AuthResult.Failure(e), false)
    }

    /**
     * Handles the deep link after password-less sign in.
     * The email has to be stored in [dataStore] beforehand.
     */
    suspend fun completeEmailLinkSignIn(link: String): AuthResult {
        val email = dataStore.data.map { it[stringPreferencesKey("email")] }.first()
            ?: return AuthResult.Failure(IllegalStateException("No email stored"))
        return try {
            // Thrown inside the try, so an invalid link becomes a Failure rather than propagating.
            if (!d_2.B(link)) {
                throw IllegalArgumentException("Given link is not a valid email link. Please use FirebaseAuth#isSignInWithEmailLink(String) to determine this before calling this function")
            }
            firebaseAuth.b(d_2(email, null, link, null, false)).await()
            onSuccess()
            // Removes only the stored email; if this fails, Failure is
            // returned although sign-in succeeded.
            dataStore.edit { it.remove(stringPreferencesKey("email")) }
            AuthResult.Success
        } catch (e: Exception) {
            Logger.logError()
            AuthResult.Failure(e)
        }
    }
}

private val LAST_LOCATION = stringPreferencesKey("last_location")
