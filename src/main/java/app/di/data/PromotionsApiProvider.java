/*
 * Each get() fetches the Retrofit, null-checks it and the module, and calls retrofit.create to
 * turn that Retrofit into a PromotionApi implementation; a new service object comes from each
 * call.
 */
package app.di.data;

import app.api.PromotionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import retrofit2.Retrofit;

public final class PromotionsApiProvider implements Factory {

    public final DataModule module;
    public final Provider<Retrofit> retrofitProvider;

    public PromotionsApiProvider(DataModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit builds a proxy from the interface's annotated methods and rejects a
        // PromotionApi that is not a valid service interface.
        PromotionApi api = retrofit.create(PromotionApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(PromotionsApiV2::class.java)");
        return api;
    }
}
