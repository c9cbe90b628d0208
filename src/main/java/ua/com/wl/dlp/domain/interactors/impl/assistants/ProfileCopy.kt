package ua.com.wl.dlp.domain.interactors.impl.assistants

import app.profile.Profile

/**
 * The cached profile is a Java class, so the assistants copy it here with the values they change.
 */
internal fun Profile.copy(
    isBlocked: Boolean? = this.isBlocked,
    moneyBalance: String? = this.moneyBalance,
    bonusesBalance: Long? = this.bonusesBalance,
    qrCode: String? = this.qrCode,
    inviteCode: String? = this.inviteCode,
    unreadNotificationsCount: Int? = this.unreadNotificationsCount
) = Profile(
    uuid, isBlocked, firstName, patronymic, familyName, email, phone, cityId, cityName, address,
    birthDate, gender, isMarried, comment, language, timezone, moneyBalance, bonusesBalance, qrCode,
    inviteCode, referralCode, unreadNotificationsCount
)
