/*
 * Defines two navigation events that carry no arguments, one for choosing a shop and one for
 * choosing a chain, each exposed as a shared INSTANCE. The constructor ignores its marker, so both
 * subclasses pass null.
 */
package app.presentation.main.observers;

import app.viewmodel.cache.CacheEntry;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MainNavEvent extends CacheEntry {
    public MainNavEvent(DefaultConstructorMarker marker) {}

    public static final class SelectShopEvent extends MainNavEvent {
        public static final MainNavEvent.SelectShopEvent INSTANCE = new MainNavEvent.SelectShopEvent();

        public SelectShopEvent() {
            super(null);
        }
    }

    public static final class SelectChainEvent extends MainNavEvent {
        public static final MainNavEvent.SelectChainEvent INSTANCE = new MainNavEvent.SelectChainEvent();

        public SelectChainEvent() {
            super(null);
        }
    }
}
