package app.shop.order.dto;

import h.s.b.p;

/**
 * Mirrors the delivery options holder but carries payment flags per mode. A mode missing from the
 * JSON stays null rather than an object with all flags false.
 */
public final class ShopPreOrderPaymentOptionsDto {
    @b.g.d.q.b_2("IN_PLACE")
    private ShopPaymentOptionDto inPlace;
    @b.g.d.q.b_2("DELIVERY")
    private ShopPaymentOptionDto delivery;
    @b.g.d.q.b_2("TAKEAWAY")
    private ShopPaymentOptionDto takeaway;

    public final ShopPaymentOptionDto getDelivery() {
        return delivery;
    }

    public final ShopPaymentOptionDto getInPlace() {
        return inPlace;
    }

    public final ShopPaymentOptionDto getTakeaway() {
        return takeaway;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopPreOrderPaymentOptionsDto)) return false;

        ShopPreOrderPaymentOptionsDto that = (ShopPreOrderPaymentOptionsDto) other;
        if (!p.b(this.inPlace, that.inPlace)) return false;
        if (!p.b(this.delivery, that.delivery)) return false;
        if (!p.b(this.takeaway, that.takeaway)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        ShopPaymentOptionDto top = this.inPlace;
        // Null modes add 0, the same as in the delivery options holder, so equal objects keep
        // equal hashes.
        int temp = 31 * (top == null ? 0 : top.hashCode());
        ShopPaymentOptionDto middle = this.delivery;
        int temp2 = 31 * (temp + (middle == null ? 0 : middle.hashCode()));
        ShopPaymentOptionDto bottom = this.takeaway;
        return temp2 + (bottom != null ? bottom.hashCode() : 0);
    }

    @Override
    public String toString() {
        return b.c.b.a.a.C("ShopPreOrderPaymentOptionsDto(inPlace=").append(this.inPlace).append(", delivery=").append(this.delivery).append(", takeaway=").append(this.takeaway).append(')').toString();
    }
}
