/*
 * Holds the token and refresh token read from the token and refresh_token keys. equals compares
 * both with null-safe checks, and toString prints both values.
 */
package app.api.response.auth;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SignResponse {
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
        if (!(obj instanceof SignResponse)) {
            return false;
        }
        SignResponse signResponse = (SignResponse) obj;
        return Intrinsics.areEqual(this.token, signResponse.token) && Intrinsics.areEqual(this.refreshToken, signResponse.refreshToken);
    }

    public final int hashCode() {
        // Multiplies the token's hash by 31 and adds the refresh token's hash, the same two fields
        // equals compares, so equal instances hash alike.
        return this.refreshToken.hashCode() + this.token.hashCode() * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SignResponse(token=");
        sb.append(this.token);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(')');
        return sb.toString();
    }
}
