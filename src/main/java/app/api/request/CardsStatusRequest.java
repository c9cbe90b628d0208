/*
 * Carries a phone and a password under the keys mobile_phone and password. With no constructor or
 * setters, both fields are set only by reflection, as Gson does when reading JSON.
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CardsStatusRequest {

    @SerializedName("mobile_phone")
    private String phone;

    @SerializedName("password")
    private String password;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CardsStatusRequest)) return false;
        CardsStatusRequest that = (CardsStatusRequest) o;
        if (!Intrinsics.areEqual(phone, that.phone)) return false;
        if (!Intrinsics.areEqual(password, that.password)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = phone.hashCode();
        result = 31 * result + password.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CardsStatusRequest(phone=");
        sb.append(phone);
        sb.append(", password=");
        sb.append(password);
        sb.append(')');
        return sb.toString();
    }
}
