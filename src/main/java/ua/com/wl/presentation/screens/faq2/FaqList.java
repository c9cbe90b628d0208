/*
 * Wraps the list of FAQ entries that Gson reads from the "elements" JSON key, comparing two lists
 * by their contents.
 */
package ua.com.wl.presentation.screens.faq2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FaqList {
    @SerializedName("elements")
    private List<FaqItem> elements;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FaqList) && Intrinsics.areEqual(this.elements, ((FaqList) obj).elements);
    }

    public final List<FaqItem> getElements() {
        return this.elements;
    }

    /**
     * elements must be non-null here; the list's hash is built from each FaqItem's hashCode.
     */
    public int hashCode() {
        return this.elements.hashCode();
    }

    public String toString() {
        return new StringBuilder("FaqList(elements=").append(this.elements).append(')').toString();
    }
}
