/*
 * Holds a single Companion created eagerly through the marker constructor with null. Companion
 * carries no state or behaviour of its own.
 */
package ua.com.wl.presentation.screens.offers.listeners.novelty;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoveltyOffersCompanion {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }
    }
}
