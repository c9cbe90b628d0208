/*
 * Carries a phone and a password as a sign-in body under the keys mobile_phone and password. The
 * constructor checks both for null, which lets hashCode call hashCode on each without a guard. The
 * nested class holds empty-string defaults for the two values.
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SignInRequest {

    @SerializedName("mobile_phone")
    private final String phone;

    @SerializedName("password")
    private final String password;

    public SignInRequest(String phone, String password) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(password, "password");
        this.phone = phone;
        this.password = password;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SignInRequest)) return false;
        SignInRequest that = (SignInRequest) o;
        if (!Intrinsics.areEqual(phone, that.phone)) return false;
        if (!Intrinsics.areEqual(password, that.password)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: the hash is 31 * phone.hashCode() + password.hashCode(), so swapping the two
        // strings usually changes it.
        int result = phone.hashCode();
        result = 31 * result + password.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SignInRequest(phone=");
        sb.append(phone);
        sb.append(", password=");
        sb.append(password);
        sb.append(')');
        return sb.toString();
    }

    public static final class SignInRequestBuilder {
        public String phone = "";

        public String password = "";
    }
}
