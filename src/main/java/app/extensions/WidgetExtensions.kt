@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.os.Build
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import io.uployal.barleyandhops.R

fun AppCompatTextView.setResendCodeHint(showSpinner: Boolean, cooldown: String?) {
    text = if (showSpinner)
        HtmlCompat.fromHtml(context.getString(R.string.sign_in_tip_resend_sms_code), HtmlCompat.FROM_HTML_MODE_LEGACY)
    else
        HtmlCompat.fromHtml(
            context.getString(R.string.sign_in_tip_resend_sms_code_interval, cooldown),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
}

fun isSdkAtLeast(version: Int): Boolean = Build.VERSION.SDK_INT >= version

fun View.setHeight(adHeight: Int) {
    val lpView = layoutParams
    lpView.height = adHeight
    this.layoutParams = lpView
    invalidate()
}

fun View.setWidth(adWidth: Int) {
    val lpView = layoutParams
    lpView.width = adWidth
    this.layoutParams = lpView
    invalidate()
}
