package app.shop.settings;

/**
 * Non-final so that the shop settings can add their option objects to these flags.
 */
public class ShopFeatures {

    /**
     * Primitive booleans default to false when a key is absent from the JSON, so a missing flag
     * reads as not allowed.
     */
    @b.g.d.q.b_2("allow_pre_orders")
    private boolean allowPreOrders;

    @b.g.d.q.b_2("allow_pre_order_delivery")
    private boolean allowPreOrderDelivery;

    @b.g.d.q.b_2("allow_pre_order_takeaway")
    private boolean allowPreOrderTakeaway;

    @b.g.d.q.b_2("allow_pre_order_in_place")
    private boolean allowPreOrderInPlace;

    @b.g.d.q.b_2("allow_table_reservation")
    private boolean allowTableReservation;

    @b.g.d.q.b_2("payment_online_available")
    private boolean paymentOnlineAvailable;

    /**
     * An int percentage; defaults to 0 when the key is absent, with no range check here.
     */
    @b.g.d.q.b_2("cash_back_percentage")
    private int cashBackPercentage;

    public final int getCashBackPercentage() {
        return cashBackPercentage;
    }

    public final boolean isAllowTableReservation() {
        return allowTableReservation;
    }

    public final boolean isAllowPreOrderDelivery() {
        return allowPreOrderDelivery;
    }

    public final boolean isAllowPreOrderInPlace() {
        return allowPreOrderInPlace;
    }

    public final boolean isPaymentOnlineAvailable() {
        return paymentOnlineAvailable;
    }

    public final boolean isAllowPreOrders() {
        return allowPreOrders;
    }

    public final boolean isAllowPreOrderTakeaway() {
        return allowPreOrderTakeaway;
    }
}
