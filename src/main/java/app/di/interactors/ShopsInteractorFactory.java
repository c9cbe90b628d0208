/*
 * Builds a ShopsInteractorImpl from an error mapper, an events center, the shop API, the database
 * and the paging-keys store. Each get() call resolves all five providers and builds a new
 * interactor from them.
 */
package app.di.interactors;

import app.api.ShopApi;
import app.api.error.ApiErrorMapper;
import app.events.Event;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.dlp.domain.interactors.impl.ShopsInteractorImpl;

public final class ShopsInteractorFactory implements Factory {
    public final InteractorModule module;

    public final Provider<ApiErrorMapper> errorsMapperProvider;

    public final Provider<EventsCenter<Event>> eventsCenterProvider;

    public final Provider<ShopApi> apiV2Provider;

    public final Provider<UployalDatabase> databaseProvider;

    public final Provider<PagingKeysDataStore> pagingKeysDataStoreProvider;

    /**
     * The parameter list places the events center before the API, so callers build this factory in
     * that order; the types differ, so a mismatch will not compile.
     */
    public ShopsInteractorFactory(InteractorModule module,
            Provider<ApiErrorMapper> errorsMapperProvider,
            Provider<EventsCenter<Event>> eventsCenterProvider, Provider<ShopApi> apiV2Provider,
            Provider<UployalDatabase> databaseProvider,
            Provider<PagingKeysDataStore> pagingKeysDataStoreProvider) {
        this.module = module;
        this.errorsMapperProvider = errorsMapperProvider;
        this.eventsCenterProvider = eventsCenterProvider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
        this.pagingKeysDataStoreProvider = pagingKeysDataStoreProvider;
    }

    @Override
    public Object get() {
        final ApiErrorMapper errorsMapper = errorsMapperProvider.get();
        // The center is fetched second, matching its position in the constructor below.
        final EventsCenter<Event> eventsCenter = eventsCenterProvider.get();
        final ShopApi apiV2 = apiV2Provider.get();
        final UployalDatabase database = databaseProvider.get();
        final PagingKeysDataStore pagingKeysDataStore = pagingKeysDataStoreProvider.get();
        // Unlike the auth, consumer, history, news-feed and offers factories, this one passes the
        // center in through the constructor, and interceptFromConsumer is not called here.
        return new ShopsInteractorImpl(
                errorsMapper,
                eventsCenter,
                apiV2,
                database,
                pagingKeysDataStore
        );
    }
}
