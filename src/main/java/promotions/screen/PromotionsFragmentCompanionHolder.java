/*
 * Exposes one shared Companion instance, created once in a static field; Companion has no state or
 * behavior.
 */
package promotions.screen;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PromotionsFragmentCompanionHolder {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
