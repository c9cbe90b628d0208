package app.shop.order.dto;

import h.s.b.p;

/**
 * Groups the per-mode delivery options under the JSON keys IN_PLACE, DELIVERY and TAKEAWAY. Any of
 * the three may be null when its key is absent.
 */
public final class ShopPreOrderDeliveryOptionsDto {
    @b.g.d.q.b_2("IN_PLACE")
    private ShopDeliveryOptionDto inPlace;
    @b.g.d.q.b_2("DELIVERY")
    private ShopDeliveryOptionDto delivery;
    @b.g.d.q.b_2("TAKEAWAY")
    private ShopDeliveryOptionDto takeaway;

    public final ShopDeliveryOptionDto getDelivery() {
        return delivery;
    }

    public final ShopDeliveryOptionDto getInPlace() {
        return inPlace;
    }

    public final ShopDeliveryOptionDto getTakeaway() {
        return takeaway;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopPreOrderDeliveryOptionsDto)) return false;

        ShopPreOrderDeliveryOptionsDto that = (ShopPreOrderDeliveryOptionsDto) other;
        if (!p.b(this.inPlace, that.inPlace)) return false;
        if (!p.b(this.delivery, that.delivery)) return false;
        if (!p.b(this.takeaway, that.takeaway)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        ShopDeliveryOptionDto top = this.inPlace;
        // A null mode adds 0 before the next multiply by 31, so an object with all three modes
        // null hashes to 0.
        int temp = 31 * (top == null ? 0 : top.hashCode());
        ShopDeliveryOptionDto middle = this.delivery;
        int temp2 = 31 * (temp + (middle == null ? 0 : middle.hashCode()));
        ShopDeliveryOptionDto bottom = this.takeaway;
        return temp2 + (bottom != null ? bottom.hashCode() : 0);
    }

    @Override
    public String toString() {
        return b.c.b.a.a.C("ShopPreOrderDeliveryOptionsDto(inPlace=").append(this.inPlace).append(", delivery=").append(this.delivery).append(", takeaway=").append(this.takeaway).append(')').toString();
    }
}
