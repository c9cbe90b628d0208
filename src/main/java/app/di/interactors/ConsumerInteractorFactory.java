/*
 * Builds a ConsumerInteractorImpl from an Android Context, an error mapper, the feedback and
 * referral APIs, the database and the business data store, then wires it to an events center. The
 * center is fetched with the other dependencies but kept out of the constructor. After
 * construction the interactor is passed to interceptFromConsumer, and the same center is stored on
 * its eventsCenter field.
 */
package app.di.interactors;

import android.content.Context;

import app.api.FeedbackApi;
import app.api.ReferralApi;
import app.api.error.ApiErrorMapper;
import app.events.Event;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.dlp.domain.interactors.impl.ConsumerInteractorImpl;

public final class ConsumerInteractorFactory implements Factory {
    public final InteractorModule module;

    public final Provider<Context> contextProvider;

    public final Provider<ApiErrorMapper> errorsMapperProvider;

    public final Provider<FeedbackApi> apiV1Provider;

    public final Provider<ReferralApi> apiV2Provider;

    public final Provider<UployalDatabase> databaseProvider;

    public final Provider<BusinessDataStore> businessDataStoreProvider;

    public final Provider<EventsCenter<Event>> eventsCenterProvider;

    /**
     * apiV1Provider and apiV2Provider hold different API types, so the compiler rejects a swapped
     * pair here.
     */
    public ConsumerInteractorFactory(InteractorModule module, Provider<Context> contextProvider,
            Provider<ApiErrorMapper> errorsMapperProvider, Provider<FeedbackApi> apiV1Provider,
            Provider<ReferralApi> apiV2Provider, Provider<UployalDatabase> databaseProvider,
            Provider<BusinessDataStore> businessDataStoreProvider,
            Provider<EventsCenter<Event>> eventsCenterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV1Provider = apiV1Provider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
        this.businessDataStoreProvider = businessDataStoreProvider;
        this.eventsCenterProvider = eventsCenterProvider;
    }

    @Override
    public Object get() {
        final Context context = contextProvider.get();
        final ApiErrorMapper errorsMapper = errorsMapperProvider.get();
        final FeedbackApi apiV1 = apiV1Provider.get();
        final ReferralApi apiV2 = apiV2Provider.get();
        final UployalDatabase database = databaseProvider.get();
        final BusinessDataStore businessDataStore = businessDataStoreProvider.get();
        final EventsCenter<Event> eventsCenter = eventsCenterProvider.get();
        // The constructor takes the mapper before the context, which differs from the fetch order
        // above, so follow the parameter list rather than the field order.
        final ConsumerInteractorImpl interactor = new ConsumerInteractorImpl(
                errorsMapper,
                context,
                apiV1,
                apiV2,
                database,
                businessDataStore
        );
        // Both wiring steps use the single center fetched above, so the interactor registered with
        // it is the same object that holds it.
        eventsCenter.interceptFromConsumer(interactor);
        interactor.eventsCenter = eventsCenter;
        return interactor;
    }
}
