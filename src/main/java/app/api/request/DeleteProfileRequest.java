/*
 * Wraps one code string as the JSON body {"code": ...}. The constructor rejects null, so hashCode
 * can call code.hashCode() directly, and two requests are equal exactly when their codes are
 * equal.
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteProfileRequest {

    @SerializedName("code")
    private final String code;

    public DeleteProfileRequest(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeleteProfileRequest)) return false;
        DeleteProfileRequest that = (DeleteProfileRequest) o;
        if (!Intrinsics.areEqual(code, that.code)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeleteProfileRequest(code=");
        sb.append(code);
        sb.append(')');
        return sb.toString();
    }
}
