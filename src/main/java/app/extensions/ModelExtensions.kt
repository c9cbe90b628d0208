@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import org.jsoup.Jsoup
import org.jsoup.select.Elements
import java.util.Locale

fun String?.parseBodyElements(): Elements? {
    if (this != null) {
        try {
            return Jsoup.parse(this).body().children()
        } catch (e: Exception) {
        }
    }
    return null
}

fun getDefaultLanguage(): String = Locale.getDefault().language
