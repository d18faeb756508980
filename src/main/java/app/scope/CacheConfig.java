/*
 * Holds a disk cache policy and a qn.h_2 built from dim with second argument 0.
 */
package app.scope;

public final class CacheConfig {
    public final qn.h_2 sizing;
    public final DiskCacheStrategy policy;

    public CacheConfig(int dim, DiskCacheStrategy policy) {
        this.policy = policy;

        this.sizing = new qn.h_2(dim, 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hashing ignore both fields, so any two CacheConfig instances are equal.
        return other instanceof CacheConfig;
    }

    @Override
    public final int hashCode() {
        return CacheConfig.class.hashCode();
    }
}
