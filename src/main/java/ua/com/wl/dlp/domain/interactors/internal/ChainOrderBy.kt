package ua.com.wl.dlp.domain.interactors.internal

/** Order of chains and their shops, with the value sent as order_by. */
enum class ChainOrderBy(val value: String) {
    NAME("name")
}
