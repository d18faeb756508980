package app.edit

import app.profile.KeepImage

/** A change to the profile picture. */
abstract class AvatarChange {
    companion object {
        val UNCHANGED: AvatarChange get() = KeepImage
    }
}
