/*
 * Writes a balance change from a server response into the stored profile inside one database
 * transaction, then reports each balance that moved through the supplied callback.
 */
package ua.com.wl.dlp.domain.interactors.impl.assistants

import androidx.room.withTransaction

import app.profile.Profile
import n.a.a.f.d.b.r.balancechange.BalanceChangeResponse
import app.transactions.Transaction
import app.events.BalanceEvent
import ua.com.wl.dlp.data.db.UployalDatabase

class BalanceAssistant(
    private val database: UployalDatabase,
    private val eventsCallback: suspend (BalanceEvent) -> Unit
) {

    /**
     * Returns early, writing and reporting nothing, when the response has no change or no profile
     * is stored.
     */
    suspend fun processBalanceChangeResponse(response: BalanceChangeResponse) = database.withTransaction {
        val transaction = response.balanceChange ?: return@withTransaction
        val profileDao = database.profileRankDao()
        val profile = profileDao.getProfile() ?: return@withTransaction
        val updatedProfile = profile.copy(
            moneyBalance = transaction.resultingValueMoney,
            bonusesBalance = transaction.resultingValue
        )
        profileDao.insertProfile(updatedProfile)
        // Gets the profile as it was before the write, so old balances are compared; the callback
        // runs inside the transaction.
        notifyAboutBalanceChanges(profile, transaction)
    }

    private suspend fun notifyAboutBalanceChanges(profile: Profile, transaction: Transaction) {
        // Money 10→10 and bonuses 5→8 emits only a bonuses event.
        if (profile.moneyBalance != transaction.resultingValueMoney) {
            eventsCallback(BalanceEvent.MoneyBalanceEvent(transaction.resultingValueMoney))
        }
        if (profile.bonusesBalance != transaction.resultingValue) {
            eventsCallback(BalanceEvent.BonusesBalanceEvent(transaction.resultingValue))
        }
    }
}
