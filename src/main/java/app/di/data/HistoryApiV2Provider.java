package app.di.data;

import app.api.HistoryApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks the injected Retrofit for a HistoryApiV2 implementation; the service shares that
 * Retrofit's base URL and converters.
 */
public final class HistoryApiV2Provider implements Factory<HistoryApiV2> {
    public final NetworkModule module;
    public final Provider<Retrofit> clientProvider;

    public HistoryApiV2Provider(NetworkModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public HistoryApiV2 get() {
        // Creates the service from the Retrofit instance
        return (HistoryApiV2) b.c.b.a.a.R(module, clientProvider.get(), "retrofit", HistoryApiV2.class,
                "retrofit.create(HistoryApiV2::class.java)");
    }
}
