/*
 * Holds a phone number and an SMS flag as a request body keyed mobile_phone and send_sms. The
 * constructor rejects a null phone, and equality covers both fields. The nested class only keeps
 * defaults: an empty phone and sendSms true.
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AuthRequest {

    @SerializedName("mobile_phone")
    private final String phone;

    @SerializedName("send_sms")
    private final boolean sendSms;

    public AuthRequest(String phone, boolean sendSms) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.phone = phone;
        this.sendSms = sendSms;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AuthRequest)) return false;
        AuthRequest that = (AuthRequest) o;
        if (!Intrinsics.areEqual(phone, that.phone)) return false;
        if (sendSms != that.sendSms) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with sendSms true the hash is 31 times the phone's hash plus 1; with false it
        // is plus 0.
        int result = phone.hashCode();
        result = 31 * result + (sendSms ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AuthRequest(phone=");
        sb.append(phone);
        sb.append(", sendSms=");
        sb.append(sendSms);
        sb.append(')');
        return sb.toString();
    }

    public static final class AuthRequestBuilder {
        public String phone = "";
        public boolean sendSms = true;
    }
}
