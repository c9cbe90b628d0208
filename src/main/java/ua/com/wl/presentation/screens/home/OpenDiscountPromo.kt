package ua.com.wl.presentation.screens.home

import app.extensions.navController
import app.api.response.promotion.PromotionItem
import app.presentation.home.newsfeed.HomeFragmentDirections
import io.uployal.barleyandhops.R

/**
 * Same flow as the cash-back promo: both open the same promo action with the promo id and the
 * current shop id, or 0.
 */
internal suspend fun HomeFragment.openDiscountPromo(promo: PromotionItem) {
    // Проверяем, находимся ли мы на фрагменте, с которого можно перейти на следующий
    val navController = this.navController(R.id.homeFragment)
        // Если мы не на ожидаемом фрагменте, прерываем выполнение
        ?: return

    val promoId = promo.id

    // Если viewModel null, передаём shopId = 0
    val shopId = viewModel?.fetchShop()?.shopId ?: 0

    // Переход к экрану акции
    val direction = HomeFragmentDirections.ActionPromotion(promoId, shopId, true, true)
    navController.navigate(direction)
}
