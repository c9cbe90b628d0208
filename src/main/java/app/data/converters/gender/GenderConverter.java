/*
 * Enum column converter for Gender; it adds nothing to ConverterBase.
 */
package app.data.converters.gender;

import app.data.converters.ConverterBase;

import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender;

public final class GenderConverter extends ConverterBase<Gender> {
}
