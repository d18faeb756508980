package app.camera.ui

/** The sections a settings popup shows. */
data class PopupState(val sections: List<SettingsSection>)

/** One titled section of a settings popup. */
data class SettingsSection(val titleRes: Int, val options: List<Option>)
