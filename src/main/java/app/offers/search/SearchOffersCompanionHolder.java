/*
 * Exposes one static Companion created through the marker constructor, which only delegates to the
 * no-argument one. Companion declares no fields or methods.
 */
package app.offers.search;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SearchOffersCompanionHolder {
    public static final Companion Companion = new Companion(null);

    public static final class Companion  {
        public Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
