package app.camera.ui

import androidx.lifecycle.ViewModel
import prefs.Preferences

/** Screen model of the app preferences settings. */
class PreferencesViewModel(val preferences: Preferences) : ViewModel()
