// Stands in for the holder of Play services' trusted time client, set once the client's setup task succeeds.
package clock

open class TrustedClock : config.RecorderConfig {
    /** The trusted time client, set when its setup task succeeds. */
    @Volatile @JvmField var client: Any? = null
}
