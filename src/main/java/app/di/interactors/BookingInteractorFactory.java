/*
 * Builds a BookingInteractorImpl from an error mapper, the booking API, the database and the
 * paging-keys store, taking each from its provider on every get() call. Unlike the auth and
 * consumer factories, it takes no events center and does no wiring after construction.
 */
package app.di.interactors;

import app.api.BookingApi;
import app.api.error.ApiErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.interactors.impl.BookingInteractorImpl;

public final class BookingInteractorFactory implements Factory {
    public final InteractorModule module;

    public final Provider<ApiErrorMapper> errorsMapperProvider;

    public final Provider<BookingApi> apiV2Provider;

    public final Provider<UployalDatabase> databaseProvider;

    public final Provider<PagingKeysDataStore> pagingKeysDataStoreProvider;

    /**
     * Only stores the providers; they are resolved in get().
     */
    public BookingInteractorFactory(InteractorModule module,
            Provider<ApiErrorMapper> errorsMapperProvider, Provider<BookingApi> apiV2Provider,
            Provider<UployalDatabase> databaseProvider,
            Provider<PagingKeysDataStore> pagingKeysDataStoreProvider) {
        this.module = module;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
        this.pagingKeysDataStoreProvider = pagingKeysDataStoreProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new interactor, so any reuse comes from the caller of get() keeping
        // the result.
        final ApiErrorMapper errorsMapper = errorsMapperProvider.get();
        final BookingApi apiV2 = apiV2Provider.get();
        final UployalDatabase database = databaseProvider.get();
        final PagingKeysDataStore pagingKeysDataStore = pagingKeysDataStoreProvider.get();
        // Argument order must match the constructor: mapper, API, database, then the paging store.
        return new BookingInteractorImpl(errorsMapper, apiV2, database, pagingKeysDataStore);
    }
}
