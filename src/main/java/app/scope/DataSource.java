/*
 * Lists four places a loaded value can come from, memory cache through network.
 */
package app.scope;

public enum DataSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
