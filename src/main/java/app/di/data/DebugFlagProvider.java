/*
 * Every get() returns the constant Boolean.FALSE after null-checking the module; no input changes
 * it.
 */
package app.di.data;

import dagger.internal.Factory;

import java.util.Objects;

public final class DebugFlagProvider implements Factory {

    public final CacheModule module;

    public DebugFlagProvider(CacheModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return Boolean.FALSE;
    }

}
