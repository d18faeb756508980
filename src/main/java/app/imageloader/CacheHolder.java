/*
 * Singleton holder whose static, mutable cache field is shared by all code that reads it.
 */
package app.imageloader;

public final class CacheHolder {
    public static final CacheHolder INSTANCE = new CacheHolder();
    public static RealImageLoader cache;
}
