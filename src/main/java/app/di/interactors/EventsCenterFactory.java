/*
 * Supplies EventsCenter instances: each get() call constructs a new, distinct center, so any
 * sharing depends on callers reusing the result.
 */
package app.di.interactors;

import dagger.internal.Factory;

import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;

public final class EventsCenterFactory implements Factory {
    public final InteractorModule module;

    public EventsCenterFactory(InteractorModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new EventsCenter<>();
    }
}
