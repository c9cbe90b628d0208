/*
 * Fetches the summary for the given flags and emits exactly one shop event. It emits the summary's
 * shop id as current when present, and NoShopEvent otherwise, including on a failed fetch.
 */
package ua.com.wl.dlp.domain.interactors.internal.impl

import ua.com.wl.dlp.domain.Result
import app.events.ShopEvent

internal suspend fun ShopChainInteractorImpl.markShopAsCurrentSummary(
    isShopChainSupported: Boolean,
    isPendingShopAllowed: Boolean
) {
    when (val fetchResult = fetchSummary(isShopChainSupported, isPendingShopAllowed)) {
        is Result.Success -> {
            // A null summary value and a null shopId both end up as NoShopEvent.
            val savedShopId = fetchResult.value?.shopId

            val shopSavedEvent = when {
                savedShopId != null -> ShopEvent.CurrentShopEvent(savedShopId)
                else -> ShopEvent.NoShopEvent
            }

            emitShopEvent(shopSavedEvent)
        }
        is Result.Failure -> {
            // не вдалось отримати дані про магазин чи мережу
            emitShopEvent(ShopEvent.NoShopEvent)
        }
    }
}
