/*
 * Holds one pre-order's form data as seventeen nullable, final public fields: date, time and
 * comment, a delivery type and address parts, table and persons, a payment method with bonus and
 * banknote details, and an operator-callback choice. New instances come from the full constructor,
 * from the static copy, which merges a source with arguments by a bit mask, or from the mask
 * constructor. equals and hashCode cover all seventeen fields in the same order, so equal
 * instances hash alike, and toString prints them in that order too.
 */
package app.booking2;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

public final class ShopPreOrderParams {

    // A set bit in mask keeps the source's field; a clear bit takes the argument.
    public static ShopPreOrderParams copy(final ShopPreOrderParams source, final String date, final String time, final String comment, final PreOrderDeliveryType deliveryType, final String streetName, final String houseNumber, final String houseEntrance, final String intercomCode, final String floorNumber, final String officeNumber, final String tableNumber, final String personsCount, final PreOrderPaymentMethod paymentMethod, final Boolean useBonuses, final String bonusesAmount, final String paymentBanknote, final PreOrderOperatorCallback operatorCallback, final int mask) {
        // Bits follow field order, one per field: 1 date, 2 time, 4 comment, 8 deliveryType, 0x10
        // streetName, 0x20 houseNumber, 0x40 houseEntrance, 0x80 intercomCode, 0x100 floorNumber,
        // 0x200 officeNumber, 0x400 tableNumber, 0x800 personsCount, 0x1000 paymentMethod, 0x2000
        // useBonuses, 0x4000 bonusesAmount, 0x8000 paymentBanknote, 0x10000 operatorCallback.
        final String newDate = (mask & 1) != 0 ? source.date : date;
        final String newTime = (mask & 2) != 0 ? source.time : time;
        final String newComment = (mask & 4) != 0 ? source.comment : comment;
        // For example, mask 0x1FFF7 clears only bit 8, so the copy takes the deliveryType argument
        // and keeps the other sixteen fields from source.
        final PreOrderDeliveryType newDeliveryType = (mask & 8) != 0 ? source.deliveryType : deliveryType;
        // No rule ties one field to another: changing deliveryType leaves streetName and the other
        // address parts exactly as their own bits decide.
        final String newStreetName = (mask & 0x10) != 0 ? source.streetName : streetName;
        final String newHouseNumber = (mask & 0x20) != 0 ? source.houseNumber : houseNumber;
        final String newHouseEntrance = (mask & 0x40) != 0 ? source.houseEntrance : houseEntrance;
        final String newIntercomCode = (mask & 0x80) != 0 ? source.intercomCode : intercomCode;
        final String newFloorNumber = (mask & 0x100) != 0 ? source.floorNumber : floorNumber;
        final String newOfficeNumber = (mask & 0x200) != 0 ? source.officeNumber : officeNumber;
        final String newTableNumber = (mask & 0x400) != 0 ? source.tableNumber : tableNumber;
        final String newPersonsCount = (mask & 0x800) != 0 ? source.personsCount : personsCount;
        final PreOrderPaymentMethod newPaymentMethod = (mask & 0x1000) != 0 ? source.paymentMethod : paymentMethod;
        // Clearing bit 0x2000 or 0x4000 takes the useBonuses or bonusesAmount argument for that field.
        final Boolean newUseBonuses = (mask & 0x2000) != 0 ? source.useBonuses : useBonuses;
        final String newBonusesAmount = (mask & 0x4000) != 0 ? source.bonusesAmount : bonusesAmount;
        final String newPaymentBanknote = (mask & 0x8000) != 0 ? source.paymentBanknote : paymentBanknote;
        final PreOrderOperatorCallback newOperatorCallback = (mask & 0x10000) != 0 ? source.operatorCallback : operatorCallback;
        // Bits above 0x10000 are ignored; source is only read, and a new instance is returned.
        return new ShopPreOrderParams(newDate, newTime, newComment, newDeliveryType, newStreetName, newHouseNumber, newHouseEntrance, newIntercomCode, newFloorNumber, newOfficeNumber, newTableNumber, newPersonsCount, newPaymentMethod, newUseBonuses, newBonusesAmount, newPaymentBanknote, newOperatorCallback);
    }

