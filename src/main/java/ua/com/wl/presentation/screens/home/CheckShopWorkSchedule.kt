/*
 * Shows a warning dialog for the current shop when today's status is a ScheduleWarning and
 * warnScheduleDataStore allows it for that shopId. It marks the warning as shown before it opens
 * the dialog.
 */
package ua.com.wl.presentation.screens.home

import n.a.a.f.d.c.c.shop.schedule.WorkingHours
import app.extensions.getCurrentDayStatus
import app.extensions.showMessageDialog
import app.model.CoroutineDispatchers
import io.uployal.barleyandhops.R
import kotlinx.coroutines.withContext

internal suspend fun HomeFragment.checkShopWorkSchedule() {
    // Returns early when viewModel is null or getCurrentShop yields null.
    val shop = (viewModel as HomeFragmentVM?)
        ?.getCurrentShop()
        ?: return

    val status = shop.getCurrentDayStatus()
    // This check also smart-casts status, so toDisplayString can be called below.
    if (status !is WorkingHours.ScheduleWarning) return
    if (!warnScheduleDataStore.shouldShowScheduleWarning(shop.shopId)) return
    // The shown flag is written on the default dispatcher.
    withContext(CoroutineDispatchers.defaultDispatcher) {
        warnScheduleDataStore.markScheduleWarningShown(shop.shopId)
    }

    // Cancels any previous dialog handle before replacing it.
    toolbarHelper?.cancel()

    toolbarHelper = requireContext().showMessageDialog(
        title = getString(R.string.work_schedule_warning),
        message = getString(R.string.work_schedule_message, status.toDisplayString(requireContext())),
        false,
        false,
        closeButtonText = getString(R.string.action_close)
    )
}
