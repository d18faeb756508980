// A DataStore under a second name the Java callers use (see store.ValueStores).
package store

interface ValueStore<T> : SettingsStore<T>
