package app.core.common.data

import android.content.Context
import app.cart.Shop
import app.extensions.getCurrentDayStatus as currentDayStatus
import com.afollestad.materialdialogs.MaterialDialog
import n.a.a.f.d.c.c.shop.schedule.WorkingHours

/** The shop's working-hours status today (see [Shop.currentDayStatus]). */
fun getCurrentDayStatus(shop: Shop): WorkingHours = shop.currentDayStatus()

/** A message dialog with only a closing button whose text is [negativeAction]. */
fun showMessageDialog(
    windowContext: Context,
    title: String?,
    message: String?,
    cancelable: Boolean,
    cancelOnTouchOutside: Boolean,
    negativeAction: String?
): MaterialDialog = app.extensions.showMessageDialog(
    windowContext, title, message, cancelable, cancelOnTouchOutside, negativeButtonText = negativeAction
)
