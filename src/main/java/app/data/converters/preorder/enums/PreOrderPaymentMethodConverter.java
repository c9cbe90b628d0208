/*
 * Reads a stored PreOrderPaymentMethod by enum name; null stays null, and an unknown name makes
 * valueOf throw IllegalArgumentException.
 */
package app.data.converters.preorder.enums;

import app.data.converters.ConverterBase;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

public final class PreOrderPaymentMethodConverter extends ConverterBase<PreOrderPaymentMethod> {
    public PreOrderPaymentMethod fromString(String value) {
        return value!=null?PreOrderPaymentMethod.valueOf(value):null;
    }
}
