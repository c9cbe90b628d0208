package ua.com.wl.dlp.domain.interactors.impl.assistants

/** Which cached offers list a page of offers is written to. */
enum class OffersDestination {
    IN_MEMORY, FAVOURITES, NOVELTIES, PROMOS, SHOP, RUBRIC, SEARCH
}
