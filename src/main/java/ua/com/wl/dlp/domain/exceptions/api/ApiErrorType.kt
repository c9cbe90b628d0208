package ua.com.wl.dlp.domain.exceptions.api

/** Kind of a network-side failure; ApiException picks its user text by it. */
enum class ApiErrorType {
    NETWORK_CONNECTION, SSL_CERTIFICATE, RESPONSE_PARSING, INTERNAL_SERVER_ERROR, SERVER_UNREACHABLE
}
