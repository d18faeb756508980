package app.profile

import app.edit.AvatarChange
import data.ProfileGroup

/** The profile picture changes that carry no image: kept as it is, or removed. */
object AvatarChanges {
    val unchanged: AvatarChange = KeepImage
    val removed: AvatarChange = ProfileGroup.ProfileGroupA
}
