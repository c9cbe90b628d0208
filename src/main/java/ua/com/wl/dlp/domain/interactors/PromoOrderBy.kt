package ua.com.wl.dlp.domain.interactors

/** Order of a promotions list, with the value sent as order_by. */
enum class PromoOrderBy(val value: String) {
    PERCENT_DESC("-percent"),
    ACTIVE_DATE("date_range")
}
