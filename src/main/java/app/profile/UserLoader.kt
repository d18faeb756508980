/*
 * Action 0 deletes the avatar and any other value deletes the phone number. The returned user is
 * saved, then preferences get edited with code 23 or 24.
 */
package app.profile

import app.alarm.StateActionLambda
import app.prefs.PreferenceStoreEdits

class UserLoader(val repository: UserRepository, val action: Int) {
    suspend operator fun invoke() {
        val response = if (action == 0) repository.api.deleteAvatar() else repository.api.deletePhoneNumber()
        repository.saveUser(response)
        PreferenceStoreEdits.edit(repository.preferences, StateActionLambda(2, null, if (action == 0) 23 else 24))
    }
}
