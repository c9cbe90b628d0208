/*
 * Pairs an Intent with a HowPut mode; its Builder holds the same two values in mutable fields,
 * with defaults chosen by a bit mask.
 */
package app.notification.config;

import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ua.vallevel.notificator.data.HowPut;

public final class PutIntent {
    public final HowPut howPut;
    public final Intent intent;

    public PutIntent(HowPut howPut, Intent intent, DefaultConstructorMarker marker) {
        this.howPut = howPut;
        this.intent = intent;
    }

    public static final class Builder {
        public HowPut howPut;
        public Intent intent;

        // Each set bit in defaults replaces the matching argument with its default value.
        public Builder(
                HowPut howPut,
                Intent intent,
                int defaults
        ) {
            // Bit 1 picks HowPut.ONLY_NEXT_INTENT and bit 2 forces a null intent; the no-argument
            // constructor passes 3, both bits, so it starts with that mode and no intent.
            this.howPut = (defaults & 1) != 0 ? HowPut.ONLY_NEXT_INTENT : howPut;
            this.intent = (defaults & 2) != 0 ? null : intent;
        }

        public Builder() {
            this(null, null, 3);
        }
    }
}
