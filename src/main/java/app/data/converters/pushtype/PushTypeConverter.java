/*
 * Enum column converter for PushType; it adds no methods to ConverterBase.
 */
package app.data.converters.pushtype;

import app.data.converters.ConverterBase;

import ua.com.wl.dlp.data.db.entities.embedded.history.notifications.PushType;

public final class PushTypeConverter extends ConverterBase<PushType> {
}
