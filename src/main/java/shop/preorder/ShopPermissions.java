/*
 * Bundles a shop's permission flags, cash-back value, pre-order delivery and payment settings,
 * work schedules and reservation settings into one value object. The no-argument constructor
 * passes a mask with all fourteen bits set to the masking constructor. That constructor replaces
 * each masked argument with null and then calls the main constructor. The main constructor stores
 * the fourteen values and copies four of the flags and the payment options into alias fields. The
 * copy method, equals, hashCode and toString work only on the fourteen primary fields. The two
 * reservation fields are not final, so they can be reassigned after construction, and equals and
 * hashCode read whatever they hold when called.
 */
package shop.preorder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import shop.preorder.model.ShopPreOrderDeliveryOptions;
import shop.preorder.model.ShopPreOrderDeliveryPrice;
import shop.preorder.model.ShopPreOrderPaymentOptions;
import shop.preorder.model.ShopPreOrderSchedule;
import app.shop.reservation.ShopReservationConfiguration;
import app.shop.reservation.ShopReservationWorkSchedule;

public final class ShopPermissions {

    /**
     * Nullable, like every other field here; none of the constructors check for null.
     */
    public final Integer cashBack;
    public final Boolean isBookingAllowed;
    public final Boolean isDeliveryAllowed;
    public final Boolean isInPlaceAllowed;
    public final Boolean isOnlinePaymentAvailable;
    public final Boolean isPreOrderAllowed;
    public final Boolean isTakeawayAllowed;
    public final ShopPreOrderDeliveryOptions preOrderDeliveryOptions;
    /**
     * Kept as the raw string; no code in this class parses it.
     */
    public final String preOrderDeliveryMinimalAmount;
    /**
     * Elements of this type are what PriceComparator orders by their parsed totalPriceFrom; this
     * class stores the list as given and does not sort it.
     */
    public final List<ShopPreOrderDeliveryPrice> preOrderDeliveryPossiblePrices;
    public final ShopPreOrderPaymentOptions preOrderPaymentOptions;
    public final List<ShopPreOrderSchedule> preOrderAvailableWorkSchedule;
    /**
     * Not final, unlike the fields above, so reassigning it after construction changes the results
     * of equals, hashCode and toString, including for an instance already stored in a hash-based
     * collection.
     */
    public ShopReservationConfiguration reservationConfiguration;
    public List<ShopReservationWorkSchedule> reservationWorkSchedule;
    // The pre-order flags and payment options under the names the ordering form's binding reads.
    public final Boolean preOrderEnabled;
    /**
     * Each alias holds the same reference as its primary field and is set only in the main
     * constructor, so later changes to the primary fields cannot make the two disagree.
     */
    public final Boolean deliveryEnabled;
    public final Boolean takeawayEnabled;
    public final Boolean inPlaceEnabled;
    /**
     * Same reference as preOrderPaymentOptions.
     */
    public final ShopPreOrderPaymentOptions paymentOptions;

