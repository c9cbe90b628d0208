/*
 * Turns the checked promotion type radio button into a copy of the fragment's filter with that
 * PromoType and stores it back on the fragment; unknown ids return early, leaving the filter as it
 * was.
 */
package app.promotions.filter.radio

import android.widget.RadioGroup
import io.uployal.barleyandhops.R
import ua.com.wl.dlp.domain.interactors.PromoType
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilterFragment

internal class TypeRadioListener(
    private val fragment: PromotionsFilterFragment
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val newFilter = when (checkedId) {
            R.id.category_discount_radio_button -> fragment.filter.copy(promoType = PromoType.CATEGORY_DISCOUNT)
            R.id.category_cashback_radio_button -> fragment.filter.copy(promoType = PromoType.CATEGORY_CASH_BACK)
            R.id.receipt_discount_radio_button -> fragment.filter.copy(promoType = PromoType.RECEIPT_DISCOUNT)
            R.id.receipt_cash_back_radio_button -> fragment.filter.copy(promoType = PromoType.RECEIPT_CASH_BACK)
            R.id.offer_discount_radio_button -> fragment.filter.copy(promoType = PromoType.OFFER_DISCOUNT)
            R.id.offer_cash_back_radio_button -> fragment.filter.copy(promoType = PromoType.OFFER_CASH_BACK)
            // This branch sets promoType to null instead of an enum value.
            R.id.all_types_radio_button -> fragment.filter.copy(promoType = null)
            else -> return
        }

        // The copy starts from whatever filter the fragment holds at the moment of the check.
        fragment.filter = newFilter
    }
}
