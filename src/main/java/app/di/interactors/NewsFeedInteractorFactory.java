/*
 * Builds a NewsFeedInteractorImpl from an Android Context, an error mapper, the news-view and news
 * APIs and the database, then wires it to an events center. Each get() call resolves all six
 * providers and builds the interactor from five of them. It then passes the interactor to
 * interceptFromConsumer on the center and stores that center on the interactor.
 */
package app.di.interactors;

import android.content.Context;

import app.api.NewsApi;
import app.api.NewsViewApi;
import app.api.error.ApiErrorMapper;
import app.events.Event;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.dlp.domain.interactors.impl.NewsFeedInteractorImpl;

public final class NewsFeedInteractorFactory implements Factory {
    public final InteractorModule module;

    public final Provider<Context> contextProvider;

    public final Provider<ApiErrorMapper> errorsMapperProvider;

    public final Provider<NewsViewApi> apiV1Provider;

    public final Provider<NewsApi> apiV2Provider;

    public final Provider<UployalDatabase> databaseProvider;

    public final Provider<EventsCenter<Event>> eventsCenterProvider;

    /**
     * apiV1Provider carries NewsViewApi and apiV2Provider carries NewsApi; because the types
     * differ, the compiler catches a swap.
     */
    public NewsFeedInteractorFactory(InteractorModule module, Provider<Context> contextProvider,
            Provider<ApiErrorMapper> errorsMapperProvider, Provider<NewsViewApi> apiV1Provider,
            Provider<NewsApi> apiV2Provider, Provider<UployalDatabase> databaseProvider,
            Provider<EventsCenter<Event>> eventsCenterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV1Provider = apiV1Provider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
        this.eventsCenterProvider = eventsCenterProvider;
    }

    @Override
    public Object get() {
        final Context context = contextProvider.get();
        final ApiErrorMapper errorsMapper = errorsMapperProvider.get();
        final NewsViewApi apiV1 = apiV1Provider.get();
        final NewsApi apiV2 = apiV2Provider.get();
        final UployalDatabase database = databaseProvider.get();
        final EventsCenter<Event> eventsCenter = eventsCenterProvider.get();
        // The constructor takes the context after the mapper, even though the context is fetched
        // first.
        final NewsFeedInteractorImpl interactor = new NewsFeedInteractorImpl(
                errorsMapper,
                context,
                apiV1,
                apiV2,
                database
        );
        // The center used here is the one fetched above, so the registration and the stored field
        // refer to one object.
        eventsCenter.interceptFromConsumer(interactor);
        interactor.eventsCenter = eventsCenter;
        return interactor;
    }
}
