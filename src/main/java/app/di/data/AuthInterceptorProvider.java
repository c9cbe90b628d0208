/*
 * Each get() fetches the Configurator and the AuthDataStore, null-checks them and the module, and
 * builds a new AuthInterceptor from two inputs: the application id read from the Configurator and
 * the store itself.
 */
package app.di.data;

import app.auth.AuthInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.AuthDataStore;

public final class AuthInterceptorProvider implements Factory {

    public final DataModule module;
    public final Provider<Configurator> configuratorProvider;
    public final Provider<AuthDataStore> authDataStoreProvider;

    public AuthInterceptorProvider(
            DataModule module,
            Provider<Configurator> configuratorProvider,
            Provider<AuthDataStore> authDataStoreProvider) {
        this.module = module;
        this.configuratorProvider = configuratorProvider;
        this.authDataStoreProvider = authDataStoreProvider;
    }

    @Override
    public Object get() {
        Configurator configurator = configuratorProvider.get();
        AuthDataStore store = authDataStoreProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(configurator, "configurator");
        // A null store fails here under the name authDataStore, which is the name a failure
        // message will show.
        Intrinsics.checkNotNullParameter(store, "authDataStore");
        // The id is read under the key DLP_APPLICATION_ID, with an empty string passed as the
        // fallback argument.
        return new AuthInterceptor(configurator.getString("DLP_APPLICATION_ID", ""), store);
    }
}
