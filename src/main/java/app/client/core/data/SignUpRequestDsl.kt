package app.client.core.data

import app.api.request.SignUpRequest
import app.data.request.profile.ProfileRequest

/**
 * Builds the registration request of the sign-up screen: `signUpRequest { cityId { ... } }`.
 */
fun signUpRequest(init: SignUpRequest.SignUpRequestBuilder.() -> Unit): SignUpRequest =
    SignUpRequest.SignUpRequestBuilder().apply(init).let { SignUpRequest(it.city, it.phone, it.password, null) }

fun SignUpRequest.SignUpRequestBuilder.cityId(init: () -> Int) {
    city = init()
}

fun SignUpRequest.SignUpRequestBuilder.phone(init: () -> String) {
    phone = init()
}

fun SignUpRequest.SignUpRequestBuilder.password(init: () -> String) {
    password = init()
}

/** The name parts of the profile update the sign-up screen sends after registering. */
fun ProfileRequest.ProfileRequestBuilder.firstName(init: () -> String?) {
    firstName = init()
}

fun ProfileRequest.ProfileRequestBuilder.patronymic(init: () -> String?) {
    patronymic = init()
}

fun ProfileRequest.ProfileRequestBuilder.familyName(init: () -> String?) {
    familyName = init()
}
