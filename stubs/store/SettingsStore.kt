// A DataStore under the name the Java callers use (also the short-named i5.g_2, which the component casts it to).
package store

import androidx.datastore.core.DataStore

interface SettingsStore<T> : i5.g_2<T>
