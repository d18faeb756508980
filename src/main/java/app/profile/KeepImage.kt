package app.profile

import app.edit.AvatarChange

/** The profile picture stays as it is. */
data object KeepImage : AvatarChange()
