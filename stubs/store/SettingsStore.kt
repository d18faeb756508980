// A DataStore under the name the Java callers use.
package store

import androidx.datastore.core.DataStore

interface SettingsStore<T> : DataStore<T>
