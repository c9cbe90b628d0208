package ua.com.wl.dlp.data.db.entities.embedded.offer.variety;

/**
 * Stored offer variant kind: a catalogue product or a trade item.
 */
public enum OfferVariantType {
    PRODUCT,
    TRADE_ITEM
}
