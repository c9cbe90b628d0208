/*
 * Carries the options of a pre-order as a Gson-serialised request body, with each field written
 * under its snake_case key. Three fields are required and checked non-null at construction:
 * delivery type, payment method and operator callback. Address, table, persons and banknote values
 * may be null. Value equality and hashing cover all twelve fields, and the three nested enums map
 * their constants to the strings sent on the wire, while the Builder holds mutable defaults for
 * these options.
 */
package ua.com.wl.dlp.data.api.requests.orders.pre_order;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PreOrderParams {
    /**
     * Gson's default settings leave null fields out of the JSON, so an unset street or table
     * number is omitted rather than sent as null.
     */
    @SerializedName("delivery_type")
    private final DeliveryType deliveryType;
    @SerializedName("street")
    private final String street;
    @SerializedName("house_number")
    private final String houseNumber;
    @SerializedName("entrance")
    private final String entrance;
    @SerializedName("intercom")
    private final String intercom;
    @SerializedName("floor")
    private final String floor;
    @SerializedName("office_number")
    private final String officeNumber;
    @SerializedName("table_number")
    private final String tableNumber;
    @SerializedName("persons_quantity")
    private final Integer personsQuantity;
    @SerializedName("payment_method")
    private final PaymentMethod paymentMethod;
    @SerializedName("payment_banknote")
    private final String paymentBanknote;
    @SerializedName("operator_call")
    private final OperatorCallback operatorCallback;

    /**
     * The three checked arguments must be non-null because hashCode calls hashCode on them
     * directly; the rest are stored as given.
     */
    public PreOrderParams(DeliveryType deliveryType, String street, String houseNumber, String entrance, String intercom, String floor, String officeNumber, String tableNumber, Integer personsQuantity, PaymentMethod paymentMethod, String paymentBanknote, OperatorCallback operatorCallback) {
        Intrinsics.checkNotNullParameter(deliveryType, "deliveryType");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        Intrinsics.checkNotNullParameter(operatorCallback, "operatorCallback");
        this.deliveryType = deliveryType;
        this.street = street;
        this.houseNumber = houseNumber;
        this.entrance = entrance;
        this.intercom = intercom;
        this.floor = floor;
        this.officeNumber = officeNumber;
        this.tableNumber = tableNumber;
        this.personsQuantity = personsQuantity;
        this.paymentMethod = paymentMethod;
        this.paymentBanknote = paymentBanknote;
        this.operatorCallback = operatorCallback;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PreOrderParams)) {
            return false;
        } else {
            PreOrderParams params = (PreOrderParams)other;
            // Enum fields are compared by identity, strings and the persons count through a
            // null-aware equals, so two null streets match but null and a set value do not.
            if (!(this.deliveryType == params.deliveryType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.street, params.street)) {
                return false;
            } else if (!Intrinsics.areEqual(this.houseNumber, params.houseNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.entrance, params.entrance)) {
                return false;
            } else if (!Intrinsics.areEqual(this.intercom, params.intercom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.floor, params.floor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.officeNumber, params.officeNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tableNumber, params.tableNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.personsQuantity, params.personsQuantity)) {
                return false;
            } else if (!(this.paymentMethod == params.paymentMethod)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentBanknote, params.paymentBanknote)) {
                return false;
            } else {
                return this.operatorCallback == params.operatorCallback;
            }
        }
    }

    /**
     * Standard 31-multiplier hash: each field's hash is added and the running total multiplied by
     * 31, with null adding 0, and int overflow simply wraps. For example, with a null street the
     * first steps give deliveryType.hashCode()*31*31 plus 0. The enum hashes are identity hashes,
     * so results differ between runs and must not be stored.
     */
    @Override
    public int hashCode() {
        int result = this.deliveryType.hashCode() * 31;
        String value = this.street;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.houseNumber;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.entrance;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.intercom;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.floor;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.officeNumber;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.tableNumber;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        Integer persons = this.personsQuantity;
        result = (result + (persons != null ? persons.hashCode() : 0)) * 31;
        // The payment method is added without a multiply here because the preceding step already
        // multiplied by 31; the next step multiplies again before adding the banknote.
        result += this.paymentMethod.hashCode();
        value = this.paymentBanknote;
        result = ((result * 31) + (value != null ? value.hashCode() : 0)) * 31;
        return result + this.operatorCallback.hashCode();
    }

    @Override
    public String toString() {
        return "PreOrderParams(deliveryType=" + this.deliveryType + ", streetName=" + this.street + ", houseNumber=" + this.houseNumber + ", houseEntrance=" + this.entrance + ", intercomCode=" + this.intercom + ", floorNumber=" + this.floor + ", officeNumber=" + this.officeNumber + ", tableNumber=" + this.tableNumber + ", personsCount=" + this.personsQuantity + ", paymentMethod=" + this.paymentMethod + ", paymentBanknote=" + this.paymentBanknote + ", operatorCallback=" + this.operatorCallback + ')';
    }

    public static final class Builder {
        public String street;
        public String houseNumber;
        public String entrance;
        public String intercom;
        public String floor;
        public String officeNumber;
        public String tableNumber;

        /**
         * New builders start with takeaway delivery, one person, cash payment and a waiting
         * operator callback; the other fields start null.
         */
        public DeliveryType deliveryType = DeliveryType.TAKEAWAY;

        /**
         * Held as int here but as a nullable Integer in PreOrderParams, so a builder value is
         * never null.
         */
        public int personsQuantity = 1;

        public PaymentMethod paymentMethod = PaymentMethod.CASH;
        public String paymentBanknote;

        public OperatorCallback operatorCallback = OperatorCallback.WAITING;
    }

    public static enum PaymentMethod {
        @SerializedName("CASH")
        CASH("CASH"),
        @SerializedName("BY_CARD")
        CARD("BY_CARD"),
        @SerializedName("ONLINE")
        ONLINE("ONLINE");

        private final String value;

        private PaymentMethod(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Gson writes and reads these by the annotated names, which here equal the constant names.
     */
    public static enum DeliveryType {
        @SerializedName("DELIVERY")
        DELIVERY("DELIVERY"),
        @SerializedName("TAKEAWAY")
        TAKEAWAY("TAKEAWAY"),
        @SerializedName("IN_PLACE")
        IN_PLACE("IN_PLACE");

        private final String value;

        private DeliveryType(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Serialised under the annotated names, which match the constant names and what getValue
     * returns.
     */
    public static enum OperatorCallback {
        @SerializedName("WAITING")
        WAITING("WAITING"),
        @SerializedName("NOT_NEED")
        NOT_NEED("NOT_NEED");

        private final String value;

        private OperatorCallback(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }
}
