/*
 * Sends an integer rating under the JSON key value, together with an optional comment, as an
 * immutable value with equality and hashing over both fields.
 */
package app.data.request.rating;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class RateOrderRequest {
    @SerializedName("value")
    private final int rating;
    @SerializedName("comment")
    private final String comment;

    public RateOrderRequest(int rating, String comment) {
        this.rating = rating;
        this.comment = comment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RateOrderRequest)) {
            return false;
        }
        RateOrderRequest other = (RateOrderRequest) o;
        return rating == other.rating && Objects.equals(comment, other.comment);
    }

    @Override
    public int hashCode() {
        // Example: rating 5 with a null comment hashes to 5 * 31 + 0 = 155.
        return rating * 31 + Objects.hashCode(comment);
    }

    @Override
    public String toString() {
        // The text form labels the rating with its JSON key, value, rather than the field name
        // rating.
        return "RateOrderRequest(value=" + rating + ", comment=" + comment + ')';
    }

    public static final class RateOrderRequestBuilder {
        public int rating;
        public String comment;

        public RateOrderRequestBuilder() {
            // comment starts as an empty string, while rating keeps Java's default of 0.
            comment = "";
        }
    }
}
