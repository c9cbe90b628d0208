/*
 * Carries the required PromotionsFilter navigation argument and rebuilds it from a Bundle.
 * fromBundle throws IllegalArgumentException when the "filter" key is absent or holds null. It
 * throws UnsupportedOperationException when PromotionsFilter is neither Parcelable nor
 * Serializable. The constructor rejects null too, so filter is never null once built. Equality,
 * hash code and string form all come from that single field.
 */
package app.promotions.filter.radio;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;


import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter;

public final class PromotionsFilterFragmentArgs implements NavArgs {
    public final PromotionsFilter filter;

    public static final PromotionsFilterFragmentArgs fromBundle(Bundle bundle) {
        // The bundle needs this class loader before get() unmarshals a Parcelable or Serializable
        // filter, so the app's own classes can be resolved.
        bundle.setClassLoader(PromotionsFilterFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("filter")) {
            throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(PromotionsFilter.class) && !Serializable.class.isAssignableFrom(PromotionsFilter.class)) {
            throw new UnsupportedOperationException(PromotionsFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else if (bundle.get("filter") != null) {
            // A non-null value of any other type fails here with a ClassCastException rather than
            // one of the messages above.
            return new PromotionsFilterFragmentArgs((PromotionsFilter) bundle.get("filter"));
        } else {
            throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
        }
    }

    public PromotionsFilterFragmentArgs(PromotionsFilter promotionsFilter) {
        Intrinsics.checkNotNullParameter(promotionsFilter, "filter");
        this.filter = promotionsFilter;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionsFilterFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.filter, ((PromotionsFilterFragmentArgs) obj).filter);
    }

    @Override
    public int hashCode() {
        // Safe to call without a null check, because the constructor guarantees filter is
        // non-null.
        return this.filter.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("PromotionsFilterFragmentArgs(filter=").append(this.filter).append(')').toString();
    }
}
