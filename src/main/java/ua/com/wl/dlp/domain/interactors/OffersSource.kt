package ua.com.wl.dlp.domain.interactors

/**
 * Where a list of offers comes from: one shop, or all shops of the chain.
 */
enum class OffersSource {
    SHOP, ALL;

    /** The source id names a shop only for SHOP. */
    fun shopId(sourceId: Int?): Int? = if (this == SHOP) sourceId else null

    /** The source id names the chain only for ALL. */
    fun chainId(sourceId: Int?): Int? = if (this == ALL) sourceId else null
}
