/*
 * Dagger factory that supplies BookingApi by having the injected Retrofit generate an
 * implementation of that interface. Each get() fetches Retrofit again and calls create, which
 * builds a new proxy per call, and the RetrofitModule adds nothing beyond a null check.
 */
package app.di.data;

import app.api.BookingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class BookingApiProvider implements Factory<BookingApi> {
    public final RetrofitModule module;
    public final Provider<Retrofit> clientProvider;

    public BookingApiProvider(RetrofitModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public BookingApi get() {
        // Creates the service from the Retrofit instance
        Retrofit retrofit = clientProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        BookingApi api = retrofit.create(BookingApi.class);
        // Guards the returned proxy against null before it leaves the factory.
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(BookingApiV2::class.java)");
        return api;
    }
}
