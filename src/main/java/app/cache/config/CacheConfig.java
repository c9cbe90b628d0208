package app.cache.config;


/**
 *  Configures caching in DB.
 *
 * @property useDbCache sets whether DB storage should be used or not
 */
public final class CacheConfig {
    public final boolean useDbCache;

    public CacheConfig() {
        // Mask 1 has its low bit set, so this constructor always yields useDbCache false.
        this(false, 1);
    }

    public CacheConfig(boolean useDbCache) {
        this.useDbCache = useDbCache;
    }

    // Bit 1 of the mask selects the default value for useDbCache.
    public CacheConfig(boolean useDbCache, int mask) {
        // With the low bit set, the passed value is ignored; for example mask 1 gives false and
        // mask 0 keeps the argument.
        useDbCache = (mask & 1) != 0 ? false : useDbCache;
        this.useDbCache = useDbCache;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheConfig)) {
            return false;
        }
        return this.useDbCache == ((CacheConfig) obj).useDbCache;
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false, consistent with equals, which compares only this
        // flag.
        boolean value = this.useDbCache;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("CacheConfig(useDbCache=").append(this.useDbCache).append(')').toString();
    }
}
