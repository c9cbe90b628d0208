package app.di.data;

import app.api.CouponsApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks the injected Retrofit for a CouponsApiV2 implementation; the service shares that
 * Retrofit's base URL and converters.
 */
public final class CouponsApiV2Provider implements Factory<CouponsApiV2> {
    public final NetworkModule module;
    public final Provider<Retrofit> clientProvider;

    public CouponsApiV2Provider(NetworkModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public CouponsApiV2 get() {
        // Creates the service from the Retrofit instance
        return (CouponsApiV2) b.c.b.a.a.R(module, clientProvider.get(), "retrofit", CouponsApiV2.class,
                "retrofit.create(CouponsApiV2::class.java)");
    }
}
