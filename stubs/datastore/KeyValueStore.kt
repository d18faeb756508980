// A preferences DataStore under the name the callers use.
package datastore

typealias KeyValueStore = androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
