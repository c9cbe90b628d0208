package ua.com.wl.dlp.domain.interactors

/** Status filter of a promotions list, with the value sent as status. */
enum class PromoStatus(val value: String) {
    ACTIVE("ACTIVE")
}
