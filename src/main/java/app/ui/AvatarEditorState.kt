package app.ui

import android.net.Uri

/** The edits' copy as compiled callers make it: each field whose bit is set in [mask] keeps the current value. */
object AvatarEditorState {
    fun copyWith(edits: Edits, name: String?, avatarUri: Uri?, deleteAvatar: Boolean?, phoneNumber: String?, formattedPhoneNumber: String?, mask: Int) =
        edits.copy(
            name = if (mask and 1 != 0) edits.name else name,
            avatarUri = if (mask and 2 != 0) edits.avatarUri else avatarUri,
            deleteAvatar = if (mask and 4 != 0) edits.deleteAvatar else deleteAvatar,
            phoneNumber = if (mask and 8 != 0) edits.phoneNumber else phoneNumber,
            formattedPhoneNumber = if (mask and 16 != 0) edits.formattedPhoneNumber else formattedPhoneNumber,
        )
}
