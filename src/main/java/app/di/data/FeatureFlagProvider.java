/*
 * Every get() returns the constant Boolean.FALSE after null-checking the module; the result never
 * varies.
 */
package app.di.data;

import dagger.internal.Factory;

import java.util.Objects;

public final class FeatureFlagProvider implements Factory {

    public final CacheModule module;

    public FeatureFlagProvider(CacheModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return Boolean.FALSE;
    }

}
