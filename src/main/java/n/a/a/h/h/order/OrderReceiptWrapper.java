/*
 * Holds one receipt row ready for display: five text fields and a promotion flag, all fixed at
 * construction and compared by value.
 */
package n.a.a.h.h.order;


import kotlin.jvm.internal.Intrinsics;

public final class OrderReceiptWrapper {
    /**
     * As OrderObserver fills it, this is the discounted price when one was given and the full
     * total otherwise.
     */
    public final String actualTotalPrice;
    /**
     * Whole-number text from OrderObserver, or the text "null" when the source had no cash-back.
     */
    public final String bonusesCashBackAmount;
    public final String count;
    public final boolean isPromotionUsed;
    public final String name;
    public final String totalPrice;

    public OrderReceiptWrapper(String str, String str2, String str3, boolean z, String str4, String str5) {
        this.name = str;
        this.count = str2;
        this.totalPrice = str3;
        this.isPromotionUsed = z;
        this.actualTotalPrice = str4;
        this.bonusesCashBackAmount = str5;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderReceiptWrapper)) {
            return false;
        }
        OrderReceiptWrapper orderReceiptWrapper = (OrderReceiptWrapper) obj;
        // Compares every field null-safely, so two rows with all text fields null and the flag
        // false are equal.
        return Intrinsics.areEqual(this.name, orderReceiptWrapper.name) && Intrinsics.areEqual(this.count, orderReceiptWrapper.count) && Intrinsics.areEqual(this.totalPrice, orderReceiptWrapper.totalPrice) && this.isPromotionUsed == orderReceiptWrapper.isPromotionUsed && Intrinsics.areEqual(this.actualTotalPrice, orderReceiptWrapper.actualTotalPrice) && Intrinsics.areEqual(this.bonusesCashBackAmount, orderReceiptWrapper.bonusesCashBackAmount);
    }

    @Override
    public int hashCode() {
        String str = this.name;
        int i = 0;
        // Each step adds the next field's hash and multiplies by 31; a null field adds 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.count;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.totalPrice;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        boolean z = this.isPromotionUsed;
        if (z) {
            z = true;
        }
        // The flag adds 1 when true and 0 when false. For example, all text fields null with the
        // flag true gives 31 here and 961 as the final hash.
        int i2 = (hashCode3 + (z ? 1 : 0)) * 31;
        String str4 = this.actualTotalPrice;
        int hashCode4 = (i2 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.bonusesCashBackAmount;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("OrderReceiptWrapper(name=");
        builder.append(this.name);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(", totalPrice=");
        builder.append(this.totalPrice);
        builder.append(", isPromotionUsed=");
        builder.append(this.isPromotionUsed);
        builder.append(", actualTotalPrice=");
        builder.append(this.actualTotalPrice);
        builder.append(", bonusesCashBackAmount=");
        return builder.append(this.bonusesCashBackAmount).append(')').toString();
    }

    public OrderReceiptWrapper() {
        // An empty row, with every text field null and no promotion.
        this(null, null, null, false, null, null);
    }
}
