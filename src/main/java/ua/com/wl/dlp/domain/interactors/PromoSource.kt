package ua.com.wl.dlp.domain.interactors

/**
 * What a list of promotions is filtered by; the source id is read as the id of that kind.
 */
enum class PromoSource {
    SHOP, OFFER, CATEGORY;

    fun shopId(sourceId: Int?): Int? = if (this == SHOP) sourceId else null

    fun offerId(sourceId: Int?): Int? = if (this == OFFER) sourceId else null

    fun categoryId(sourceId: Int?): Int? = if (this == CATEGORY) sourceId else null
}
