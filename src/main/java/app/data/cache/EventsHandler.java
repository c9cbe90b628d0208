/*
 * Holds a database and a ranking-event callback, both set at construction, and offers a static
 * accessor that reads a DAO from the held database.
 */
package app.data.cache;

import app.chain.dao.CachedCityDao;

import app.events.ProfileEvent;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import h.s.a.Function2;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.db.UployalDatabase;

public final class EventsHandler {
    public final Function2<ProfileEvent.RankingEvent, Continuation<? super Unit>, Object> eventsCallback;
    public final UployalDatabase database;

    /**
     * Constructs a new [EventsHandler] with database instance & [eventsCallback] specified.
     */
    public EventsHandler(UployalDatabase database, Function2<? super ProfileEvent.RankingEvent, ? super Continuation<? super Unit>, ? extends Object> eventsCallback) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(eventsCallback, "eventsCallback");
        this.database = database;
        // The unchecked cast only narrows the wildcard generics. The same callback object is
        // stored, so no conversion happens.
        this.eventsCallback = (Function2<ProfileEvent.RankingEvent, Continuation<? super Unit>, Object>) (Function2) eventsCallback;
    }

    /**
     * Provides access to [CachedCityDao] instance.
     */
    public static final CachedCityDao access$getInteractor(EventsHandler eventsHandler) {
        // Returns whatever cartDao() yields, typed as CachedCityDao. The static form takes the
        // handler as an explicit argument.
        return eventsHandler.database.cartDao();
    }
}
