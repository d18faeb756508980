package data

import app.edit.AvatarChange

/** Profile picture changes other than a new image. */
object ProfileGroup {
    /** The profile picture is removed. */
    data object ProfileGroupA : AvatarChange()
}
