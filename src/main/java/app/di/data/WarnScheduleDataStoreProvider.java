/*
 * Dagger factory for the warn schedule store. get() pulls a Context from the injected provider
 * first, then null-checks the module and the context, so a null module or context throws before
 * any store is built.
 */
package app.di.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore;

/**
 * Creates a WarnScheduleDataStore from the context on each get().
 */
public final class WarnScheduleDataStoreProvider implements Factory {

    public final DataStoreModule module;
    public final Provider<Context> contextProvider;

    public WarnScheduleDataStoreProvider(DataStoreModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        // The module is only null-checked here; none of its members are used.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(context, "context");
        return new WarnScheduleDataStore(context);
    }
}
