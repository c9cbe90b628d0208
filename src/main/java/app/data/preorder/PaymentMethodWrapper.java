package app.data.preorder;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

/**
 * A wrapper class encapsulating both a payment method and its localized name.
 */
public final class PaymentMethodWrapper {

    /**
     * The payment method's client-facing, localized name.
     */
    public final String localizedName;

    /**
     * The wrapped payment method.
     */
    public final PreOrderPaymentMethod paymentMethod;

    /**
     * @param localizedName          the payment method's client-facing, localized name.
     * @param preOrderPaymentMethod  the wrapped payment method.
     */
    public PaymentMethodWrapper(String localizedName, PreOrderPaymentMethod preOrderPaymentMethod) {
        // Null name or payment method is rejected up front by p.f.
        Intrinsics.checkNotNullParameter(localizedName, "localizedName");
        Intrinsics.checkNotNullParameter(preOrderPaymentMethod, "preOrderPaymentMethod");
        this.localizedName = localizedName;
        this.paymentMethod = preOrderPaymentMethod;
    }

    /**
     * Equal when names match by value and the payment method is the same constant.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentMethodWrapper)) return false;

        PaymentMethodWrapper casted = (PaymentMethodWrapper) other;
        if (!Intrinsics.areEqual(localizedName, casted.localizedName)) return false;
        // Identity check on the enum constant, not equals.
        return paymentMethod == casted.paymentMethod;
    }

    @Override
    public int hashCode() {
        // Hash mixes name and method with 31, matching the fields used by equals.
        int result = localizedName.hashCode();
        result = 31 * result + (paymentMethod.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Printed label is preOrderPaymentMethod, matching the constructor parameter, not the
        // field.
        StringBuilder result = new StringBuilder("PaymentMethodWrapper(localizedName=");
        result.append(localizedName);
        result.append(", preOrderPaymentMethod=");
        result.append(paymentMethod);
        result.append(')');
        return result.toString();
    }
}
