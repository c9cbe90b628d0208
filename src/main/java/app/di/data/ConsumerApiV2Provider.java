/*
 * Dagger factory that produces a ReferralApi from the injected Retrofit through Retrofit.create,
 * once per get() call with no caching. Base URL and converters come from how that Retrofit was
 * built, not from this class, and the RetrofitModule is only null-checked.
 */
package app.di.data;

import app.api.ReferralApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ConsumerApiV2Provider implements Factory<ReferralApi> {
    public final RetrofitModule module;
    public final Provider<Retrofit> clientProvider;

    public ConsumerApiV2Provider(RetrofitModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public ReferralApi get() {
        // Creates the service from the Retrofit instance
        Retrofit retrofit = clientProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        ReferralApi api = retrofit.create(ReferralApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(ConsumerApiV2::class.java)");
        return api;
    }
}
