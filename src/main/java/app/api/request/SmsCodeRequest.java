/*
 * Wraps one phone number as the JSON body {"mobile_phone": ...}. The constructor rejects null, so
 * equality and the hash follow the phone alone. The nested class holds an empty-string default for
 * the phone.
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SmsCodeRequest {

    @SerializedName("mobile_phone")
    private final String phone;

    public SmsCodeRequest(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.phone = phone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SmsCodeRequest)) return false;
        SmsCodeRequest that = (SmsCodeRequest) o;
        if (!Intrinsics.areEqual(phone, that.phone)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return phone.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SmsCodeRequest(phone=");
        sb.append(phone);
        sb.append(')');
        return sb.toString();
    }

    public static final class SmsCodeRequestBuilder {
        public String phone = "";
    }
}
