/*
 * Chooses which shop event to emit for the current shop. With a saved id it builds two alternative
 * suspend actions and hands both to executeEither. Without one it consults the shop DAO and passes
 * a fallback action to checkPendingFlagsAndCheckIsShopChainWasChanged.
 */
package ua.com.wl.dlp.domain.interactors.internal.impl

import app.events.ShopEvent
import ua.com.wl.dlp.domain.Result

internal suspend fun ShopChainInteractorImpl.markShopAsCurrentBody(
    savedShopId: Int?,
    isShopChainSupported: Boolean,
    isPendingShopAllowed: Boolean
) {
    when {
        savedShopId != null -> {
            val isShopSelectedWithoutChecking: suspend () -> Unit = {
                val shopSelectedEvent = ShopEvent.CurrentShopEvent(savedShopId)
                emitShopEvent(shopSelectedEvent)
            }

            // Skips the lookup only when both flags are false. Otherwise it fetches the saved id
            // alone and emits it as current on Success, whatever the returned list holds, or falls
            // back to newShopEvent on Failure.
            val checkIsShopChainWasChanged: suspend () -> Unit = {
                val skipCheckShopForActiveFlag =
                    !isShopChainSupported && !isPendingShopAllowed
                if (skipCheckShopForActiveFlag) emitShopEvent(ShopEvent.CurrentShopEvent(savedShopId))
                else {
                    val shopIds = listOf(savedShopId)
                    when (fetchShopsResultByIds(shopIds)) {
                        is Result.Success -> emitShopEvent(ShopEvent.CurrentShopEvent(savedShopId))
                        is Result.Failure -> newShopEvent()
                    }
                }
            }

            executeEither(
                isShopSelectedWithoutChecking,
                checkIsShopChainWasChanged
            )
        }
        else -> {
            // When the DAO reports both pending changes and available shops, neither branch runs,
            // and this function calls nothing further.
            if (!getShopDao().hasPendingChanges(isShopChainSupported, isPendingShopAllowed)) {
                val standardSelect: suspend () -> Unit = {
                    newShopEvent()
                }

                checkPendingFlagsAndCheckIsShopChainWasChanged(
                    checkIsShopChainWasChanged = standardSelect
                )
            } else if (!getShopDao().hasAvailableShops(isShopChainSupported, isPendingShopAllowed)) {
                val checkIsThereAllBranches: suspend () -> Unit = {
                    markShopFlowAsEmpty(isShopChainSupported, isPendingShopAllowed)
                }

                checkPendingFlagsAndCheckIsShopChainWasChanged(
                    checkIsShopChainWasChanged = checkIsThereAllBranches
                )
            }
        }
    }
}
