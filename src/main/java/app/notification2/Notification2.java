/*
 * Holds one notification as a value object: 16 final fields for its identity, content,
 * localisation keys with their argument lists and timestamps, plus a mutable isRead flag and a
 * mutable list position. Equality, hashing and the string form cover the 17 constructor values, so
 * isRead takes part in them while position does not.
 */
package app.notification2;

import kotlin.jvm.internal.Intrinsics;

import app.notification.NotificationData;

import java.util.List;

public final class Notification2 {
    public final String bodyLocKey;
    public final List<String> bodyLocArgs;
    public final String clickAction;
    public final Integer objectContentTypeId;
    public final Integer objectId;
    public final NotificationData notificationData;
    public final String createdAt;
    public final int notificationId;
    public final String title;
    public final String imageUrl;
    public final String notificationType;
    public final String titleLocKey;
    public final String markedAsReadAt;
    public final String sound;
    public final String body;
    public final List<String> titleLocArgs;
    /**
     * Mutable, yet part of equals and hashCode, so changing it changes the instance's hash code.
     * An instance held in a HashSet or used as a HashMap key has to be removed before the change
     * and added again after it.
     */
    public Boolean isRead;
    /**
     * Set to -1 by the constructor and ignored by equals, hashCode and toString, so two
     * notifications at different positions still compare equal.
     */
    public int position;

    /**
     * Takes its arguments in a different order from the field declarations. The two list arguments
     * are stored by reference, so later changes the caller makes to those lists show up here and
     * in equals and hashCode.
     */
    public Notification2(int notificationId, String notificationType, Integer objectId, Integer objectContentTypeId, String title, String titleLocKey, List<String> titleLocArgs, String body, String bodyLocKey, List<String> bodyLocArgs, String sound, String imageUrl, String clickAction, Boolean isRead, String createdAt, String markedAsReadAt, NotificationData notificationData) {
        this.notificationId = notificationId;
        this.notificationType = notificationType;
        this.objectId = objectId;
        this.objectContentTypeId = objectContentTypeId;
        this.title = title;
        this.titleLocKey = titleLocKey;
        this.titleLocArgs = titleLocArgs;
        this.body = body;
        this.bodyLocKey = bodyLocKey;
        this.bodyLocArgs = bodyLocArgs;
        this.sound = sound;
        this.imageUrl = imageUrl;
        this.clickAction = clickAction;
        this.isRead = isRead;
        this.createdAt = createdAt;
        this.markedAsReadAt = markedAsReadAt;
        this.notificationData = notificationData;
        this.position = -1;
    }

    /**
     * Compares notificationId as an int and the other 16 fields with null-safe equality. The
     * localisation argument lists compare element by element through List.equals, so a null list
     * matches only another null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Notification2)) {
            return false;
        }
        Notification2 notification2 = (Notification2) other;
        if (this.notificationId != notification2.notificationId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationType, notification2.notificationType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.objectId, (Object) notification2.objectId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.objectContentTypeId, (Object) notification2.objectContentTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, notification2.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleLocKey, notification2.titleLocKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleLocArgs, notification2.titleLocArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, notification2.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyLocKey, notification2.bodyLocKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyLocArgs, notification2.bodyLocArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sound, notification2.sound)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, notification2.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickAction, notification2.clickAction)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.isRead, (Object) notification2.isRead)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, notification2.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.markedAsReadAt, notification2.markedAsReadAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationData, notification2.notificationData)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from notificationId and, in the same field order as equals, multiplies by 31 and adds
     * each field's hash, or 0 for a null. For example, notificationId 7 with a null
     * notificationType gives 7*31+0 = 217 after the second step.
     */
    @Override
    public int hashCode() {
        int result = this.notificationId;
        result = result * 31 + (this.notificationType == null ? 0 : this.notificationType.hashCode());
        result = result * 31 + (this.objectId == null ? 0 : this.objectId.hashCode());
        result = result * 31 + (this.objectContentTypeId == null ? 0 : this.objectContentTypeId.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.titleLocKey == null ? 0 : this.titleLocKey.hashCode());
        result = result * 31 + (this.titleLocArgs == null ? 0 : this.titleLocArgs.hashCode());
        result = result * 31 + (this.body == null ? 0 : this.body.hashCode());
        result = result * 31 + (this.bodyLocKey == null ? 0 : this.bodyLocKey.hashCode());
        result = result * 31 + (this.bodyLocArgs == null ? 0 : this.bodyLocArgs.hashCode());
        result = result * 31 + (this.sound == null ? 0 : this.sound.hashCode());
        result = result * 31 + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
        result = result * 31 + (this.clickAction == null ? 0 : this.clickAction.hashCode());
        Boolean isRead = this.isRead;
        result = result * 31 + (isRead == null ? 0 : isRead.hashCode());
        result = result * 31 + (this.createdAt == null ? 0 : this.createdAt.hashCode());
        result = result * 31 + (this.markedAsReadAt == null ? 0 : this.markedAsReadAt.hashCode());
        result = result * 31 + (this.notificationData == null ? 0 : this.notificationData.hashCode());
        return result;
    }

    /**
     * The prefix reads Notification, and the labels id and type differ from the field names
     * notificationId and notificationType, so searches of logged output should use these labels.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Notification(id=");
        sb.append(this.notificationId);
        sb.append(", type=");
        sb.append(this.notificationType);
        sb.append(", objectId=");
        sb.append(this.objectId);
        sb.append(", objectContentTypeId=");
        sb.append(this.objectContentTypeId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", titleLocKey=");
        sb.append(this.titleLocKey);
        sb.append(", titleLocArgs=");
        sb.append(this.titleLocArgs);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", bodyLocKey=");
        sb.append(this.bodyLocKey);
        sb.append(", bodyLocArgs=");
        sb.append(this.bodyLocArgs);
        sb.append(", sound=");
        sb.append(this.sound);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", clickAction=");
        sb.append(this.clickAction);
        sb.append(", isRead=");
        sb.append(this.isRead);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", markedAsReadAt=");
        sb.append(this.markedAsReadAt);
        sb.append(", notificationData=");
        sb.append(this.notificationData);
        sb.append(')');
        return sb.toString();
    }
}
