/*
 * Builds a HistoryInteractorImpl from an error mapper, the notification API and the database, then
 * wires it to an events center. The center is fetched with the other dependencies but attached
 * only after construction, through interceptFromConsumer and the eventsCenter field.
 */
package app.di.interactors;

import app.api.NotificationApi;
import app.api.error.ApiErrorMapper;
import app.events.Event;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.dlp.domain.interactors.impl.HistoryInteractorImpl;

public final class HistoryInteractorFactory implements Factory {
    public final InteractorModule module;

    public final Provider<ApiErrorMapper> errorsMapperProvider;

    public final Provider<NotificationApi> apiV2Provider;

    public final Provider<UployalDatabase> databaseProvider;

    public final Provider<EventsCenter<Event>> eventsCenterProvider;

    public HistoryInteractorFactory(InteractorModule module,
            Provider<ApiErrorMapper> errorsMapperProvider, Provider<NotificationApi> apiV2Provider,
            Provider<UployalDatabase> databaseProvider,
            Provider<EventsCenter<Event>> eventsCenterProvider) {
        this.module = module;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
        this.eventsCenterProvider = eventsCenterProvider;
    }

    @Override
    public Object get() {
        // All four providers are resolved before anything is built, so a failing provider leaves
        // no half-wired interactor behind.
        final ApiErrorMapper errorsMapper = errorsMapperProvider.get();
        final NotificationApi apiV2 = apiV2Provider.get();
        final UployalDatabase database = databaseProvider.get();
        final EventsCenter<Event> eventsCenter = eventsCenterProvider.get();
        final HistoryInteractorImpl interactor = new HistoryInteractorImpl(
                errorsMapper,
                apiV2,
                database
        );
        // This registration and the field assignment below use the same center instance; the field
        // is set after construction rather than through the constructor.
        eventsCenter.interceptFromConsumer(interactor);
        interactor.eventsCenter = eventsCenter;
        return interactor;
    }
}
