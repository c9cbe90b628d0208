/*
 * Renders text as a barcode bitmap: ZXing's MultiFormatWriter encodes the content into a bit
 * matrix, and each set cell becomes a pixel of the barcode colour, each clear one a pixel of the
 * background colour. An exception while encoding gives null instead of a bitmap.
 */
@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.graphics.Bitmap
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import java.util.EnumMap
import ua.com.wl.data.properties.Configurator

/** Creates barcode dynamically */
fun createBarcodeBitmap(
    width: Int,
    height: Int,
    barcodeColor: Int,
    backgroundColor: Int,
    barcodeFormat: Configurator.BarcodeFormat,
    content: String?
): Bitmap? {
    val bitMatrix: BitMatrix
    try {
        val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        // A zero margin leaves no quiet zone around the bars inside the matrix.
        hints[EncodeHintType.MARGIN] = 0
        // Content outside Latin-1 needs an explicit UTF-8 charset
        val encoding = if (content != null && content.any { it > '\u00ff' }) "UTF-8" else null
        if (encoding != null) {
            hints[EncodeHintType.CHARACTER_SET] = encoding
        }
        bitMatrix = MultiFormatWriter().encode(
            content, barcodeFormat.toZxingFormat(),
            width,
            height,
            hints
        )
    } catch (e: Exception) {
        return null
    }

    // The bitmap takes the matrix size, not the requested width and height, since the writer may
    // return a larger matrix.
    val bitMatrixWidth = bitMatrix.width
    val bitMatrixHeight = bitMatrix.height
    // Pixels are row-major: cell (x, y) lands at y * width + x, so in a 200-wide matrix cell (3,
    // 2) is index 403.
    val pixels = IntArray(bitMatrixWidth * bitMatrixHeight)
    for (y in 0 until bitMatrixHeight) {
        val offset = y * bitMatrixWidth
        for (x in 0 until bitMatrixWidth) {
            pixels[offset + x] = if (bitMatrix.get(x, y)) barcodeColor else backgroundColor
        }
    }

    val bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888)
    // A stride equal to the matrix width matches that row-major layout.
    bitmap.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight)
    return bitmap
}
