package n.a.a.f.d.b.r.purchase.promotion;

import app.order.staff.RsOrderDto;

import com.google.gson.annotations.SerializedName;

/**
 * Entry that also carries the RS order it belongs to.
 */

public final class PromotionWithOrder extends PromotionEntry {

    /**
     * No getter exists, so this value is only filled during deserialization.
     */
    @SerializedName("rs_order")
    private RsOrderDto rsOrder;
}
