package app.result

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

/**
 * Top-level so only one DataStore instance opens the "auth" file.
 */
val Context.authDataStore by preferencesDataStore(name = "auth")
