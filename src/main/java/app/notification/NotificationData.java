/*
 * Immutable value of a notification's stored push payload, compared and hashed field by field so
 * two rows with the same payload count as equal.
 */
package app.notification;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import ua.com.wl.dlp.data.db.entities.embedded.history.notifications.PushType;

/**
 * Stored push payload of a notification (columns data_* of the notifications table).
 */
public final class NotificationData {
    /**
     * Compared by reference in equals, not through equals().
     */
    public final PushType type;
    public final String badge;
    public final String sound;
    public final String clickAction;
    /**
     * Boxed, so it may be null; equals compares by value, so two separate boxes holding 1000 still
     * match.
     */
    public final Integer targetObjectId;

    public NotificationData(PushType type, String badge, String sound, String clickAction, Integer targetObjectId) {
        this.type = type;
        this.badge = badge;
        this.sound = sound;
        this.clickAction = clickAction;
        this.targetObjectId = targetObjectId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationData)) {
            return false;
        }
        NotificationData data = (NotificationData) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null fields
        // compare without throwing.
        return this.type == data.type && Intrinsics.areEqual(this.badge, data.badge) && Intrinsics.areEqual(this.sound, data.sound)
                && Intrinsics.areEqual(this.clickAction, data.clickAction) && Intrinsics.areEqual(this.targetObjectId, data.targetObjectId);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, so equal payloads hash alike; a null field
        // contributes 0.
        return Objects.hash(this.type, this.badge, this.sound, this.clickAction, this.targetObjectId);
    }
}
