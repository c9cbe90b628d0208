package app.shared.core.data.remote.api.request.auth

import app.api.request.AuthRequest

/**
 * Builds the phone check request of the authentication screen: `authRequest { phone { ... } }`.
 */
fun authRequest(init: AuthRequest.AuthRequestBuilder.() -> Unit): AuthRequest =
    AuthRequest.AuthRequestBuilder().apply(init).let { AuthRequest(it.phone, it.sendSms) }

fun AuthRequest.AuthRequestBuilder.phone(init: () -> String) {
    phone = init()
}

fun AuthRequest.AuthRequestBuilder.sendSms(init: () -> Boolean) {
    sendSms = init()
}
