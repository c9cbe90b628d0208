/*
 * Groups three payment options and exposes each one under two names. It does not override equals
 * or hashCode, so ShopPermissions.equals compares this object by identity.
 */
package shop.preorder.model;

public final class ShopPreOrderPaymentOptions {

    public final ShopPreOrderPaymentOption cardPayment;
    public final ShopPreOrderPaymentOption cashPayment;
    public final ShopPreOrderPaymentOption onlinePayment;
    // The options of each delivery type, in the constructor's order, as the ordering form reads them.
    public final ShopPreOrderPaymentOption inPlace;
    public final ShopPreOrderPaymentOption delivery;
    public final ShopPreOrderPaymentOption takeaway;

    /**
     * The first argument becomes both cashPayment and inPlace, the second both cardPayment and
     * delivery, and the third both onlinePayment and takeaway. Each pair therefore shares one
     * reference. The field declarations list card before cash, but cash is the first argument.
     */
    public ShopPreOrderPaymentOptions(ShopPreOrderPaymentOption shopPreOrderPaymentOption, ShopPreOrderPaymentOption shopPreOrderPaymentOption2, ShopPreOrderPaymentOption shopPreOrderPaymentOption3) {
        this.cashPayment = shopPreOrderPaymentOption;
        this.cardPayment = shopPreOrderPaymentOption2;
        this.onlinePayment = shopPreOrderPaymentOption3;
        this.inPlace = shopPreOrderPaymentOption;
        this.delivery = shopPreOrderPaymentOption2;
        this.takeaway = shopPreOrderPaymentOption3;
    }
}
