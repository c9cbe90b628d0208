/*
 * Builds a CouponsInteractorImpl from an error mapper and the coupon API only; each get() call
 * resolves both providers and returns a new interactor.
 */
package app.di.interactors;

import app.api.CouponApi;
import app.api.error.ApiErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.dlp.domain.interactors.impl.CouponsInteractorImpl;

public final class CouponsInteractorFactory implements Factory {
    public final InteractorModule module;

    public final Provider<ApiErrorMapper> errorsMapperProvider;

    public final Provider<CouponApi> apiV2Provider;

    public CouponsInteractorFactory(InteractorModule module,
            Provider<ApiErrorMapper> errorsMapperProvider, Provider<CouponApi> apiV2Provider) {
        this.module = module;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV2Provider = apiV2Provider;
    }

    @Override
    public Object get() {
        final ApiErrorMapper errorsMapper = errorsMapperProvider.get();
        final CouponApi apiV2 = apiV2Provider.get();
        // This factory supplies no database or events center; only the mapper and the API are
        // passed in.
        return new CouponsInteractorImpl(errorsMapper, apiV2);
    }
}
