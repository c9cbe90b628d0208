package app.di.data;

import app.api.NewsFeedApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks the injected Retrofit for a NewsFeedApiV2 implementation; the service shares
 * that Retrofit's base URL and converters.
 */
public final class NewsFeedApiV2Provider implements Factory<NewsFeedApiV2> {
    public final NetworkModule module;
    public final Provider<Retrofit> clientProvider;

    public NewsFeedApiV2Provider(NetworkModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public NewsFeedApiV2 get() {
        // Creates the service from the Retrofit instance
        return (NewsFeedApiV2) b.c.b.a.a.R(module, clientProvider.get(), "retrofit", NewsFeedApiV2.class,
                "retrofit.create(NewsFeedApiV2::class.java)");
    }
}
