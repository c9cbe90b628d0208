package ua.com.wl.dlp.domain.interactors.impl

import androidx.room.withTransaction
import app.core.base.util.setReference
import ua.com.wl.dlp.domain.UseCase

class CartInteractorImpl : UseCase() {

    suspend fun decPreOrderCounter(shopId: Int, offerId: Int, weight: Float?) {
        executeWithCallbacks(
                {
                    // The three steps run inside one Room transaction, so the seating check,
                    // counter decrement and rating update commit or roll back together.
                    database.withTransaction {
                        executeAll(
                                {
                                    cartDao.isGuestSeated(shopId)
                                },
                                {
                                    database.offerDao().decrementPreOrderCounter(offerId)
                                },
                                {
                                    // Wrapped in executeSafely so a failed rating update is
                                    // handled apart from the counter decrement.
                                    executeSafely {
                                        cartItemDao.updateRating(shopId, offerId, weight)
                                    }
                                }
                        )
                    }
                },
                {
                    selectedId = shopId
                },
                { error ->
                    if (error.cause?.message == "ENTITY_IS_NOT_EXISTS_ANYMORE") {
                        selectedId = shopId
                    }
                }
        )
    }

    suspend fun deleteCart(shopId: Int) {
        execute {
            // Counting items and rewriting the guest run in one transaction after the seating
            // check.
            database.withTransaction {
                executeAll(
                        {
                            cartDao.isGuestSeated(shopId)
                        },
                        {
                            executeSafely {
                                cartItemDao.countItems(shopId)
                            }
                            // The guest row is reloaded, then inserted again with its reference
                            // set to null.
                            executeSafely {
                                // the loaded entity gets its reference cleared before it is written back
                                cartDao.insertGuest(execute {
                                    cartDao.findGuestById(shopId)
                                }.also { setReference(it, null) })
                            }
                        }
                )
            }
        }
    }
}
