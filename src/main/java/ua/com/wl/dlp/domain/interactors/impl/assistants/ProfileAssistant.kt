package ua.com.wl.dlp.domain.interactors.impl.assistants

import androidx.room.withTransaction
import app.data.invite.InviteResponse
import app.events.BalanceEvent
import app.events.ProfileEvent
import app.events.StateEvent
import app.profile.Profile
import app.profile.response.ProfileResponse
import app.profile.response.QrCodeResponse
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender

/**
 * Keeps the cached profile in step with the profile responses and tells about each value that
 * changed.
 */
class ProfileAssistant(
    private val database: UployalDatabase,
    private val eventsCallback: suspend (StateEvent) -> Unit
) {

    private val dao
        get() = database.profileRankDao()

    /**
     * The whole profile is replaced; the QR code, the blocked flag and the unread counter come
     * from their own calls, so the cached values are kept.
     */
    suspend fun processProfileResponse(response: ProfileResponse) {
        val cached = database.withTransaction {
            val cached = dao.getProfile()
            dao.insertProfile(
                Profile(
                    cached?.uuid ?: 0,
                    cached?.isBlocked,
                    response.firstName,
                    response.patronymic,
                    response.familyName,
                    response.email,
                    response.phone,
                    response.city?.id,
                    response.city?.name,
                    response.address,
                    response.birthDate,
                    response.gender?.let { Gender.valueOf(it.name) },
                    response.isMarried,
                    response.comment,
                    response.language,
                    response.timezone,
                    response.moneyBalance,
                    response.bonusesBalance,
                    cached?.qrCode,
                    response.inviteCode,
                    response.referralCode,
                    cached?.unreadNotificationsCount ?: response.unreadNotificationsCount
                )
            )
            cached
        }
        // Compared with the profile read before the write, so a response repeating the stored
        // values notifies nothing.
        if (cached?.cityId != response.city?.id) {
            eventsCallback(ProfileEvent.ContactEvent.CityEvent(response.city?.id))
        }
        if (cached?.phone != response.phone) {
            eventsCallback(ProfileEvent.ContactEvent.PhoneEvent(response.phone))
        }
        if (cached?.email != response.email) {
            eventsCallback(ProfileEvent.ContactEvent.EmailEvent(response.email))
        }
        if (cached?.firstName != response.firstName) {
            eventsCallback(ProfileEvent.ContactEvent.NameEvent(response.firstName))
        }
        if (cached?.inviteCode != response.inviteCode) {
            eventsCallback(ProfileEvent.ContactEvent.InviteCodeEvent(response.inviteCode))
        }
        if (cached?.referralCode != response.referralCode) {
            eventsCallback(ProfileEvent.ContactEvent.ReferralCodeEvent(response.referralCode))
        }
        if (cached?.moneyBalance != response.moneyBalance) {
            eventsCallback(BalanceEvent.MoneyBalanceEvent(response.moneyBalance))
        }
        if (cached?.bonusesBalance != response.bonusesBalance) {
            eventsCallback(BalanceEvent.BonusesBalanceEvent(response.bonusesBalance))
        }
    }

    /**
     * Without a cached profile there is nothing to update and no event is sent.
     */
    suspend fun processQrCodeResponse(response: QrCodeResponse) {
        val cached = dao.getProfile() ?: return
        dao.insertProfile(cached.copy(qrCode = response.qrCode, isBlocked = response.isConsumerBlocked))
        if (cached.qrCode != response.qrCode) {
            eventsCallback(ProfileEvent.ContactEvent.QrCodeEvent(response.qrCode))
        }
    }

    /**
     * The activated code and the balance it gave are stored in the cached profile.
     */
    suspend fun processInviteResponse(response: InviteResponse) {
        val cached = dao.getProfile() ?: return
        dao.insertProfile(cached.copy(inviteCode = response.inviteCode, bonusesBalance = response.balance))
        if (cached.inviteCode != response.inviteCode) {
            eventsCallback(ProfileEvent.ContactEvent.InviteCodeEvent(response.inviteCode))
        }
        if (cached.bonusesBalance != response.balance) {
            eventsCallback(BalanceEvent.BonusesBalanceEvent(response.balance))
        }
    }
}
