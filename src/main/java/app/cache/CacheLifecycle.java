package app.cache;

/**
 * Lets a holder ask whether a cache is open and shut it down.
 */
public interface CacheLifecycle {
    boolean isOpen();

    void shutdown();
}
