/*
 * Carries the delivery and payment choices of a pre-order as Gson maps them from JSON: delivery
 * type, address parts, table and party size, payment status, method and banknote, and the
 * operator-call choice. The fields have no setters and no constructor is declared, so values
 * arrive through Gson filling the fields reflectively. Only delivery type, street, house number
 * and payment method have getters. Equals, hashCode and toString read all thirteen fields.
 */
package pre_order.params;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment.PreOrderDeliveryTypeEnum;
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment.PreOrderOperatorCallbackEnum;
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment.PreOrderPaymentMethodEnum;
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment.PreOrderPaymentStatusEnum;

public final class PreOrderParams2 {

    @SerializedName("delivery_type")
    private PreOrderDeliveryTypeEnum deliveryType;

    @SerializedName("street")
    private String street;

    @SerializedName("house_number")
    private String houseNumber;

    @SerializedName("entrance")
    private String entrance;

    @SerializedName("intercom")
    private String intercom;

    /**
     * Integer rather than int, so an absent or null floor stays null instead of becoming 0; the
     * same holds for personsCount.
     */
    @SerializedName("floor")
    private Integer floor;

    @SerializedName("office_number")
    private String officeNumber;

    /**
     * Held as text, unlike floor and persons count, so equality compares it character by
     * character.
     */
    @SerializedName("table_number")
    private String tableNumber;

    @SerializedName("persons_quantity")
    private Integer personsCount;

    @SerializedName("payment_status")
    private PreOrderPaymentStatusEnum paymentStatus;

    @SerializedName("payment_method")
    private PreOrderPaymentMethodEnum paymentMethod;

    @SerializedName("payment_banknote")
    private String paymentBanknote;

    @SerializedName("operator_call")
    private PreOrderOperatorCallbackEnum operatorCall;

    public final PreOrderDeliveryTypeEnum getDeliveryType() {
        return deliveryType;
    }

    public final String getHouseNumber() {
        return houseNumber;
    }

    public final PreOrderPaymentMethodEnum getPaymentMethod() {
        return paymentMethod;
    }

    public final String getStreet() {
        return street;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // No separate null test is needed here: instanceof is false for null, so equals(null)
        // returns false.
        if (!(other instanceof PreOrderParams2)) return false;
        PreOrderParams2 preOrderParamsDto = (PreOrderParams2) other;
        // Enum fields are compared with != because each enum constant is a single instance; the
        // same applies to payment status, payment method and operator call.
        if (this.deliveryType != preOrderParamsDto.deliveryType) return false;
        if (!Intrinsics.areEqual(this.street, preOrderParamsDto.street)) return false;
        if (!Intrinsics.areEqual(this.houseNumber, preOrderParamsDto.houseNumber)) return false;
        if (!Intrinsics.areEqual(this.entrance, preOrderParamsDto.entrance)) return false;
        if (!Intrinsics.areEqual(this.intercom, preOrderParamsDto.intercom)) return false;
        // Integer fields go through Intrinsics.areEqual, which uses equals, so values compare by
        // number rather than by boxed identity, and two nulls count as equal.
        if (!Intrinsics.areEqual(this.floor, preOrderParamsDto.floor)) return false;
        if (!Intrinsics.areEqual(this.officeNumber, preOrderParamsDto.officeNumber)) return false;
        if (!Intrinsics.areEqual(this.tableNumber, preOrderParamsDto.tableNumber)) return false;
        if (!Intrinsics.areEqual(this.personsCount, preOrderParamsDto.personsCount)) return false;
        if (this.paymentStatus != preOrderParamsDto.paymentStatus) return false;
        if (this.paymentMethod != preOrderParamsDto.paymentMethod) return false;
        if (!Intrinsics.areEqual(this.paymentBanknote, preOrderParamsDto.paymentBanknote)) return false;
        if (this.operatorCall != preOrderParamsDto.operatorCall) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the delivery type's hash instead of multiplying first, then folds each later
        // field as result*31 + hash, with null counting as 0. Enum hash codes come from Object
        // identity, so the result can differ between runs of the program and should not be stored.
        int result = this.deliveryType == null ? 0 : this.deliveryType.hashCode();
        result = result * 31 + (this.street == null ? 0 : this.street.hashCode());
        result = result * 31 + (this.houseNumber == null ? 0 : this.houseNumber.hashCode());
        result = result * 31 + (this.entrance == null ? 0 : this.entrance.hashCode());
        result = result * 31 + (this.intercom == null ? 0 : this.intercom.hashCode());
        result = result * 31 + (this.floor == null ? 0 : this.floor.hashCode());
        result = result * 31 + (this.officeNumber == null ? 0 : this.officeNumber.hashCode());
        result = result * 31 + (this.tableNumber == null ? 0 : this.tableNumber.hashCode());
        result = result * 31 + (this.personsCount == null ? 0 : this.personsCount.hashCode());
        result = result * 31 + (this.paymentStatus == null ? 0 : this.paymentStatus.hashCode());
        result = result * 31 + (this.paymentMethod == null ? 0 : this.paymentMethod.hashCode());
        result = result * 31 + (this.paymentBanknote == null ? 0 : this.paymentBanknote.hashCode());
        result = result * 31 + (this.operatorCall == null ? 0 : this.operatorCall.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Labels differ from field names: street prints as streetName, entrance as houseEntrance,
        // intercom as intercomCode, floor as floorNumber and operatorCall as operatorCallback, and
        // the prefix is PreOrderParamsDto.
        StringBuilder stringBuilder = new StringBuilder("PreOrderParamsDto(deliveryType=")
            .append(this.deliveryType)
            .append(", streetName=")
            .append(this.street)
            .append(", houseNumber=")
            .append(this.houseNumber)
            .append(", houseEntrance=")
            .append(this.entrance)
            .append(", intercomCode=")
            .append(this.intercom)
            .append(", floorNumber=")
            .append(this.floor)
            .append(", officeNumber=")
            .append(this.officeNumber)
            .append(", tableNumber=")
            .append(this.tableNumber)
            .append(", personsCount=")
            .append(this.personsCount)
            .append(", paymentStatus=")
            .append(this.paymentStatus)
            .append(", paymentMethod=")
            .append(this.paymentMethod)
            .append(", paymentBanknote=")
            .append(this.paymentBanknote)
            .append(", operatorCallback=")
            .append(this.operatorCall)
            .append(')');
        return stringBuilder.toString();
    }
}
