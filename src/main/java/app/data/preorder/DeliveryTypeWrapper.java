package app.data.preorder;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;

/**
 * A wrapper class encapsulating both a delivery type and its localized name.
 */
public final class DeliveryTypeWrapper {

    /**
     * The delivery type's client-facing, localized name.
     */
    public final String localizedName;

    /**
     * The wrapped delivery type.
     */
    public final PreOrderDeliveryType deliveryType;

    /**
     * @param localizedName        the delivery type's client-facing, localized name.
     * @param preOrderDeliveryType the wrapped delivery type.
     */
    public DeliveryTypeWrapper(String localizedName, PreOrderDeliveryType preOrderDeliveryType) {
        // Both arguments must be non-null; the checks throw before any field is set.
        Intrinsics.checkNotNullParameter(localizedName, "localizedName");
        Intrinsics.checkNotNullParameter(preOrderDeliveryType, "preOrderDeliveryType");
        this.localizedName = localizedName;
        this.deliveryType = preOrderDeliveryType;
    }

    /**
     * Equal when names match by value and the delivery type is the same constant.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeliveryTypeWrapper)) return false;

        DeliveryTypeWrapper casted = (DeliveryTypeWrapper) other;
        if (!Intrinsics.areEqual(localizedName, casted.localizedName)) return false;
        // Identity comparison works because the type is an enum constant.
        return deliveryType == casted.deliveryType;
    }

    @Override
    public int hashCode() {
        // Combines both fields with the usual 31 multiplier, consistent with equals.
        int result = localizedName.hashCode();
        result = 31 * result + (deliveryType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The label reads preOrderDeliveryType, the constructor parameter name, not the field
        // name.
        StringBuilder result = new StringBuilder("DeliveryTypeWrapper(localizedName=");
        result.append(localizedName);
        result.append(", preOrderDeliveryType=");
        result.append(this.deliveryType);
        result.append(')');
        return result.toString();
    }
}
