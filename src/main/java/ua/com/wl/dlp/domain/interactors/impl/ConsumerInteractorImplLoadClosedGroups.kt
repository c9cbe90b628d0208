package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.domain.Result

/**
 * Loads closed groups.
 *
 * @return the [Result] with the loaded closed groups.
 */
suspend fun ConsumerInteractorImpl.loadClosedGroups() =
    execute { apiV2.getGroup() }
        .map { it?.items }
