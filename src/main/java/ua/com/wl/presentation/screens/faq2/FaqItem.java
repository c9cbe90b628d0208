/*
 * Holds one FAQ entry, a title and a description that Gson reads from the "title" and
 * "description" JSON keys, with equality, hashing and printing over both fields.
 */
package ua.com.wl.presentation.screens.faq2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FaqItem {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;

    /**
     * Intrinsics.areEqual treats two nulls as equal, so two items with null titles and equal
     * descriptions are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqItem)) {
            return false;
        }
        FaqItem faqItem = (FaqItem) obj;
        if (!Intrinsics.areEqual(this.title, faqItem.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.description, faqItem.description);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Computes description + 31 × title; both fields must be non-null here, since each one's
     * hashCode is called directly.
     */
    public int hashCode() {
        return this.description.hashCode() + (this.title.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("FaqItem(title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(')');
        return builder.toString();
    }
}
