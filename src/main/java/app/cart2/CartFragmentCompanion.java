/*
 * Holds one shared Companion instance, created when the class loads. The Companion itself has no
 * fields or methods.
 */
package app.cart2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CartFragmentCompanion {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }
}
