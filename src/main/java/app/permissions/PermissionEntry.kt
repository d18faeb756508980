package app.permissions

/** One permission the app asks for: its manifest name, the icon and the texts of its row. */
data class PermissionEntry(
    @JvmField val permission: String,
    @JvmField val icon: c2.f_2,
    @JvmField val titleRes: Int,
    @JvmField val descriptionRes: Int,
)
