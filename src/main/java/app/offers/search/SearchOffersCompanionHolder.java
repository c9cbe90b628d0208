package app.offers.search;

import h.s.b.m_2;

/**
 * Exposes a single Companion instance.
 */
public final class SearchOffersCompanionHolder {
    public static final Companion Companion = new Companion(null);

    public static final class Companion  {
        public Companion() {
            super();
        }

        /**
         * The marker parameter is ignored; it only gives a second constructor signature.
         */
        public Companion(m_2 marker) {
            this();
        }
    }
}
