/*
 * Builds a PromotionsInteractorImpl from an error mapper and the promotion API; each get() call
 * resolves both providers and returns a new interactor.
 */
package app.di.interactors;

import app.api.PromotionApi;
import app.api.error.ApiErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.dlp.domain.interactors.impl.PromotionsInteractorImpl;

public final class PromotionsInteractorFactory implements Factory {
    public final InteractorModule module;

    public final Provider<ApiErrorMapper> errorsMapperProvider;

    public final Provider<PromotionApi> apiV2Provider;

    public PromotionsInteractorFactory(InteractorModule module,
            Provider<ApiErrorMapper> errorsMapperProvider, Provider<PromotionApi> apiV2Provider) {
        this.module = module;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV2Provider = apiV2Provider;
    }

    @Override
    public Object get() {
        final ApiErrorMapper errorsMapper = errorsMapperProvider.get();
        final PromotionApi apiV2 = apiV2Provider.get();
        // This factory supplies no database, data store or events center; the interactor receives
        // only the mapper and the API.
        return new PromotionsInteractorImpl(errorsMapper, apiV2);
    }
}
