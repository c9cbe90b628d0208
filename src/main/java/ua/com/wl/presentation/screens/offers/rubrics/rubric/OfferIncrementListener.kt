/*
 * Handles the plus button on an offer card: it raises the offer's pre-order count, shows the
 * bottom navigation and may log analytics. It also attaches a businessInfo observer that can warn
 * about the shop's working hours. When that observer's check applies, it fetches the shop, reads
 * today's schedule status, and shows a dialog only if the data store reports that a warning is
 * still required for this shop. The warning is saved before the dialog appears. The counter update
 * runs right after the observer is set up, without waiting for the schedule check.
 */
package ua.com.wl.presentation.screens.offers.rubrics.rubric

import androidx.lifecycle.lifecycleScope
import app.core.common.data.getCurrentDayStatus
import app.core.common.data.showMessageDialog
import app.databinding.card.Offer
import app.offers.rubric.RubricOffersFragment
import n.a.a.f.d.c.c.shop.schedule.WorkingHours
import app.model.CoroutineDispatchers
import io.uployal.barleyandhops.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.presentation.screens.main.MainActivity

class OfferIncrementListener(private val fragment: RubricOffersFragment) : (Offer) -> Unit {

    override fun invoke(offer: Offer) {

        // Each tap adds a new observer tied to the view lifecycle, replacing earlier taps' observers,
        // so only one fires on later businessInfo updates.
        (fragment.viewModel as RubricOffersFragmentVM?)?.businessInfo?.removeObservers(fragment.viewLifecycleOwner)
        (fragment.viewModel as RubricOffersFragmentVM?)?.businessInfo?.observe(fragment.viewLifecycleOwner) { businessInfo ->
            if (businessInfo.needsScheduleCheck()) {
                fragment.lifecycleScope.launch {
                    // If fetchShop returns null, the check ends quietly.
                    val shop = (fragment.viewModel as RubricOffersFragmentVM?)?.fetchShop() ?: return@launch
                    val warning = getCurrentDayStatus(shop)
                    if (warning is WorkingHours.ScheduleWarning) {
                        // If no warning is required for this shop, the function returns before
                        // anything is saved or shown.
                        if (!fragment.warnScheduleDataStore.isWarningRequired(shop.shopId)) return@launch
                        // The save runs on the IO dispatcher, then execution returns to the
                        // launching context for the UI work.
                        withContext(CoroutineDispatchers.ioDispatcher) {
                            fragment.warnScheduleDataStore.saveWarning(shop.shopId)
                        }

                        // Closing any earlier dialog first leaves one warning on screen, and
                        // storing the new one lets the next call close it.
                        fragment.warningDialog?.dismiss()
                        fragment.warningDialog = showMessageDialog(
                            fragment.requireContext(),
                            fragment.getString(R.string.work_schedule_warning),
                            fragment.getString(
                                R.string.work_schedule_message,
                                warning.toDisplayString(fragment.requireContext()),
                            ),
                            false,
                            false,
                            negativeAction = fragment.getString(R.string.action_close),
                        )
                    }
                }
            }
        }

        (fragment.activity as MainActivity).isBottomNavVisible.value = true
        (fragment.viewModel as RubricOffersFragmentVM?)?.incOfferPreOrderCounter(offer.id,offer.weightUnit)
        // Increments are tracked only for sortOrder 0, while decrements are tracked only for
        // sortOrder 1.
        if (offer.sortOrder == 0) {
            fragment.analytics.trackIncrement(offer.id,offer.name?:"")
        }
    }
}
