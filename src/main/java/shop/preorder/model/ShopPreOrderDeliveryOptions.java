/*
 * Holds three nullable delivery options, assigned in constructor order to primary, secondary and
 * tertiary. It does not override equals or hashCode, so ShopPermissions.equals compares this
 * object by identity.
 */
package shop.preorder.model;

public final class ShopPreOrderDeliveryOptions {

    public final ShopPreOrderDeliveryOption primaryOption;
    public final ShopPreOrderDeliveryOption secondaryOption;
    public final ShopPreOrderDeliveryOption tertiaryOption;

    public ShopPreOrderDeliveryOptions(ShopPreOrderDeliveryOption shopPreOrderDeliveryOption, ShopPreOrderDeliveryOption shopPreOrderDeliveryOption2, ShopPreOrderDeliveryOption shopPreOrderDeliveryOption3) {
        this.primaryOption = shopPreOrderDeliveryOption;
        this.secondaryOption = shopPreOrderDeliveryOption2;
        this.tertiaryOption = shopPreOrderDeliveryOption3;
    }
}
