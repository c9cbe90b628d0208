/*
 * Each get() fetches the Retrofit, null-checks it and the module, and calls retrofit.create to
 * turn that Retrofit into an AuthApi implementation; no service object is cached here.
 */
package app.di.data;

import app.api.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import retrofit2.Retrofit;

public final class AuthApiProvider implements Factory {

    public final DataModule module;
    public final Provider<Retrofit> retrofitProvider;

    public AuthApiProvider(DataModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit builds a proxy from the interface's annotated methods and rejects an AuthApi
        // that is not a valid service interface.
        AuthApi api = retrofit.create(AuthApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(AuthApiV2::class.java)");
        return api;
    }
}
