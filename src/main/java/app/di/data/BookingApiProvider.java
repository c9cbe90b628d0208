package app.di.data;

import app.api.BookingApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks the injected Retrofit for a BookingApiV2 implementation; the service shares that
 * Retrofit's base URL and converters.
 */
public final class BookingApiProvider implements Factory<BookingApiV2> {
    public final NetworkModule module;
    public final Provider<Retrofit> clientProvider;

    public BookingApiProvider(NetworkModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public BookingApiV2 get() {
        // Creates the service from the Retrofit instance
        return (BookingApiV2) b.c.b.a.a.R(module, clientProvider.get(), "retrofit", BookingApiV2.class,
                "retrofit.create(BookingApiV2::class.java)");
    }
}
