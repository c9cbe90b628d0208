/*
 * Holds the payment request data of a pre-order as Gson reads it from JSON with camelCase keys:
 * amount and currency as text, the order reference, date and timeout, the merchant fields and
 * three product lists. It declares no getters or setters, so its fields are reached only by
 * reflection and by equals, hashCode and toString. Each of those three methods covers all fourteen
 * fields.
 */
package pre_order.payment;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class PreOrderPayment {

    @SerializedName("amount")
    private String amount;

    @SerializedName("currency")
    private String currency;

    @SerializedName("authorizationType")
    private String authorizationType;

    @SerializedName("orderReference")
    private String orderReference;

    @SerializedName("orderDate")
    private String orderDate;

    /**
     * A primitive long, so a missing orderTimeout key leaves 0, and unlike the string fields it
     * can never be null.
     */
    @SerializedName("orderTimeout")
    private long orderTimeout;

    @SerializedName("serviceUrl")
    private String serviceUrl;

    @SerializedName("merchantAccount")
    private String merchantAccount;

    @SerializedName("merchantSignature")
    private String merchantSignature;

    @SerializedName("merchantDomainName")
    private String merchantDomainName;

    @SerializedName("merchantTransactionSecureType")
    private String merchantTransactionSecureType;

    /**
     * Product names, counts and prices arrive as separate lists of strings, and this class does
     * not compare their lengths with each other.
     */
    @SerializedName("productName")
    private List<String> productName;

    @SerializedName("productCount")
    private List<String> productCount;

    @SerializedName("productPrice")
    private List<String> productPrice;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreOrderPayment)) return false;
        PreOrderPayment preOrderPaymentDto = (PreOrderPayment) other;
        if (!Intrinsics.areEqual(this.amount, preOrderPaymentDto.amount)) return false;
        if (!Intrinsics.areEqual(this.currency, preOrderPaymentDto.currency)) return false;
        if (!Intrinsics.areEqual(this.authorizationType, preOrderPaymentDto.authorizationType)) return false;
        if (!Intrinsics.areEqual(this.orderReference, preOrderPaymentDto.orderReference)) return false;
        if (!Intrinsics.areEqual(this.orderDate, preOrderPaymentDto.orderDate)) return false;
        // Compared with != because the field is primitive; the other fields go through
        // Intrinsics.areEqual, which handles null.
        if (this.orderTimeout != preOrderPaymentDto.orderTimeout) return false;
        if (!Intrinsics.areEqual(this.serviceUrl, preOrderPaymentDto.serviceUrl)) return false;
        if (!Intrinsics.areEqual(this.merchantAccount, preOrderPaymentDto.merchantAccount)) return false;
        if (!Intrinsics.areEqual(this.merchantSignature, preOrderPaymentDto.merchantSignature)) return false;
        if (!Intrinsics.areEqual(this.merchantDomainName, preOrderPaymentDto.merchantDomainName)) return false;
        if (!Intrinsics.areEqual(this.merchantTransactionSecureType, preOrderPaymentDto.merchantTransactionSecureType)) return false;
        // List equality is element by element and depends on order, so the same products in
        // another order make two payments unequal.
        if (!Intrinsics.areEqual(this.productName, preOrderPaymentDto.productName)) return false;
        if (!Intrinsics.areEqual(this.productCount, preOrderPaymentDto.productCount)) return false;
        if (!Intrinsics.areEqual(this.productPrice, preOrderPaymentDto.productPrice)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for null, so a payment with every reference field null and a
        // timeout of 0 hashes to 0; each later field is folded in as result*31 + hash.
        int result = Objects.hashCode(this.amount);
        result = result * 31 + Objects.hashCode(this.currency);
        result = result * 31 + Objects.hashCode(this.authorizationType);
        result = result * 31 + Objects.hashCode(this.orderReference);
        result = result * 31 + Objects.hashCode(this.orderDate);
        // Long.hashCode mixes the upper and lower 32 bits as value ^ (value >>> 32); for a timeout
        // of 5 that is 5.
        result = result * 31 + Long.hashCode(this.orderTimeout);
        result = result * 31 + Objects.hashCode(this.serviceUrl);
        result = result * 31 + Objects.hashCode(this.merchantAccount);
        result = result * 31 + Objects.hashCode(this.merchantSignature);
        result = result * 31 + Objects.hashCode(this.merchantDomainName);
        result = result * 31 + Objects.hashCode(this.merchantTransactionSecureType);
        // A list's hash depends on its elements and their order, which matches the order-sensitive
        // equals above.
        result = result * 31 + Objects.hashCode(this.productName);
        result = result * 31 + Objects.hashCode(this.productCount);
        result = result * 31 + Objects.hashCode(this.productPrice);
        return result;
    }

    @Override
    public String toString() {
        // The printed labels shorten two names: authorizationType shows as authType and
        // orderReference as orderRef, and the prefix is PreOrderPaymentDto. Every field appears in
        // the text, the merchant signature included, and the lists print through their own
        // toString.
        StringBuilder stringBuilder = new StringBuilder("PreOrderPaymentDto(amount=")
            .append(this.amount)
            .append(", currency=")
            .append(this.currency)
            .append(", authType=")
            .append(this.authorizationType)
            .append(", orderRef=")
            .append(this.orderReference)
            .append(", orderDate=")
            .append(this.orderDate)
            .append(", orderTimeout=")
            .append(this.orderTimeout)
            .append(", serviceUrl=")
            .append(this.serviceUrl)
            .append(", merchantAccount=")
            .append(this.merchantAccount)
            .append(", merchantSignature=")
            .append(this.merchantSignature)
            .append(", merchantDomainName=")
            .append(this.merchantDomainName)
            .append(", merchantTransactionSecureType=")
            .append(this.merchantTransactionSecureType)
            .append(", productName=")
            .append(this.productName)
            .append(", productCount=")
            .append(this.productCount)
            .append(", productPrice=")
            .append(this.productPrice)
            .append(')');
        return stringBuilder.toString();
    }
}
