/*
 * Reads settings from the bundled configurations.properties asset once, at construction, and
 * serves them through typed getters that fall back to a default. Each named property hands a fixed
 * key and default to getString, getInt or getBoolean. A missing file, a missing key or a value
 * that will not parse therefore gives the default instead of an error.
 */
package ua.com.wl.data.properties

import android.content.Context
import java.util.Properties

class Configurator(context: Context) {

    /**
     * Barcode types the configuration can select; each entry maps one-to-one onto a ZXing format.
     */
    enum class BarcodeFormat {
        QR,
        EAN_8,
        EAN_13,
        CODE_128;

        fun toZxingFormat(): com.google.zxing.BarcodeFormat {
            return when (this) {
                QR -> com.google.zxing.BarcodeFormat.QR_CODE
                EAN_8 -> com.google.zxing.BarcodeFormat.EAN_8
                EAN_13 -> com.google.zxing.BarcodeFormat.EAN_13
                CODE_128 -> com.google.zxing.BarcodeFormat.CODE_128
            }
        }
    }

    private val properties = Properties()

    init {
        try {
            // Any failure to open or parse the asset is swallowed and leaves properties empty, so
            // every getter then returns its default.
            context.assets.open("configurations.properties").use { properties.load(it) }
        } catch (ignored: Exception) {
        }
    }

    val boundedListMaxPages: Int
        get() = getInt("DLP_BOUNDED_HORIZONTAL_LIST_MAX_PAGES_COUNT", 1)

    val barcodeFormat: BarcodeFormat
        get() {
            val value = getString("DLP_BARCODE_FORMAT", BarcodeFormat.QR.name)
            // The stored text must match an enum constant name exactly, such as EAN_13; valueOf
            // throws IllegalArgumentException for any other text.
            return BarcodeFormat.valueOf(value)
        }

    val preOrderTimeOffsetMin: Int
        get() {
            return getInt("DLP_PRE_ORDER_TIME_OFFSET_MIN", 60)
        }

    val isPendingShopAllowed: Boolean
        get() = getBoolean("DLP_IS_PENDING_SHOP_ALLOWED", false)

    val isShopChainSupported: Boolean
        get() = getBoolean("DLP_IS_SHOP_CHAIN_SUPPORTED", false)

    /** Whether the app serves one shop only (its toolbar then shows the logo instead of a title). */
    fun isSingleShopMode(): Boolean = getBoolean("DLP_IS_SINGLE_SHOP_MODE", false)

    fun getString(key: String, defaultValue: String): String {
        return properties.getProperty(key, defaultValue)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        var value = defaultValue
        try {
            // A missing key makes the cast fail, so the default is kept. A present value gives
            // true only for "true", in any letter case; "yes" gives false, not the default.
            value = java.lang.Boolean.parseBoolean(properties[key] as String)
        } catch (ignored: Exception) {
        }

        return value
    }

    fun getInt(key: String, defaultValue: Int): Int {
        var value = defaultValue
        try {
            // A missing key, or text such as "12a", throws, and the default is kept.
            value = Integer.parseInt(properties[key] as String)
        } catch (ignored: Exception) {
        }

        return value
    }

    fun getLong(key: String, defaultValue: Long): Long {
        var value = defaultValue
        try {
            value = java.lang.Long.parseLong(properties[key] as String)
        } catch (ignored: Exception) {
        }

        return value
    }
}
