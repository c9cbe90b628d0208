package app.di.data;

import app.api.OffersApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks the injected Retrofit for an OffersApiV2 implementation; the service shares that
 * Retrofit's configuration.
 */
public final class OffersApiV2Provider implements Factory<OffersApiV2> {
    public final NetworkModule module;
    public final Provider<Retrofit> clientProvider;

    public OffersApiV2Provider(NetworkModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public OffersApiV2 get() {
        // Creates the service from the Retrofit instance
        return (OffersApiV2) b.c.b.a.a.R(module, clientProvider.get(), "retrofit", OffersApiV2.class,
                "retrofit.create(OffersApiV2::class.java)");
    }
}
