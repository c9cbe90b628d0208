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
            R.id.category_discount_radio_button -> fragment.filter.copy(type = PromoType.CATEGORY_DISCOUNT)
            R.id.category_cashback_radio_button -> fragment.filter.copy(type = PromoType.CATEGORY_CASH_BACK)
            R.id.receipt_discount_radio_button -> fragment.filter.copy(type = PromoType.RECEIPT_DISCOUNT)
            R.id.receipt_cash_back_radio_button -> fragment.filter.copy(type = PromoType.RECEIPT_CASH_BACK)
            R.id.offer_discount_radio_button -> fragment.filter.copy(type = PromoType.OFFER_DISCOUNT)
            R.id.offer_cash_back_radio_button -> fragment.filter.copy(type = PromoType.OFFER_CASH_BACK)
            R.id.all_types_radio_button -> fragment.filter.copy(type = null)
            else -> return
        }

        fragment.filter = newFilter
    }
}
