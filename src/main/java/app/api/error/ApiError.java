/*
 * Holds the error type the server sends in an error body. Gson fills the single field by
 * reflection, since there is no constructor or setter, and ApiErrorMapper reads it through
 * getType.
 */
package app.api.error;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ApiError {

    @SerializedName("type")
    private String type;

    /**
     * Null when the parsed body had no "type" key.
     */
    public final String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApiError)) return false;
        ApiError apiError = (ApiError) o;
        if (!Intrinsics.areEqual(type, apiError.type)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = type.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiError(type=");
        sb.append(type);
        sb.append(')');
        return sb.toString();
    }
}
