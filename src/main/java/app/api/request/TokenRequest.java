/*
 * Wraps one token under the JSON key "token". The constructor has no null check, so a null token
 * is allowed; equals treats two null tokens as equal, and hashCode gives 0 for null.
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TokenRequest {

    @SerializedName("token")
    private final String token;

    public TokenRequest(String token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TokenRequest)) return false;
        TokenRequest that = (TokenRequest) o;
        if (!Intrinsics.areEqual(token, that.token)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return token == null ? 0 : token.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TokenRequest(token=");
        sb.append(token);
        sb.append(')');
        return sb.toString();
    }
}
