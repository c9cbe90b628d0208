package ua.com.wl.dlp.domain.interactors

/** Kind of benefit of a promotion, with the value sent as overall_type. */
enum class PromoOverallType(val value: String) {
    DISCOUNT("DISCOUNT"),
    CASH_BACK("CASH_BACK")
}
