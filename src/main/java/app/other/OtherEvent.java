/*
 * Defines the events another screen sends into its state handling: a code the user entered,
 * compared by its text, and an EmptyEvent that carries no data and is shared through INSTANCE.
 */
package app.other;

import app.common.state.StateEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class OtherEvent extends StateEvent {

    public static final class CodeEntered extends OtherEvent {
        public final String code;

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CodeEntered) || !Intrinsics.areEqual(this.code, ((CodeEntered) other).code)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Needs no null check because the constructor rejects a null code; equal codes give
            // equal hashes.
            return this.code.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            // The label reads Code, not CodeEntered, so logs show this shorter name.
            return "Code(code=" + this.code + ")";
        }

        public CodeEntered(String code) {
            super(null);
            Intrinsics.checkNotNullParameter(code, "code");
            this.code = code;
        }
    }

    public static final class EmptyEvent extends OtherEvent {
        public static final EmptyEvent INSTANCE = new EmptyEvent();

        public EmptyEvent() {
            super(null);
        }
    }

    /**
     * The marker is ignored; subclasses pass null.
     */
    public OtherEvent(DefaultConstructorMarker $constructor_marker) {
    }
}
