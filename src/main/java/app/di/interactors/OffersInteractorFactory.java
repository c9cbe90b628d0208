/*
 * Builds an OffersInteractorImpl from an Android Context, an error mapper, the offer-view and
 * offers APIs, two database instances and the paging-keys store, then wires it to an events
 * center. The center is fetched with the other dependencies but kept out of the constructor. After
 * construction the interactor is registered through interceptFromConsumer and its eventsCenter
 * field is set.
 */
package app.di.interactors;

import android.content.Context;

import app.api.OfferViewApi;
import app.api.OffersApi;
import app.api.error.ApiErrorMapper;
import app.events.Event;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.dlp.domain.interactors.impl.OffersInteractorImpl;

public final class OffersInteractorFactory implements Factory {
    public final InteractorModule module;

    public final Provider<Context> contextProvider;

    public final Provider<ApiErrorMapper> errorsMapperProvider;

    public final Provider<OfferViewApi> apiV1Provider;

    public final Provider<OffersApi> apiV2Provider;

    public final Provider<UployalDatabase> databaseProvider;

    /**
     * This has the same UployalDatabase type as databaseProvider, so the two are told apart only
     * by position and the compiler cannot catch them being swapped.
     */
    public final Provider<UployalDatabase> inMemoryDatabaseProvider;

    public final Provider<PagingKeysDataStore> pagingKeysDataStoreProvider;

    public final Provider<EventsCenter<Event>> eventsCenterProvider;

    public OffersInteractorFactory(InteractorModule module, Provider<Context> contextProvider,
            Provider<ApiErrorMapper> errorsMapperProvider, Provider<OfferViewApi> apiV1Provider,
            Provider<OffersApi> apiV2Provider, Provider<UployalDatabase> databaseProvider,
            Provider<UployalDatabase> inMemoryDatabaseProvider,
            Provider<PagingKeysDataStore> pagingKeysDataStoreProvider,
            Provider<EventsCenter<Event>> eventsCenterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV1Provider = apiV1Provider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
        this.inMemoryDatabaseProvider = inMemoryDatabaseProvider;
        this.pagingKeysDataStoreProvider = pagingKeysDataStoreProvider;
        this.eventsCenterProvider = eventsCenterProvider;
    }

    @Override
    public Object get() {
        final Context context = contextProvider.get();
        final ApiErrorMapper errorsMapper = errorsMapperProvider.get();
        final OfferViewApi apiV1 = apiV1Provider.get();
        final OffersApi apiV2 = apiV2Provider.get();
        // database and inMemoryDatabase come from separate providers; whether they are distinct
        // objects depends on what those providers return.
        final UployalDatabase database = databaseProvider.get();
        final UployalDatabase inMemoryDatabase = inMemoryDatabaseProvider.get();
        final PagingKeysDataStore pagingKeysDataStore = pagingKeysDataStoreProvider.get();
        final EventsCenter<Event> eventsCenter = eventsCenterProvider.get();
        // Keep database before inMemoryDatabase here; because both share a type, a swap would
        // still compile.
        final OffersInteractorImpl interactor = new OffersInteractorImpl(
                errorsMapper,
                context,
                apiV1,
                apiV2,
                database,
                inMemoryDatabase,
                pagingKeysDataStore
        );
        // Both wiring steps use the same center, fetched before construction.
        eventsCenter.interceptFromConsumer(interactor);
        interactor.eventsCenter = eventsCenter;
        return interactor;
    }
}
