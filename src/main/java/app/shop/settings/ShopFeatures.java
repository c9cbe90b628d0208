/*
 * Holds a shop's boolean feature flags and an integer cash-back percentage as Gson reads them from
 * JSON. The class is not final because ShopSettings extends it, and Gson fills these inherited
 * fields when it parses a ShopSettings. A key missing from the JSON leaves its field at the Java
 * default, false or 0. The class defines no equals or hashCode, so instances compare by identity.
 */
package app.shop.settings;

public class ShopFeatures {

    @com.google.gson.annotations.SerializedName("allow_pre_orders")
    private boolean allowPreOrders;

    @com.google.gson.annotations.SerializedName("allow_pre_order_delivery")
    private boolean allowPreOrderDelivery;

    @com.google.gson.annotations.SerializedName("allow_pre_order_takeaway")
    private boolean allowPreOrderTakeaway;

    @com.google.gson.annotations.SerializedName("allow_pre_order_in_place")
    private boolean allowPreOrderInPlace;

    @com.google.gson.annotations.SerializedName("allow_table_reservation")
    private boolean allowTableReservation;

    @com.google.gson.annotations.SerializedName("payment_online_available")
    private boolean paymentOnlineAvailable;

    /**
     * No range is checked here; whatever integer the JSON holds is stored as given.
     */
    @com.google.gson.annotations.SerializedName("cash_back_percentage")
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
