/*
 * Reads a stored OfferVariantType by its enum name: null gives null, and a name with no matching
 * constant makes valueOf throw IllegalArgumentException.
 */
package app.data.converters.offervariant;

import app.data.converters.ConverterBase;

import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;

public final class OfferVariantTypeConverter extends ConverterBase<OfferVariantType> {
    public OfferVariantType fromString(String value) {
        return value!=null?OfferVariantType.valueOf(value):null;
    }
}
