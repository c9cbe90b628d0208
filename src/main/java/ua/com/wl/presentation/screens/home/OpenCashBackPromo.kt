package ua.com.wl.presentation.screens.home

import app.extensions.navController
import app.api.response.promotion.PromotionItem
import app.presentation.home.newsfeed.HomeFragmentDirections
import io.uployal.barleyandhops.R

/**
 * Opens the promo screen only while the home fragment is current; the shop falls back to 0 when no
 * view model or shop is available.
 */
internal suspend fun HomeFragment.openCashBackPromo(promo: PromotionItem) {
    // Проверяем, находимся ли мы на фрагменте, с которого можно перейти на следующий
    val navController = this.navController(R.id.homeFragment)
        // Если мы не на ожидаемом фрагменте, прерываем выполнение
        ?: return

    val promoId = promo.id

    // Если viewModel null, передаём shopId = 0
    val shopId = viewModel?.fetchShop()?.shopId ?: 0

    // Переход к экрану акции
    val direction = HomeFragmentDirections.ActionPromotion(promoId, shopId, true, true)
    // Navigating from another destination would fail, hence the early return above.
    navController.navigate(direction)
}
