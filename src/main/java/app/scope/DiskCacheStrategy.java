/*
 * Three modes for how a CacheConfig treats the disk cache.
 */
package app.scope;

public enum DiskCacheStrategy {
    IGNORE,
    RESPECT_PERFORMANCE,
    RESPECT_ALL
}
