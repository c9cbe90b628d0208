/*
 * Holds one notification as Gson reads it from JSON. Gson matches each private field to the key in
 * its SerializedName annotation rather than to the Java field name. No setters or constructor are
 * shown, so the values come only from deserialization, and callers read them through the getters.
 * equals, hashCode and toString all walk the same seventeen fields in declaration order, so value
 * equality covers every field, including the two argument lists and the nested data object.
 */
package app.notification.dto;

import app.notifications.NotificationData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NotificationResponse {

	/**
	 * The JSON key is "id", the Java name is notificationId, and toString labels it id again, so
	 * search for all three names when tracing a value.
	 */
	@com.google.gson.annotations.SerializedName("id")
	private int notificationId;
	@com.google.gson.annotations.SerializedName("type")
	private String type;
	@com.google.gson.annotations.SerializedName("target_object_id")
	private int targetObjectId;
	@com.google.gson.annotations.SerializedName("target_object_content_type_id")
	private int targetObjectContentTypeId;
	@com.google.gson.annotations.SerializedName("title")
	private String title;
	@com.google.gson.annotations.SerializedName("title_loc_key")
	private String titleLocKey;
	/**
	 * The localisation argument lists keep whatever Gson built from the JSON array, and they stay
	 * null when the key is absent; equals and hashCode both accept that null.
	 */
	@com.google.gson.annotations.SerializedName("title_loc_args")
	private List<String> titleLocArgs;
	@com.google.gson.annotations.SerializedName("body")
	private String body;
	@com.google.gson.annotations.SerializedName("body_loc_key")
	private String bodyLocKey;
	@com.google.gson.annotations.SerializedName("body_loc_args")
	private List<String> bodyLocArgs;
	@com.google.gson.annotations.SerializedName("sound")
	private String sound;
	@com.google.gson.annotations.SerializedName("image_url")
	private String imageUrl;
	@com.google.gson.annotations.SerializedName("click_action")
	private String clickAction;
	/**
	 * A primitive, so a missing is_read key reads as false. In hashCode it adds 1 when true and 0
	 * when false.
	 */
	@com.google.gson.annotations.SerializedName("is_read")
	private boolean isRead;
	/**
	 * Both timestamps stay as the raw strings sent in the JSON; this class does no date parsing,
	 * so ordering or comparing them is left to the caller.
	 */
	@com.google.gson.annotations.SerializedName("created_at")
	private String createdAt;
	@com.google.gson.annotations.SerializedName("read_at")
	private String readAt;
	@com.google.gson.annotations.SerializedName("data")
	private NotificationData data;

    public final String getBody() {
        return body;
    }

    public final List<String> getBodyLocArgs() {
        return bodyLocArgs;
    }

    public final String getBodyLocKey() {
        return bodyLocKey;
    }

    public final String getClickAction() {
        return clickAction;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final int getNotificationId() {
        return notificationId;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getReadAt() {
        return readAt;
    }

    public final NotificationData getData() {
        return data;
    }

    public final int getTargetObjectContentTypeId() {
        return targetObjectContentTypeId;
    }

    public final int getTargetObjectId() {
        return targetObjectId;
    }

    public final String getSound() {
        return sound;
    }

    public final String getTitle() {
        return title;
    }

    public final List<String> getTitleLocArgs() {
        return titleLocArgs;
    }

    public final String getTitleLocKey() {
        return titleLocKey;
    }

    public final String getType() {
        return type;
    }

    public final boolean isRead() {
        return isRead;
    }

    /**
     * Returns at the first field that differs. Intrinsics.areEqual counts two nulls as equal and
     * otherwise calls equals on the left value, so the lists match element by element and the data
     * field uses its own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationResponse)) return false;

        NotificationResponse that = (NotificationResponse) other;
        if (this.notificationId != that.notificationId) return false;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;
        if (this.targetObjectId != that.targetObjectId) return false;
        if (this.targetObjectContentTypeId != that.targetObjectContentTypeId) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.titleLocKey, that.titleLocKey)) return false;
        if (!Intrinsics.areEqual(this.titleLocArgs, that.titleLocArgs)) return false;
        if (!Intrinsics.areEqual(this.body, that.body)) return false;
        if (!Intrinsics.areEqual(this.bodyLocKey, that.bodyLocKey)) return false;
        if (!Intrinsics.areEqual(this.bodyLocArgs, that.bodyLocArgs)) return false;
        if (!Intrinsics.areEqual(this.sound, that.sound)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) return false;
        if (!Intrinsics.areEqual(this.clickAction, that.clickAction)) return false;
        if (this.isRead != that.isRead) return false;
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) return false;
        if (!Intrinsics.areEqual(this.readAt, that.readAt)) return false;
        if (!Intrinsics.areEqual(this.data, that.data)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual multiply-by-31 scheme, in the same order that equals
        // checks them. Example: an instance whose fields are all 0, null or false hashes to 0. Any
        // non-zero id grows through 16 more multiplies and wraps silently in int arithmetic, which
        // still yields a usable value.
        int temp = 31 * this.notificationId;
        String top = this.type;
        int temp2 = 31 * (temp + (top == null ? 0 : top.hashCode()));
        int temp3 = 31 * (temp2 + this.targetObjectId);
        int temp4 = 31 * (temp3 + this.targetObjectContentTypeId);
        String middleTop = this.title;
        int temp5 = 31 * (temp4 + (middleTop == null ? 0 : middleTop.hashCode()));
        String middleMiddle1 = this.titleLocKey;
        int temp6 = 31 * (temp5 + (middleMiddle1 == null ? 0 : middleMiddle1.hashCode()));
        List<String> middleMiddle2 = this.titleLocArgs;
        int temp7 = 31 * (temp6 + (middleMiddle2 == null ? 0 : middleMiddle2.hashCode()));
        String middleBottom1 = this.body;
        int temp8 = 31 * (temp7 + (middleBottom1 == null ? 0 : middleBottom1.hashCode()));
        String bottom1 = this.bodyLocKey;
        int temp9 = 31 * (temp8 + (bottom1 == null ? 0 : bottom1.hashCode()));
        List<String> middleBottom2 = this.bodyLocArgs;
        int temp10 = 31 * (temp9 + (middleBottom2 == null ? 0 : middleBottom2.hashCode()));
        String bottomMiddle1 = this.sound;
        int temp11 = 31 * (temp10 + (bottomMiddle1 == null ? 0 : bottomMiddle1.hashCode()));
        String bottomMiddle2 = this.imageUrl;
        int temp12 = 31 * (temp11 + (bottomMiddle2 == null ? 0 : bottomMiddle2.hashCode()));
        // Like the fields around it, clickAction and createdAt count as 0 when null.
        int temp13 = (temp12 + (this.clickAction == null ? 0 : this.clickAction.hashCode())) * 31;
        boolean top2 = this.isRead;
        int temp14 = 31 * (temp13 + (top2 ? 1 : 0));
        int temp15 = (temp14 + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31;
        String bottom3 = this.readAt;
        int temp16 = 31 * (temp15 + (bottom3 == null ? 0 : bottom3.hashCode()));
        // data counts as 0 when null, in line with equals, which accepts a null there.
        return temp16 + (this.data == null ? 0 : this.data.hashCode());
    }

    @Override
    public String toString() {
        // Several labels differ from the JSON keys: objectId, objectContentTypeId, markedAsReadAt
        // and notificationData. Log output therefore won't match the wire names. Lists and data
        // print through their own toString, and a null field prints as "null".
        return new StringBuilder().append("NotificationResponse(id=").append(this.notificationId).append(", type=").append(this.type)
                .append(", objectId=").append(this.targetObjectId).append(", objectContentTypeId=").append(this.targetObjectContentTypeId)
                .append(", title=").append(this.title).append(", titleLocKey=").append(this.titleLocKey)
                .append(", titleLocArgs=").append(this.titleLocArgs).append(", body=").append(this.body)
                .append(", bodyLocKey=").append(this.bodyLocKey).append(", bodyLocArgs=").append(this.bodyLocArgs)
                .append(", sound=").append(this.sound).append(", imageUrl=").append(this.imageUrl)
                .append(", clickAction=").append(this.clickAction).append(", isRead=").append(this.isRead)
                .append(", createdAt=").append(this.createdAt).append(", markedAsReadAt=").append(this.readAt)
                .append(", notificationData=").append(this.data).append(')').toString();
    }
}
