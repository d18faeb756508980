package app.profile

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.profile.api.ProfileApi
import com.renlatra.almetor.profile.api.model.UpdateProfileRequest
import com.renlatra.almetor.profile.model.User
import m5.d_2

/** The outcome of loading the current user: [Success], or one of the [UserError] values. */
abstract class ProfileKindBase {
    companion object {
        fun Success(user: User) = app.profile.Success(user)
    }
}

typealias UserResult = ProfileKindBase
typealias UserError = ProfileKind
typealias SyncResult = ProfileStepY
typealias VerifyResult = ProfilePhase
typealias PhoneUpdateResult = ProfileStepV
typealias TokenUpdateResult = ProfileStepW

/** DataStore access by the short-named keys of [ProfileKeys]. */
operator fun <T> Preferences.get(key: d_2<T>): T? = this[key.key]

operator fun <T> MutablePreferences.set(key: d_2<T>, value: T) {
    this[key.key] = value
}

fun MutablePreferences.remove(key: d_2<*>) = remove(key.key)

/** The name step of [UserRepository.syncProfilePhoto], under the name it calls it by. */
suspend fun ProfileApi.updateTitle(title: String) = updateProfile(UpdateProfileRequest(title))
