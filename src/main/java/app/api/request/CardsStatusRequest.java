package app.api.request;

import b.g.d.q.SerializedName;

import h.s.b.Intrinsics;

/**
 * Both fields are set only by Gson, so either one can be null.
 */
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
        if (!Intrinsics.b(phone, that.phone)) return false;
        if (!Intrinsics.b(password, that.password)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when phone or password is null, although equals itself
        // allows null.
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
