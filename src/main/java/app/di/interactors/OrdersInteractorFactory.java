/*
 * Builds an OrdersInteractorImpl from an error mapper, the order-rate API, the order API, the
 * database and the paging-keys store. Each get() call resolves all five providers and returns a
 * new interactor; no events center is involved.
 */
package app.di.interactors;

import app.api.OrderApi;
import app.api.OrderRateApi;
import app.api.error.ApiErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.interactors.impl.OrdersInteractorImpl;

public final class OrdersInteractorFactory implements Factory {
    public final InteractorModule module;

    public final Provider<ApiErrorMapper> errorsMapperProvider;

    public final Provider<OrderRateApi> apiV1Provider;

    public final Provider<OrderApi> apiV2Provider;

    public final Provider<UployalDatabase> databaseProvider;

    public final Provider<PagingKeysDataStore> pagingKeysDataStoreProvider;

    /**
     * The two API providers have different types, so a swapped pair fails to compile.
     */
    public OrdersInteractorFactory(InteractorModule module,
            Provider<ApiErrorMapper> errorsMapperProvider, Provider<OrderRateApi> apiV1Provider,
            Provider<OrderApi> apiV2Provider, Provider<UployalDatabase> databaseProvider,
            Provider<PagingKeysDataStore> pagingKeysDataStoreProvider) {
        this.module = module;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV1Provider = apiV1Provider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
        this.pagingKeysDataStoreProvider = pagingKeysDataStoreProvider;
    }

    @Override
    public Object get() {
        // Providers are resolved in field order before construction, so a throwing provider stops
        // the build.
        final ApiErrorMapper errorsMapper = errorsMapperProvider.get();
        final OrderRateApi apiV1 = apiV1Provider.get();
        final OrderApi apiV2 = apiV2Provider.get();
        final UployalDatabase database = databaseProvider.get();
        final PagingKeysDataStore pagingKeysDataStore = pagingKeysDataStoreProvider.get();
        // Arguments follow the constructor: mapper, rate API, order API, database, then the paging
        // store; the interactor is returned directly with no wiring afterward.
        return new OrdersInteractorImpl(errorsMapper, apiV1, apiV2, database, pagingKeysDataStore);
    }
}
