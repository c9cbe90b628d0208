/*
 * Turns a stored name back into a PreOrderOperatorCallback constant; null gives null, and a name
 * with no constant makes valueOf throw IllegalArgumentException.
 */
package app.data.converters.preorder.enums;

import app.data.converters.ConverterBase;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;

public final class PreOrderOperatorCallbackConverter extends ConverterBase<PreOrderOperatorCallback> {
    public PreOrderOperatorCallback fromString(String value) {
        return value != null ? PreOrderOperatorCallback.valueOf(value) : null;
    }
}
