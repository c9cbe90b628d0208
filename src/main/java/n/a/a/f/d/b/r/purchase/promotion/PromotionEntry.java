package n.a.a.f.d.b.r.purchase.promotion;

import app.order.summary.SimpleOrderDto;

import com.google.gson.annotations.SerializedName;

/**
 * Object holding a value and a comment. The object also includes
 * @see SimpleOrderDto class object.
 */

public class PromotionEntry {

    @SerializedName("comment")
    private String comment;
    @SerializedName("order")
    private SimpleOrderDto order;
    /**
     * Defaults to 0 when the key is absent.
     */
    @SerializedName("value")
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
