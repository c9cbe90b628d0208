package ua.com.wl.dlp.domain.interactors.internal.assistants

import app.api.response.PagedResponse
import app.api.response.model.City

/** Inserts or updates every city of the given page, one after another. */
internal suspend fun CitiesAssistant.processCitiesResponse(pagedResponse: PagedResponse<City>) {
    // Cities are handled sequentially in page order; an empty page changes nothing.
    pagedResponse.items.forEach { response ->
        insertOrUpdateCity(response)
    }
}
