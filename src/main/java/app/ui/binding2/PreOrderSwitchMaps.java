/*
 * Fills three int arrays indexed by ordinal, one each for delivery type, payment method and
 * operator callback, once at class load. A switch on any of these enums can then look up its case
 * label by ordinal. Each array is built in a local and assigned to its final field only after it
 * is filled.
 */
package app.ui.binding2;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

// Switch lookup tables of the ordering form's binding: ordinal to the case labels it switches on
// (delivery 1, takeaway 2, in place 3; cash 1, card 2, online 3; waiting 1, not needed 2).
public final class PreOrderSwitchMaps {
    public static final int[] $SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderDeliveryType;
    public static final int[] $SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderPaymentMethod;
    public static final int[] $SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderOperatorCallback;

    static {
        // The array is sized by values(), so a constant without a case reads the default 0 and
        // stays in range.
        int[] delivery = new int[PreOrderDeliveryType.values().length];
        delivery[PreOrderDeliveryType.DELIVERY.ordinal()] = 1;
        delivery[PreOrderDeliveryType.TAKEAWAY.ordinal()] = 2;
        delivery[PreOrderDeliveryType.IN_PLACE.ordinal()] = 3;
        $SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderDeliveryType = delivery;
        int[] payment = new int[PreOrderPaymentMethod.values().length];
        payment[PreOrderPaymentMethod.CASH.ordinal()] = 1;
        payment[PreOrderPaymentMethod.CARD.ordinal()] = 2;
        payment[PreOrderPaymentMethod.ONLINE.ordinal()] = 3;
        $SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderPaymentMethod = payment;
        // Example: NOT_NEED's slot holds 2, so a switch on that value takes the second case.
        int[] callback = new int[PreOrderOperatorCallback.values().length];
        callback[PreOrderOperatorCallback.WAITING.ordinal()] = 1;
        callback[PreOrderOperatorCallback.NOT_NEED.ordinal()] = 2;
        $SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderOperatorCallback = callback;
    }
}
