// Stands in for Firebase Realtime Database's config: settings that may change only before first use.
package dbconfig

class RealtimeConfig {
    @JvmField var frozen = false
    @JvmField var persistenceEnabled = false
}