    /**
     * 131071 is 0x1FFFF, all seventeen bits set, so every field ends up null.
     */
    public ShopPreOrderParams() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                131071);
    }

    /**
     * Stores each argument as given; none is checked, and null is allowed for all seventeen.
     */
    public ShopPreOrderParams(final String date, final String time, final String comment, final PreOrderDeliveryType deliveryType, final String streetName, final String houseNumber, final String houseEntrance, final String intercomCode, final String floorNumber, final String officeNumber, final String tableNumber, final String personsCount, final PreOrderPaymentMethod paymentMethod, final Boolean useBonuses, final String bonusesAmount, final String paymentBanknote, final PreOrderOperatorCallback operatorCallback) {
        this.date = date;
        this.time = time;
        this.comment = comment;
        this.deliveryType = deliveryType;
        this.streetName = streetName;
        this.houseNumber = houseNumber;
        this.houseEntrance = houseEntrance;
        this.intercomCode = intercomCode;
        this.floorNumber = floorNumber;
        this.officeNumber = officeNumber;
        this.tableNumber = tableNumber;
        this.personsCount = personsCount;
        this.paymentMethod = paymentMethod;
        this.useBonuses = useBonuses;
        this.bonusesAmount = bonusesAmount;
        this.paymentBanknote = paymentBanknote;
        this.operatorCallback = operatorCallback;
    }

    // Only operatorCallback is taken, unless bit 0x10000 of mask is set; the other fields are always null.
    public ShopPreOrderParams(final String date, final String time, final String comment, final PreOrderDeliveryType deliveryType, final String streetName, final String houseNumber, final String houseEntrance, final String intercomCode, final String floorNumber, final String officeNumber, final String tableNumber, final String personsCount, final PreOrderPaymentMethod paymentMethod, final Boolean useBonuses, final String bonusesAmount, final String paymentBanknote, final PreOrderOperatorCallback operatorCallback, final int mask) {
        // Bits 1 through 0x8000 are not tested. For example, mask 0 gives an instance whose only
        // possibly non-null field is operatorCallback.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                (mask & 0x10000) != 0 ? null : operatorCallback);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof ShopPreOrderParams)) return false;

        final ShopPreOrderParams other = (ShopPreOrderParams) o;

        // Checks stop at the first field that differs; the String and Boolean fields use
        // Intrinsics.areEqual, where two nulls are equal.
        if (!Intrinsics.areEqual(this.date, other.date)) return false;
        if (!Intrinsics.areEqual(this.time, other.time)) return false;
        if (!Intrinsics.areEqual(this.comment, other.comment)) return false;

        // deliveryType is compared by identity with != rather than through equals; two nulls count
        // as equal.
        if (this.deliveryType != other.deliveryType) return false;
        if (!Intrinsics.areEqual(this.streetName, other.streetName)) return false;
        if (!Intrinsics.areEqual(this.houseNumber, other.houseNumber)) return false;
        if (!Intrinsics.areEqual(this.houseEntrance, other.houseEntrance)) return false;
        if (!Intrinsics.areEqual(this.intercomCode, other.intercomCode)) return false;
        if (!Intrinsics.areEqual(this.floorNumber, other.floorNumber)) return false;
        if (!Intrinsics.areEqual(this.officeNumber, other.officeNumber)) return false;

        if (!Intrinsics.areEqual(this.tableNumber, other.tableNumber)) return false;
        if (!Intrinsics.areEqual(this.personsCount, other.personsCount)) return false;
        // As with deliveryType, paymentMethod is compared by identity.
        if (this.paymentMethod != other.paymentMethod) return false;
        if (!Intrinsics.areEqual(this.useBonuses, other.useBonuses)) return false;
        if (!Intrinsics.areEqual(this.bonusesAmount, other.bonusesAmount)) return false;
        if (!Intrinsics.areEqual(this.paymentBanknote, other.paymentBanknote)) return false;

        // The last check returns directly: operatorCallback must be the same reference on both
        // sides, or null on both.
        return this.operatorCallback == other.operatorCallback;
    }

    @Override
    public int hashCode() {
        final String date = this.date;
        // Each field's hash, or 0 for null, is added and the sum is multiplied by 31, and the last
        // field is added without the multiply. An instance with every field null hashes to 0.
        int result = (date == null ? 0 : date.hashCode()) * 31;
        final String time = this.time;

        result = (result + (time == null ? 0 : time.hashCode())) * 31;

        final String comment = this.comment;
        result = (result + (comment == null ? 0 : comment.hashCode())) * 31;

        final PreOrderDeliveryType deliveryType = this.deliveryType;
        // The same reference always yields the same hash, so the identity check in equals still
        // agrees with this value for equal instances.
        result = (result + (deliveryType == null ? 0 : deliveryType.hashCode())) * 31;

        final String streetName = this.streetName;

        result = (result + (streetName == null ? 0 : streetName.hashCode())) * 31;

        final String houseNumber = this.houseNumber;

        result = (result + (houseNumber == null ? 0 : houseNumber.hashCode())) * 31;

        final String houseEntrance = this.houseEntrance;

        result = (result + (houseEntrance == null ? 0 : houseEntrance.hashCode())) * 31;

        final String intercomCode = this.intercomCode;
        result = (result + (intercomCode == null ? 0 : intercomCode.hashCode())) * 31;

        final String floorNumber = this.floorNumber;

        result = (result + (floorNumber == null ? 0 : floorNumber.hashCode())) * 31;

        final String officeNumber = this.officeNumber;

        result = (result + (officeNumber == null ? 0 : officeNumber.hashCode())) * 31;

        final String tableNumber = this.tableNumber;

        result = (result + (tableNumber == null ? 0 : tableNumber.hashCode())) * 31;

        final String personsCount = this.personsCount;

        result = (result + (personsCount == null ? 0 : personsCount.hashCode())) * 31;

        final PreOrderPaymentMethod paymentMethod = this.paymentMethod;

        result = (result + (paymentMethod == null ? 0 : paymentMethod.hashCode())) * 31;

        final Boolean useBonuses = this.useBonuses;

        result = (result + (useBonuses == null ? 0 : useBonuses.hashCode())) * 31;

        final String bonusesAmount = this.bonusesAmount;

        result = (result + (bonusesAmount == null ? 0 : bonusesAmount.hashCode())) * 31;

        final String paymentBanknote = this.paymentBanknote;

        result = (result + (paymentBanknote == null ? 0 : paymentBanknote.hashCode())) * 31;

        final PreOrderOperatorCallback operatorCallback = this.operatorCallback;

        // With only operatorCallback set, the result is just operatorCallback.hashCode(), since
        // every earlier step adds 0 to 0.
        return result + (operatorCallback != null ? operatorCallback.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints all seventeen fields in declaration order; null fields appear as "null", and
        // deliveryType, paymentMethod and operatorCallback appear through their own toString.
        return new StringBuilder("ShopPreOrderParams(date=")
                .append(this.date)
                .append(", time=")
                .append(this.time)
                .append(", comment=")
                .append(this.comment)
                .append(", deliveryType=")
                .append(this.deliveryType)
                .append(", streetName=")
                .append(this.streetName)
                .append(", houseNumber=")
                .append(this.houseNumber)
                .append(", houseEntrance=")
                .append(this.houseEntrance)
                .append(", intercomCode=")
                .append(this.intercomCode)
                .append(", floorNumber=")
                .append(this.floorNumber)
                .append(", officeNumber=")
                .append(this.officeNumber)
                .append(", tableNumber=")
                .append(this.tableNumber)
                .append(", personsCount=")
                .append(this.personsCount)
                .append(", paymentMethod=")
                .append(this.paymentMethod)
                .append(", useBonuses=")
                .append(this.useBonuses)
                .append(", bonusesAmount=")
                .append(this.bonusesAmount)
                .append(", paymentBanknote=")
                .append(this.paymentBanknote)
                .append(", operatorCallback=")
                .append(this.operatorCallback)
                .append(')').toString();
    }

    /**
     * The fields are public and final with no getters, so callers read them directly and change a
     * value only by building a new instance.
     */
    public final String date;
    public final String time;
    public final String comment;
    public final PreOrderDeliveryType deliveryType;
    public final String streetName;
    public final String houseNumber;
    public final String houseEntrance;
    public final String intercomCode;
    public final String floorNumber;
    public final String officeNumber;
    public final String tableNumber;
    public final String personsCount;
    public final PreOrderPaymentMethod paymentMethod;
    /**
     * useBonuses is a Boolean, so it has three states: true, false, and null for not set. Nothing
     * here ties bonusesAmount to useBonuses.
     */
    public final Boolean useBonuses;
    public final String bonusesAmount;
    public final String paymentBanknote;
    public final PreOrderOperatorCallback operatorCallback;

}
