/*
 * Builds a sign-up body with a numeric city, a phone, a password and an optional barcode, keyed
 * city, mobile_phone, password and barcode. Phone and password must be non-null, while barcode may
 * be null and then adds 0 to the hash. Equality compares all four fields. The nested class only
 * holds defaults: an empty phone and password and city 0.
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sign-up body. The barcode field is serialized and carries the barcode passed to the
 * constructor.
 */
public final class SignUpRequest {

    @SerializedName("city")
    private final int city;

    @SerializedName("mobile_phone")
    private final String phone;

    @SerializedName("password")
    private final String password;

    @SerializedName("barcode")
    private final String barcode;

    /**
     * Only phone and password are null-checked; city is a primitive, and barcode is kept as given,
     * null included.
     */
    public SignUpRequest(int city, String phone, String password, String barcode) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(password, "password");
        this.city = city;
        this.phone = phone;
        this.password = password;
        this.barcode = barcode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SignUpRequest)) return false;
        SignUpRequest that = (SignUpRequest) o;
        if (city != that.city) return false;
        if (!Intrinsics.areEqual(phone, that.phone)) return false;
        if (!Intrinsics.areEqual(password, that.password)) return false;
        if (!Intrinsics.areEqual(barcode, that.barcode)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the city number and then folds in phone, password and barcode with the 31
        // multiplier. Example: city 3 gives 3, then 31*3 plus the phone's hash.
        int result = city;
        result = 31 * result + phone.hashCode();
        result = 31 * result + password.hashCode();
        result = 31 * result + (barcode == null ? 0 : barcode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SignUpRequest(city=");
        sb.append(city);
        sb.append(", phone=");
        sb.append(phone);
        sb.append(", password=");
        sb.append(password);
        sb.append(", loyaltyBarcode=");
        sb.append(barcode);
        sb.append(')');
        return sb.toString();
    }

    public static final class SignUpRequestBuilder {
        public String phone = "";

        public String password = "";

        public int city;
    }
}
