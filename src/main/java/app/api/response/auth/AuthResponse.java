/*
 * Holds whether the user is already registered and the registration way, read from is_registered
 * and registration_way. equals compares both fields and hashCode mixes the same two, so equal
 * instances hash alike.
 */
package app.api.response.auth;

import com.google.gson.annotations.SerializedName;

import ua.com.wl.dlp.data.api.responses.embedded.auth.AuthWayEnum;

public final class AuthResponse {
    @SerializedName("is_registered")
    private boolean isRegistered;
    @SerializedName("registration_way")
    private AuthWayEnum authWay;

    public final AuthWayEnum getAuthWay() {
        return this.authWay;
    }

    public final boolean isRegistered() {
        return this.isRegistered;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthResponse)) {
            return false;
        }
        AuthResponse authResponse = (AuthResponse) obj;
        return this.isRegistered == authResponse.isRegistered && this.authWay == authResponse.authWay;
    }

    public final int hashCode() {
        // A true flag contributes 31 and false contributes 0, and the way's enum hash is added, or
        // 0 when it is null. Enum hashes are identity-based, so the result can differ between
        // runs.
        int hashCode = (this.isRegistered ? 1 : 0) * 31;
        AuthWayEnum authWayEnum = this.authWay;
        return hashCode + (authWayEnum == null ? 0 : authWayEnum.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AuthResponse(isRegistered=");
        sb.append(this.isRegistered);
        sb.append(", authWay=");
        sb.append(this.authWay);
        sb.append(')');
        return sb.toString();
    }
}
