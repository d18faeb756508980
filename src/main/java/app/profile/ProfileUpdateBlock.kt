/*
 * Writes a profile edit into preferences as pending values. A null name leaves the pending name
 * untouched. Avatar removal and avatar update each clear the other's key, so at most one is
 * pending after this runs.
 */
package app.profile

import app.edit.AvatarChange
import app.request.ErrorReporter
import app.storage.EditablePreferences

class ProfileUpdateBlock(val name: String?, val deletePhoneNumber: Boolean, val avatarChange: AvatarChange) {
    suspend operator fun invoke(preferences: EditablePreferences) {
        name?.let { value ->
            preferences.set(ProfileKeys.pendingUserName, value)
        }
        // The phone-number deletion flag is written every time, including when it is false.
        preferences.set(ProfileKeys.pendingDeleteUserPhoneNumber, deletePhoneNumber)

        when (avatarChange) {
            // Leaves both avatar keys as they are.
            AvatarChanges.unchanged -> {}
            AvatarChanges.removed -> {
                preferences.remove(ProfileKeys.pendingUserAvatarUrl)
                preferences.set(ProfileKeys.pendingUserAvatarRemove, true)
            }
            is Update -> {
                preferences.remove(ProfileKeys.pendingUserAvatarRemove)
                preferences.set(ProfileKeys.pendingUserAvatarUrl, avatarChange.uri.toString())
            }
            else -> {
                ErrorReporter.noWhenBranchMatched()
            }
        }
    }
}
