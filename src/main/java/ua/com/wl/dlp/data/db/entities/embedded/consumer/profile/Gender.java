package ua.com.wl.dlp.data.db.entities.embedded.consumer.profile;

/**
 * Stored profile gender.
 */
public enum Gender {
    MALE,
    FEMALE
}
