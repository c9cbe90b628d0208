package ua.com.wl.dlp.domain.interactors.impl

/**
 * Reads the stored flag of one offer by its id.
 */
suspend fun CartInteractorImpl.findOfferFlag(offerId: Int): Boolean = database.offerDao().findFlagById(offerId = offerId)
