/*
 * Keeps stored offers and their per-list position indexes in step with server responses and user
 * actions, each inside a Room transaction. Paged responses upsert every offer and record its
 * position for the chosen destination. Page 1 first clears that destination's old positions, and
 * later pages add to them. Favourite toggles shift or compact the favourites index, and the other
 * methods rewrite a single stored offer in the persistent database.
 */
package ua.com.wl.dlp.domain.interactors.impl.assistants

import androidx.room.withTransaction
import app.extensions.calcPageOffset
import app.api.response.PagedResponse
import n.a.a.f.d.b.r.offer.Offer
import app.databinding.card.Offer as DataBindingsOffer
import n.a.a.f.d.b.r.offer.PerViewOffer
import app.index.IndexInFavourites
import app.index.IndexInNovelties
import app.index.IndexInPromos
import app.index.IndexInRubric
import app.index.IndexInSearch
import app.extensions.toShopInfo
import app.extensions.toShopInfoCopy
import ua.com.wl.dlp.data.db.UployalDatabase

internal class OffersAssistant(
    private val database: UployalDatabase,
    private val inMemoryDatabase: UployalDatabase
) {

    /**
     * A getter, so each use asks the persistent database for its DAO; processOffersResponse
     * shadows it with the DAO of the database it picked.
     */
    private val offersDao get() = database.offerDao()

    suspend fun changeOfferFavouriteStatus(offerId: Int, isFavourite: Boolean) = database.withTransaction {
        with(offersDao) {
            if (isOfferExists(offerId))
                // The offer row is rewritten only if it is stored, but the favourites index below
                // changes either way.
                getOfferById(offerId)?.let { updateOffer(DataBindingsOffer.`copyWithDefaults$default`(it, 0, null, null, null, null, null, null, null, null, null, null, null, isFavourite, null, null, null, null, null, null, null, null, null, 4190207)) }

            // Favouriting moves every current index down one and puts this offer first, e.g. A at
            // 0 and B at 1 become A at 1, B at 2, new offer at 0. Unfavouriting renumbers the
            // remaining rows from 0 in their returned order, only when a row was really deleted.
            if (isFavourite) {
                getIndexesInFavourites().forEach {
                    upsertIndexInFavourites(it.offerId, it.indexInResponse + 1)
                }
                upsertIndexInFavourites(offerId, indexInResponse = 0)
            } else if (deleteFavouriteIndex(offerId) > 0) {
                getIndexesInFavourites().forEachIndexed { index, it -> upsertIndexInFavourites(it.offerId, index) }
            }
        }
    }

    private suspend fun upsertIndexInFavourites(offerId: Int, indexInResponse: Int) =
        offersDao.insertFavouriteIndex(IndexInFavourites(offerId, indexInResponse))

    suspend fun processOffersResponse(
        rubricId: Int? = null,
        destination: OffersDestination,
        pagedResponse: PagedResponse<Offer>
    ) {
        // Only the in-memory destination goes to the in-memory database; every other destination
        // writes to the persistent one.
        val db = when (destination) {
            OffersDestination.IN_MEMORY -> inMemoryDatabase
            else -> database
        }
        val offersDao = db.offerDao()

        db.withTransaction {
            // A response without page number or size writes nothing and leaves existing offers and
            // indexes untouched.
            val pageNumber = pagedResponse.pageNumber ?: return@withTransaction
            val pageSize = pagedResponse.pageSize ?: return@withTransaction

            if (pageNumber == 1) {
                when (destination) {
                    // RUBRIC requires a non-null rubricId; a null here throws inside the transaction
                    // and rolls it back.
                    OffersDestination.RUBRIC -> offersDao.deleteRubricIndices(rubricId!!)
                    OffersDestination.SEARCH -> offersDao.clearSearchIndices()
                    OffersDestination.PROMOS -> offersDao.clearPromoIndices()
                    OffersDestination.NOVELTIES -> offersDao.clearNoveltyIndices()
                    OffersDestination.FAVOURITES -> offersDao.clearFavouriteIndices()
                    else -> {}
                }
            }

            pagedResponse.items.forEachIndexed { index, offer ->
                val offerId = offer.id

                // The stored row is handed to toShopInfo to combine with the fresh data, and new
                // offers get null.
                if (offersDao.isOfferExists(offerId)) {
                    val existingOffer = offersDao.getOfferById(offerId)
                    offersDao.updateOffer(offer.toShopInfo(existingOffer))
                } else {
                    offersDao.insertOffer(offer.toShopInfo(null))
                }

                val indexInResponse = calcPageOffset(pageNumber, pageSize, index)

                // IN_MEMORY and any other unlisted destination store only the offers, with no
                // index row.
                when (destination) {
                    // The id joins the digits of offerId and rubricId, e.g. 12 and 3 give 123; if
                    // the joined digits exceed Int range, toInt throws and the whole page rolls
                    // back.
                    OffersDestination.RUBRIC -> offersDao.insertRubricIndex(
                        IndexInRubric("$offerId${rubricId!!}".toInt(), offerId, rubricId, indexInResponse)
                    )
                    OffersDestination.SEARCH -> offersDao.insertSearchIndex(IndexInSearch(offerId, indexInResponse))
                    OffersDestination.PROMOS -> offersDao.insertPromoIndex(IndexInPromos(offerId, indexInResponse))
                    OffersDestination.NOVELTIES -> offersDao.insertNoveltyIndex(IndexInNovelties(offerId, indexInResponse))
                    OffersDestination.FAVOURITES -> offersDao.insertFavouriteIndex(IndexInFavourites(offerId, indexInResponse))
                    else -> {}
                }
            }
        }
    }

    suspend fun markOfferBonusesCollected(offerId: Int) {
        database.withTransaction {
            // Offers not stored are skipped; otherwise a copy of the stored row, built with true
            // for one field, is written back.
            if (!offersDao.isOfferExists(offerId)) return@withTransaction
            offersDao.getOfferById(offerId)?.let { offersDao.updateOffer(DataBindingsOffer.`copyWithDefaults$default`(it, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, true, null, null, 3670015)) }
        }
    }

    /**
     * Upserts one offer from a detail response into the persistent database, giving toShopInfoCopy
     * the stored row, or null when it is absent.
     */
    suspend fun processOfferResponse(offerResponse: PerViewOffer) {
        database.withTransaction {
            if (offersDao.isOfferExists(offerResponse.id)) {
                val existingOffer = offersDao.getOfferById(offerResponse.id)
                offersDao.updateOffer(offerResponse.toShopInfoCopy(existingOffer))
            } else {
                offersDao.insertOffer(offerResponse.toShopInfoCopy(null))
            }
        }
    }
}
