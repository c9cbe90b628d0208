/*
 * Carries the token and refresh token from the token and refresh_token keys. Equality is null-safe
 * over both fields, and toString shows both values.
 */
package app.api.response.auth;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TokenResponse {
    @SerializedName("token")
    private String token;
    @SerializedName("refresh_token")
    private String refreshToken;

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getToken() {
        return this.token;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenResponse)) {
            return false;
        }
        TokenResponse tokenResponse = (TokenResponse) obj;
        return Intrinsics.areEqual(this.token, tokenResponse.token) && Intrinsics.areEqual(this.refreshToken, tokenResponse.refreshToken);
    }

    public final int hashCode() {
        // Combines the token hash times 31 with the refresh token hash; these are the fields
        // equals checks, so equal objects produce equal hashes.
        return this.refreshToken.hashCode() + this.token.hashCode() * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TokenResponse(token=");
        sb.append(this.token);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(')');
        return sb.toString();
    }
}
