package ua.com.wl.data.properties

/**
 * The app template named by DLP_TEMPLATE in the configuration; PREMIUM apps keep no city and shop
 * cache of their own.
 */
enum class Template {
    PREMIUM,
    UNKNOWN
}
