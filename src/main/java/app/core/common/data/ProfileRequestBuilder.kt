package app.core.common.data

import app.data.request.profile.ProfileRequest

/**
 * Builds a profile update from the fields the block sets; the fields it leaves null are not sent.
 */
fun profileRequest(init: ProfileRequest.ProfileRequestBuilder.() -> Unit): ProfileRequest =
    ProfileRequest.ProfileRequestBuilder().apply(init).run {
        ProfileRequest(firstName, patronymic, familyName, email, null, cityId, address, birthDate, gender, null, comment, language, notificationToken)
    }
