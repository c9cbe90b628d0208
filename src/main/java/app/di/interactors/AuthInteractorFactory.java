/*
 * Builds an AuthInteractorImpl from seven providers: an error mapper, the auth API, the database,
 * three data stores and an events center. Each get() call takes one value from every provider and
 * builds the interactor from the first six. It then hands the interactor to the events center and
 * stores that center on the interactor's eventsCenter field.
 */
package app.di.interactors;

import app.api.AuthApi;
import app.api.error.ApiErrorMapper;
import app.events.Event;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.data.store.AuthDataStore;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.dlp.domain.interactors.impl.AuthInteractorImpl;

/**
 * The raw Factory type makes get() return Object, so callers must cast the result to the
 * interactor type.
 */
public final class AuthInteractorFactory implements Factory {
    public final InteractorModule module;

    public final Provider<ApiErrorMapper> errorsMapperProvider;

    public final Provider<AuthApi> apiV2Provider;

    public final Provider<UployalDatabase> databaseProvider;

    public final Provider<AuthDataStore> authDataStoreProvider;

    public final Provider<BusinessDataStore> businessDataStoreProvider;

    public final Provider<PagingKeysDataStore> pagingKeysDataStoreProvider;

    public final Provider<EventsCenter<Event>> eventsCenterProvider;

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public AuthInteractorFactory(InteractorModule module,
            Provider<ApiErrorMapper> errorsMapperProvider, Provider<AuthApi> apiV2Provider,
            Provider<UployalDatabase> databaseProvider,
            Provider<AuthDataStore> authDataStoreProvider,
            Provider<BusinessDataStore> businessDataStoreProvider,
            Provider<PagingKeysDataStore> pagingKeysDataStoreProvider,
            Provider<EventsCenter<Event>> eventsCenterProvider) {
        this.module = module;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
        this.authDataStoreProvider = authDataStoreProvider;
        this.businessDataStoreProvider = businessDataStoreProvider;
        this.pagingKeysDataStoreProvider = pagingKeysDataStoreProvider;
        this.eventsCenterProvider = eventsCenterProvider;
    }

    @Override
    public Object get() {
        // Every dependency is resolved before construction, so if any provider throws, no
        // interactor is created and none is registered with the events center.
        final ApiErrorMapper errorsMapper = errorsMapperProvider.get();
        final AuthApi apiV2 = apiV2Provider.get();
        final UployalDatabase database = databaseProvider.get();
        final AuthDataStore authDataStore = authDataStoreProvider.get();
        final BusinessDataStore businessDataStore = businessDataStoreProvider.get();
        final PagingKeysDataStore pagingKeysDataStore = pagingKeysDataStoreProvider.get();
        final EventsCenter<Event> eventsCenter = eventsCenterProvider.get();
        // The events center is kept out of the constructor and attached below, so it is not
        // available through this factory while the AuthInteractorImpl constructor runs.
        final AuthInteractorImpl interactor = new AuthInteractorImpl(
                errorsMapper,
                apiV2,
                database,
                authDataStore,
                businessDataStore,
                pagingKeysDataStore
        );
        // The center receives the interactor here, and the interactor receives the center on the
        // next line; both steps use the one instance fetched above.
        eventsCenter.interceptFromConsumer(interactor);
        interactor.eventsCenter = eventsCenter;
        return interactor;
    }
}
