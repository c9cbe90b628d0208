/*
 * Immutable pair of an offer's stored lower and upper date strings, equal to another range when
 * both bounds match as text, nulls included.
 */
package app.offer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stored dates range of an offer (novelty period); either bound may be null.
 */
public final class OfferDatesRange {
    public final String lower;
    public final String upper;

    public OfferDatesRange(String lower, String upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfferDatesRange)) {
            return false;
        }
        OfferDatesRange range = (OfferDatesRange) other;
        // Bounds are compared as strings, so the same date written in two formats counts as
        // different.
        return Intrinsics.areEqual(this.lower, range.lower) && Intrinsics.areEqual(this.upper, range.upper);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.lower, this.upper);
    }
}
