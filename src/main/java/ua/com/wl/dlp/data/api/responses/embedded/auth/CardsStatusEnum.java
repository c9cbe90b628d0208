package ua.com.wl.dlp.data.api.responses.embedded.auth;

/**
 * Wire-format status of the loyalty cards behind a phone number. No code in the app tells one
 * status from another yet, so no constant is declared; Gson reads any value as null.
 */
public enum CardsStatusEnum {
}
