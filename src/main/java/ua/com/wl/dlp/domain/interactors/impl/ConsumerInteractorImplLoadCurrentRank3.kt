package ua.com.wl.dlp.domain.interactors.impl

import app.core.base.layers.data.cache.database.entities.rank.criteria.RankSelectionCriteria as CachedRankSelectionCriteria
import app.rank.response.RankResponse

/**
 * Stores the current rank together with the selection criteria of the next rank.
 */
private suspend fun ConsumerInteractorImpl.processCurrentRank(pair: Pair<RankResponse?, RankResponse?>?) {
    val currentRank = pair?.first
    val nextRank = pair?.second

    // A missing next rank is read as the current rank being the top level. This is also true when
    // the pair itself is null.
    val nextRankIsMaxLevel = nextRank == null

    // Criteria come from the next rank because they describe progress toward it. Each
    // current/required pair maps field by field, and a missing criterion leaves both of its values
    // null.
    val selectionCriteria = nextRank?.selectionCriteria?.let { criteria ->
        CachedRankSelectionCriteria(
            criteria.daysRegistered?.currentValue, criteria.daysRegistered?.requiredValue,
            criteria.isProfileDataFilled?.currentValue, criteria.isProfileDataFilled?.requiredValue,
            criteria.sharingCount?.currentValue, criteria.sharingCount?.requiredValue,
            criteria.commentsCount?.currentValue, criteria.commentsCount?.requiredValue,
            criteria.referralCount?.currentValue, criteria.referralCount?.requiredValue,
            criteria.paymentsCount?.currentValue, criteria.paymentsCount?.requiredValue,
            criteria.spentMoney?.currentValue, criteria.spentMoney?.requiredValue,
            criteria.spentBonuses?.currentValue, criteria.spentBonuses?.requiredValue,
            criteria.collectedBonuses?.currentValue, criteria.collectedBonuses?.requiredValue,
            criteria.collectedCashBack?.currentValue, criteria.collectedCashBack?.requiredValue
        )
    }

    // This is called even when currentRank is null.
    rankAssistant.processRankResponse(currentRank, nextRankIsMaxLevel, selectionCriteria)
}
