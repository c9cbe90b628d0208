package ua.com.wl.dlp.domain.interactors.impl

/**
 * Requests rank by ID and locale.
 */
internal class RankRequest(
    private val interactor: ConsumerInteractorImpl,
    private val rankId: Int,
    private val locale: String
) {

    /**
     * Returns whatever the API call yields for this rank ID and locale.
     */
    suspend operator fun invoke() = with(interactor) {
        apiV1.getRankByLocale(rankId, locale)
    }

}
