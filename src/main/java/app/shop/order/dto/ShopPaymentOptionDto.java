/*
 * Three flags read from JSON say whether cash, card or online payment is allowed for one way of
 * receiving an order. equals and hashCode cover all three flags.
 */
package app.shop.order.dto;

public final class ShopPaymentOptionDto {
    @com.google.gson.annotations.SerializedName("cash")
    private boolean cash;
    @com.google.gson.annotations.SerializedName("card")
    private boolean card;
    @com.google.gson.annotations.SerializedName("online")
    private boolean online;

    public final boolean getCard() {
        return card;
    }

    public final boolean getCash() {
        return cash;
    }

    public final boolean getOnline() {
        return online;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopPaymentOptionDto)) return false;

        ShopPaymentOptionDto that = (ShopPaymentOptionDto) other;
        if (this.cash != that.cash) return false;
        if (this.card != that.card) return false;
        if (this.online != that.online) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each flag counts as 1 or 0 in the order cash, card, online. Example: cash=true,
        // card=false, online=true gives 31*1=31, then 31*(31+0)=961, then 961+1=962.
        boolean top = this.cash;
        int temp = 31 * (top ? 1 : 0);
        boolean bottom = this.card;
        temp = 31 * (temp + (bottom ? 1 : 0));
        boolean top2 = this.online;
        return temp + (top2 ? 1 : 0);
    }

    @Override
    public String toString() {
        // The labels byCash and byCard differ from the JSON keys cash and card.
        return new StringBuilder().append("ShopPaymentOptionDto(byCash=").append(this.cash).append(", byCard=").append(this.card).append(", online=").append(this.online).append(')').toString();
    }
}
