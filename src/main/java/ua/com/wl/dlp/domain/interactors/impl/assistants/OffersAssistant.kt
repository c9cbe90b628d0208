package ua.com.wl.dlp.domain.interactors.impl.assistants

import androidx.room.withTransaction
import app.extensions.calcPageOffset
import app.api.response.PagedResponse
import app.mobile.loyalty.core.data.api.responses.offers.Offer
import n.a.a.f.d.b.r.offer.PerViewOffer
import app.index.IndexInFavourites
import app.index.IndexInNovelties
import app.index.IndexInPromos
import app.index.IndexInRubric
import app.index.IndexInSearch
import app.mobile.loyalty.core.toShopInfo
import app.mobile.loyalty.core.toShopInfoCopy
import ua.com.wl.dlp.data.db.UployalDatabase

internal class OffersAssistant(
    private val database: UployalDatabase,
    private val inMemoryDatabase: UployalDatabase
) {

    private val offersDao get() = database.categoryDao()

    suspend fun changeOfferFavouriteStatus(offerId: Int, isFavourite: Boolean) = database.withTransaction {
        with(offersDao) {
            if (hasOffer(offerId))
                getOffer(offerId)?.let { updateOffer(it.copy(isFavourite = isFavourite)) }

            if (isFavourite) {
                getIndexesInFavourites().forEach {
                    // Every existing favourite moves down one place so the newly favourited offer
                    // can take index 0 at the top.
                    upsertIndexInFavourites(it.offerId, it.indexInResponse + 1)
                }
                upsertIndexInFavourites(offerId, indexInResponse = 0)
            } else if (countIndexInFavourites(offerId) > 0) {
                // Renumbers the remaining favourites 0, 1, 2… in their current order, closing the
                // gap left by the removed offer.
                getIndexesInFavourites().forEachIndexed { index, it -> upsertIndexInFavourites(it.offerId, index) }
            }
        }
    }

    private suspend fun upsertIndexInFavourites(offerId: Int, indexInResponse: Int) =
        offersDao.upsertIndexInFavourites(IndexInFavourites(offerId, indexInResponse))

    suspend fun processOffersResponse(
        rubricId: Int? = null,
        destination: OffersDestination,
        pagedResponse: PagedResponse<Offer>
    ) {
        // Search results go to the in-memory database; every other destination writes to the
        // persistent one.
        val db = when (destination) {
            OffersDestination.IN_MEMORY -> inMemoryDatabase
            else -> database
        }
        val offersDao = db.categoryDao()

        db.withTransaction {
            // A response without page number or size is dropped whole, since no offset can be
            // computed for its items.
            val pageNumber = pagedResponse.pageNumber ?: return@withTransaction
            val pageSize = pagedResponse.pageSize ?: return@withTransaction

            // Only the first page clears the destination's old indexes; later pages append, so a
            // refresh from page 1 replaces the list.
            if (pageNumber == 1) {
                when (destination) {
                    // SHOP requires a non-null rubricId; a null here throws inside the transaction
                    // and rolls it back.
                    OffersDestination.SHOP -> offersDao.deleteRubricOffers(rubricId!!)
                    OffersDestination.IN_MEMORY -> offersDao.deleteSearchOffers()
                    OffersDestination.PROMOS -> offersDao.deletePromoOffers()
                    OffersDestination.NOVELTIES -> offersDao.deleteNoveltyOffers()
                    OffersDestination.FAVOURITES -> offersDao.deleteFavouriteOffers()
                    else -> {}
                }
            }

            pagedResponse.items.forEachIndexed { index, offer ->
                val offerId = offer.id

                // An existing row is passed to toShopInfo so fields held only locally can be
                // carried over rather than reset.
                if (offersDao.hasOffer(offerId)) {
                    val existingOffer = offersDao.getOffer(offerId)
                    offersDao.updateOffer(offer.toShopInfo(existingOffer))
                } else {
                    offersDao.insertOffer(offer.toShopInfo(null))
                }

                // Items get a global position across pages, so ordering stays stable when pages
                // are loaded one after another.
                val indexInResponse = calcPageOffset(pageNumber, pageSize, index)

                when (destination) {
                    OffersDestination.SHOP -> offersDao.insertIndexInRubric(
                        IndexInRubric("$offerId${rubricId!!}".toInt(), offerId, rubricId, indexInResponse)
                    )
                    OffersDestination.IN_MEMORY -> offersDao.insertIndexInSearch(IndexInSearch(offerId, indexInResponse))
                    OffersDestination.PROMOS -> offersDao.insertIndexInPromos(IndexInPromos(offerId, indexInResponse))
                    OffersDestination.NOVELTIES -> offersDao.insertIndexInNovelties(IndexInNovelties(offerId, indexInResponse))
                    OffersDestination.FAVOURITES -> offersDao.upsertIndexInFavourites(IndexInFavourites(offerId, indexInResponse))
                    else -> {}
                }
            }
        }
    }

    suspend fun markOfferBonusesCollected(offerId: Int) {
        database.withTransaction {
            if (!offersDao.hasOffer(offerId)) return@withTransaction
            offersDao.getOffer(offerId)?.let { offersDao.updateOffer(it.copy(isBonusesPerViewAvailable = true)) }
        }
    }

    suspend fun processOfferResponse(offerResponse: PerViewOffer) {
        database.withTransaction {
            if (offersDao.hasOffer(offerResponse.id)) {
                val existingOffer = offersDao.getOffer(offerResponse.id)
                offersDao.updateOffer(offerResponse.toShopInfoCopy(existingOffer))
            } else {
                offersDao.insertOffer(offerResponse.toShopInfoCopy(null))
            }
        }
    }
}