    /**
     * 16383 is binary 11111111111111, which sets the fourteen mask bits 1 through 8192, so every
     * field ends up null whatever the thirteen null arguments are.
     */
    public ShopPermissions() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383);
    }

    /**
     * The parameter order differs from the field declaration order: bool2 to bool5 are pre-order,
     * delivery, takeaway and in-place, and the payment options come before the delivery options,
     * so callers must follow this signature.
     */
    public ShopPermissions(Integer num, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Boolean bool5, Boolean bool6, ShopPreOrderPaymentOptions shopPreOrderPaymentOptions, ShopPreOrderDeliveryOptions shopPreOrderDeliveryOptions, String str, List<ShopPreOrderDeliveryPrice> list, List<ShopPreOrderSchedule> list2, ShopReservationConfiguration shopReservationConfiguration, List<ShopReservationWorkSchedule> list3) {
        this.cashBack = num;
        this.isBookingAllowed = bool;
        this.isPreOrderAllowed = bool2;
        this.isDeliveryAllowed = bool3;
        this.isTakeawayAllowed = bool4;
        this.isInPlaceAllowed = bool5;
        this.isOnlinePaymentAvailable = bool6;
        this.preOrderPaymentOptions = shopPreOrderPaymentOptions;
        this.preOrderDeliveryOptions = shopPreOrderDeliveryOptions;
        this.preOrderDeliveryMinimalAmount = str;
        this.preOrderDeliveryPossiblePrices = list;
        this.preOrderAvailableWorkSchedule = list2;
        this.reservationConfiguration = shopReservationConfiguration;
        this.reservationWorkSchedule = list3;
        // The aliases are assigned from the same parameters rather than from the fields, which
        // gives each alias the same reference as its primary field.
        this.preOrderEnabled = bool2;
        this.deliveryEnabled = bool3;
        this.takeawayEnabled = bool4;
        this.inPlaceEnabled = bool5;
        this.paymentOptions = shopPreOrderPaymentOptions;
    }

    // Default-argument form: each mask bit nulls out the matching value.
    public ShopPermissions(Integer num, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Boolean bool5, Boolean bool6, ShopPreOrderPaymentOptions shopPreOrderPaymentOptions, ShopPreOrderDeliveryOptions shopPreOrderDeliveryOptions, String str, List<ShopPreOrderDeliveryPrice> list, List<ShopPreOrderSchedule> list2, ShopReservationConfiguration shopReservationConfiguration, List<ShopReservationWorkSchedule> list3, int i) {
        // Bit n stands for the n-th parameter, counting from 1 for num. For example, a mask of 5
        // (1 + 4) nulls num and bool2 and passes the other twelve values through unchanged.
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : bool, (i & 4) != 0 ? null : bool2, (i & 8) != 0 ? null : bool3, (i & 16) != 0 ? null : bool4, (i & 32) != 0 ? null : bool5, (i & 64) != 0 ? null : bool6, (i & 128) != 0 ? null : shopPreOrderPaymentOptions, (i & 256) != 0 ? null : shopPreOrderDeliveryOptions, (i & 512) != 0 ? null : str, (i & 1024) != 0 ? null : list, (i & 2048) != 0 ? null : list2, (i & 4096) != 0 ? null : shopReservationConfiguration, (i & 8192) != 0 ? null : list3);
    }

    /**
     * Every value must be passed explicitly because there is no masked variant of copy; the alias
     * fields of the result are re-derived by the main constructor.
     */
    public final ShopPermissions copy(Integer num, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Boolean bool5, Boolean bool6, ShopPreOrderPaymentOptions shopPreOrderPaymentOptions, ShopPreOrderDeliveryOptions shopPreOrderDeliveryOptions, String str, List<ShopPreOrderDeliveryPrice> list, List<ShopPreOrderSchedule> list2, ShopReservationConfiguration shopReservationConfiguration, List<ShopReservationWorkSchedule> list3) {
        return new ShopPermissions(num, bool, bool2, bool3, bool4, bool5, bool6, shopPreOrderPaymentOptions, shopPreOrderDeliveryOptions, str, list, list2, shopReservationConfiguration, list3);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this check only accepts ShopPermissions instances and keeps
        // equals symmetric.
        if (!(obj instanceof ShopPermissions)) {
            return false;
        }
        // The alias fields are left out of the comparison; they always mirror primary fields, so
        // comparing them would not change the result.
        ShopPermissions shopPermissions = (ShopPermissions) obj;
        // Compares all fourteen fields in constructor order, using Intrinsics.areEqual on each field.
        return Intrinsics.areEqual(this.cashBack, shopPermissions.cashBack) && Intrinsics.areEqual(this.isBookingAllowed, shopPermissions.isBookingAllowed) && Intrinsics.areEqual(this.isPreOrderAllowed, shopPermissions.isPreOrderAllowed) && Intrinsics.areEqual(this.isDeliveryAllowed, shopPermissions.isDeliveryAllowed) && Intrinsics.areEqual(this.isTakeawayAllowed, shopPermissions.isTakeawayAllowed) && Intrinsics.areEqual(this.isInPlaceAllowed, shopPermissions.isInPlaceAllowed) && Intrinsics.areEqual(this.isOnlinePaymentAvailable, shopPermissions.isOnlinePaymentAvailable) && Intrinsics.areEqual(this.preOrderPaymentOptions, shopPermissions.preOrderPaymentOptions) && Intrinsics.areEqual(this.preOrderDeliveryOptions, shopPermissions.preOrderDeliveryOptions) && Intrinsics.areEqual(this.preOrderDeliveryMinimalAmount, shopPermissions.preOrderDeliveryMinimalAmount) && Intrinsics.areEqual(this.preOrderDeliveryPossiblePrices, shopPermissions.preOrderDeliveryPossiblePrices) && Intrinsics.areEqual(this.preOrderAvailableWorkSchedule, shopPermissions.preOrderAvailableWorkSchedule) && Intrinsics.areEqual(this.reservationConfiguration, shopPermissions.reservationConfiguration) && Intrinsics.areEqual(this.reservationWorkSchedule, shopPermissions.reservationWorkSchedule);
    }

    @Override
    public int hashCode() {
        Integer num = this.cashBack;
        int i = 0;
        // Each step multiplies the running total by 31 and adds the next field's hash, with 0 for
        // null, in the same field order that equals uses. An instance whose fields are all null
        // hashes to 0, and int overflow simply wraps.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Boolean bool = this.isBookingAllowed;
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.isPreOrderAllowed;
        int hashCode3 = (hashCode2 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.isDeliveryAllowed;
        int hashCode4 = (hashCode3 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.isTakeawayAllowed;
        int hashCode5 = (hashCode4 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        Boolean bool5 = this.isInPlaceAllowed;
        int hashCode6 = (hashCode5 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        Boolean bool6 = this.isOnlinePaymentAvailable;
        int hashCode7 = (hashCode6 + (bool6 == null ? 0 : bool6.hashCode())) * 31;
        ShopPreOrderPaymentOptions shopPreOrderPaymentOptions = this.preOrderPaymentOptions;
        int hashCode8 = (hashCode7 + (shopPreOrderPaymentOptions == null ? 0 : shopPreOrderPaymentOptions.hashCode())) * 31;
        ShopPreOrderDeliveryOptions shopPreOrderDeliveryOptions = this.preOrderDeliveryOptions;
        int hashCode9 = (hashCode8 + (shopPreOrderDeliveryOptions == null ? 0 : shopPreOrderDeliveryOptions.hashCode())) * 31;
        String str = this.preOrderDeliveryMinimalAmount;
        int hashCode10 = (hashCode9 + (str == null ? 0 : str.hashCode())) * 31;
        List<ShopPreOrderDeliveryPrice> list = this.preOrderDeliveryPossiblePrices;
        int hashCode11 = (hashCode10 + (list == null ? 0 : list.hashCode())) * 31;
        List<ShopPreOrderSchedule> list2 = this.preOrderAvailableWorkSchedule;
        int hashCode12 = (hashCode11 + (list2 == null ? 0 : list2.hashCode())) * 31;
        ShopReservationConfiguration shopReservationConfiguration = this.reservationConfiguration;
        int hashCode13 = (hashCode12 + (shopReservationConfiguration == null ? 0 : shopReservationConfiguration.hashCode())) * 31;
        List<ShopReservationWorkSchedule> list3 = this.reservationWorkSchedule;
        // The last field is added without a further multiplication by 31, which closes the chain.
        if (list3 != null) {
            i = list3.hashCode();
        }
        return hashCode13 + i;
    }

    @Override
    public String toString() {
        // Prints the fourteen primary fields in constructor order; StringBuilder.append writes a
        // null field as "null". The alias fields are omitted.
        StringBuilder sb = new StringBuilder("ShopPermissions(cashBack=");
        sb.append(this.cashBack);
        sb.append(", isBookingAllowed=");
        sb.append(this.isBookingAllowed);
        sb.append(", isPreOrderAllowed=");
        sb.append(this.isPreOrderAllowed);
        sb.append(", isDeliveryAllowed=");
        sb.append(this.isDeliveryAllowed);
        sb.append(", isTakeawayAllowed=");
        sb.append(this.isTakeawayAllowed);
        sb.append(", isInPlaceAllowed=");
        sb.append(this.isInPlaceAllowed);
        sb.append(", isOnlinePaymentAvailable=");
        sb.append(this.isOnlinePaymentAvailable);
        sb.append(", preOrderPaymentOptions=");
        sb.append(this.preOrderPaymentOptions);
        sb.append(", preOrderDeliveryOptions=");
        sb.append(this.preOrderDeliveryOptions);
        sb.append(", preOrderDeliveryMinimalAmount=");
        sb.append(this.preOrderDeliveryMinimalAmount);
        sb.append(", preOrderDeliveryPossiblePrices=");
        sb.append(this.preOrderDeliveryPossiblePrices);
        sb.append(", preOrderAvailableWorkSchedule=");
        sb.append(this.preOrderAvailableWorkSchedule);
        sb.append(", reservationConfiguration=");
        sb.append(this.reservationConfiguration);
        sb.append(", reservationWorkSchedule=");
        sb.append(this.reservationWorkSchedule);
        sb.append(')');
        return sb.toString();
    }
}
