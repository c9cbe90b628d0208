/*
 * Reads a stored PreOrderDeliveryType by enum name; null stays null, and an unmatched name makes
 * valueOf throw IllegalArgumentException.
 */
package app.data.converters.preorder.enums;

import app.data.converters.ConverterBase;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;

public final class PreOrderDeliveryTypeConverter extends ConverterBase<PreOrderDeliveryType> {
    public PreOrderDeliveryType fromString(String value) {
        return value!=null?PreOrderDeliveryType.valueOf(value):null;
    }
}
