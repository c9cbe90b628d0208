package app.di.data;

import app.api.OffersApiV1;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks the injected Retrofit for an OffersApiV1 implementation; the service shares that
 * Retrofit's configuration.
 */
public final class OffersApiV1Provider implements Factory<OffersApiV1> {
    public final NetworkModule module;
    public final Provider<Retrofit> clientProvider;

    public OffersApiV1Provider(NetworkModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public OffersApiV1 get() {
        // Creates the service from the Retrofit instance
        return (OffersApiV1) b.c.b.a.a.R(module, clientProvider.get(), "retrofit", OffersApiV1.class,
                "retrofit.create(OffersApiV1::class.java)");
    }
}
