/*
 * Stores PromotionType as its enum name and reads it back with valueOf, so every constant
 * round-trips; null passes through both ways, and an unknown name throws IllegalArgumentException.
 */
package app.data.converters.promotion;

import app.data.converters.ConverterBase;

import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

public final class PromotionTypeConverter extends ConverterBase<PromotionType> {
    public String toDbValue(PromotionType promotionType) {
        return promotionType!=null?promotionType.name():null;
    }

    public PromotionType fromDbValue(String value) {
        return value!=null?PromotionType.valueOf(value):null;
    }
}
