/*
 * Turns a check on one of two order radio buttons into a PromoOrderBy choice and stores a copied
 * filter back on the fragment; any other id returns without changing it.
 */
package app.promotions.filter.radio

import android.widget.RadioGroup
import io.uployal.barleyandhops.R
import ua.com.wl.dlp.domain.interactors.PromoOrderBy
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilterFragment

internal class OrderRadioListener(
    private val fragment: PromotionsFilterFragment
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Only promoOrderBy changes; every other filter field carries over.
        val newFilter = when (checkedId) {
            R.id.active_date_radio_button -> fragment.filter.copy(promoOrderBy = PromoOrderBy.ACTIVE_DATE)
            R.id.percent_radio_button -> fragment.filter.copy(promoOrderBy = PromoOrderBy.PERCENT_DESC)
            else -> return
        }

        fragment.filter = newFilter
    }
}
