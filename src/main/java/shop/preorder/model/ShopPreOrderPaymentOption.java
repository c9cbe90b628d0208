/*
 * Carries three nullable payment flags: cash, card and online. The constructor also copies the
 * cash and card flags into the cash and card alias fields; online has no alias. Equality, hashing
 * and the text form use only byCash, byCard and online, and since the aliases share their
 * references, leaving the aliases out does not change any result.
 */
package shop.preorder.model;

import kotlin.jvm.internal.Intrinsics;

public final class ShopPreOrderPaymentOption {

    public final Boolean byCash;
    public final Boolean byCard;
    public final Boolean online;
    // The cash and card flags as the ordering form's binding reads them.
    public final Boolean cash;
    public final Boolean card;

    /**
     * All three flags become null, and so do both aliases.
     */
    public ShopPreOrderPaymentOption() {
        this(null, null, null);
    }

    public ShopPreOrderPaymentOption(Boolean bool, Boolean bool2, Boolean bool3) {
        this.byCash = bool;
        this.byCard = bool2;
        this.online = bool3;
        // The aliases take the same parameters as byCash and byCard.
        this.cash = bool;
        this.card = bool2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopPreOrderPaymentOption)) {
            return false;
        }
        ShopPreOrderPaymentOption shopPreOrderPaymentOption = (ShopPreOrderPaymentOption) obj;
        return Intrinsics.areEqual(this.byCash, shopPreOrderPaymentOption.byCash) && Intrinsics.areEqual(this.byCard, shopPreOrderPaymentOption.byCard) && Intrinsics.areEqual(this.online, shopPreOrderPaymentOption.online);
    }

    @Override
    public int hashCode() {
        Boolean bool = this.byCash;
        int i = 0;
        // For example, with byCash TRUE (Boolean hash 1231) and the other two flags null, the hash
        // is (1231 * 31 + 0) * 31 + 0, which is 1182991.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.byCard;
        int hashCode2 = (hashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.online;
        if (bool3 != null) {
            i = bool3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShopPreOrderPaymentOption(byCash=");
        sb.append(this.byCash);
        sb.append(", byCard=");
        sb.append(this.byCard);
        sb.append(", online=");
        sb.append(this.online);
        sb.append(')');
        return sb.toString();
    }
}
