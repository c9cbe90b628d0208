package n.a.a.f.d.b.r.purchase.promotion;

import app.order.summary.SimpleOrderDto;

/**
 * Object holding a value and a comment. The object also includes
 * @see SimpleOrderDto class object.
 */

public class PromotionEntry {

    @com.google.gson.annotations.SerializedName("comment")
    private String comment;
    @com.google.gson.annotations.SerializedName("order")
    private SimpleOrderDto order;
    /**
     * Defaults to 0 when the key is absent.
     */
    @com.google.gson.annotations.SerializedName("value")
    private int value;

    public final String getComment() {
        return this.comment;
    }

    public final SimpleOrderDto getOrder() {
        return this.order;
    }

    public final int getValue() {
        return this.value;
    }
}
