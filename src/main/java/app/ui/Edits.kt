/*
 * Holds unsaved profile changes, where each field is optional and null means the field is unset.
 */
package app.ui

import android.net.Uri
import com.renlatra.almetor.profile.model.User

data class Edits(
    val name: String? = null,
    val avatarUri: Uri? = null,
    val deleteAvatar: Boolean? = null,
    val phoneNumber: String? = null,
    val formattedPhoneNumber: String? = null,
    val phoneNumberValid: Boolean? = null,
) {
    /**
     * && binds tighter than ||, so the expression has three alternatives. The name is compared
     * untrimmed, and deleteAvatar, phoneNumber and phoneNumberValid are ignored.
     */
    fun differsFrom(user: User): Boolean {
        return y9.s_2.P(name?.trim()) && name != user.username
                || avatarUri != null
                || formattedPhoneNumber != null && formattedPhoneNumber != user.phoneNumber
    }
}
