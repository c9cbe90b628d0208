package app.di.data;

import app.api.NewsFeedApiV1;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks the injected Retrofit for a NewsFeedApiV1 implementation; the service shares
 * that Retrofit's base URL and converters.
 */
public final class NewsFeedApiV1Provider implements Factory<NewsFeedApiV1> {
    public final NetworkModule module;
    public final Provider<Retrofit> clientProvider;

    public NewsFeedApiV1Provider(NetworkModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public NewsFeedApiV1 get() {
        // Creates the service from the Retrofit instance
        return (NewsFeedApiV1) b.c.b.a.a.R(module, clientProvider.get(), "retrofit", NewsFeedApiV1.class,
                "retrofit.create(NewsFeedApiV1::class.java)");
    }
}
