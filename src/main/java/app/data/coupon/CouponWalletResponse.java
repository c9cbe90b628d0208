/*
 * Holds the single value decoded from the JSON key url; equality, hash and text form are all based
 * on that string.
 */
package app.data.coupon;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class CouponWalletResponse {
    @SerializedName("url")
    private String url;

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CouponWalletResponse)) {
            return false;
        }
        CouponWalletResponse other = (CouponWalletResponse) o;
        // Objects.equals counts two null urls as equal.
        return Objects.equals(this.url, other.url);
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return "CouponWalletResponse(url=" + this.url + ')';
    }
}
