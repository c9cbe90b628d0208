/*
 * Copies the shop, promo type and ordering of a chosen filter into the view model's filter state,
 * keeping the current value's other fields.
 */
package ua.com.wl.presentation.screens.promotions

import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter

class ApplyFilterAction(
    private val vm: PromotionsFragmentVM,
    private val filter: PromotionsFilter
) {

    operator fun invoke() {
        vm.filterState.value = vm.filterState.value.copy(
            shopId = filter.shopId,
            promoType = filter.promoType,
            promoOrderBy = filter.promoOrderBy,
        )
    }
}
