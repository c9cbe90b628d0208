package app.notification.dto;

import app.notifications.NotificationData;

import h.s.b.p;

import java.util.List;

/**
 * One notification as read from JSON. The literal title and body sit next to localization keys
 * with argument lists, and either kind may be absent.
 */
public final class NotificationResponse {

	@b.g.d.q.b_2("id")
	private int notificationId;
	@b.g.d.q.b_2("type")
	private String type;
	/**
	 * The target is addressed by an object id plus a content type id. The id alone does not say
	 * which kind of object it is.
	 */
	@b.g.d.q.b_2("target_object_id")
	private int targetObjectId;
	@b.g.d.q.b_2("target_object_content_type_id")
	private int targetObjectContentTypeId;
	@b.g.d.q.b_2("title")
	private String title;
	@b.g.d.q.b_2("title_loc_key")
	private String titleLocKey;
	@b.g.d.q.b_2("title_loc_args")
	private List<String> titleLocArgs;
	@b.g.d.q.b_2("body")
	private String body;
	@b.g.d.q.b_2("body_loc_key")
	private String bodyLocKey;
	@b.g.d.q.b_2("body_loc_args")
	private List<String> bodyLocArgs;
	@b.g.d.q.b_2("sound")
	private String sound;
	@b.g.d.q.b_2("image_url")
	private String imageUrl;
	@b.g.d.q.b_2("click_action")
	private String clickAction;
	/**
	 * Primitive, so a response without is_read parses as false rather than null.
	 */
	@b.g.d.q.b_2("is_read")
	private boolean isRead;
	@b.g.d.q.b_2("created_at")
	private String createdAt;
	/**
	 * A string in the raw format the server sends. Unread notifications may carry null here.
	 */
	@b.g.d.q.b_2("read_at")
	private String readAt;
	@b.g.d.q.b_2("data")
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

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationResponse)) return false;

        NotificationResponse that = (NotificationResponse) other;
        // Compares every field, so two responses for the same id differ once isRead or readAt
        // changes.
        if (this.notificationId != that.notificationId) return false;
        if (!p.b(this.type, that.type)) return false;
        if (this.targetObjectId != that.targetObjectId) return false;
        if (this.targetObjectContentTypeId != that.targetObjectContentTypeId) return false;
        if (!p.b(this.title, that.title)) return false;
        if (!p.b(this.titleLocKey, that.titleLocKey)) return false;
        if (!p.b(this.titleLocArgs, that.titleLocArgs)) return false;
        if (!p.b(this.body, that.body)) return false;
        if (!p.b(this.bodyLocKey, that.bodyLocKey)) return false;
        if (!p.b(this.bodyLocArgs, that.bodyLocArgs)) return false;
        if (!p.b(this.sound, that.sound)) return false;
        if (!p.b(this.imageUrl, that.imageUrl)) return false;
        if (!p.b(this.clickAction, that.clickAction)) return false;
        if (this.isRead != that.isRead) return false;
        if (!p.b(this.createdAt, that.createdAt)) return false;
        if (!p.b(this.readAt, that.readAt)) return false;
        if (!p.b(this.data, that.data)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Builds the hash field by field with multiplier 31, in the same order equals compares
        // them.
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
        // Unlike the null-guarded fields around it, clickAction and createdAt go through the
        // helper, so a null in either makes the result depend on how the helper handles null.
        int temp13 = b.c.b.a.a.x(this.clickAction, temp12, 31);
        boolean top2 = this.isRead;
        int temp14 = 31 * (temp13 + (top2 ? 1 : 0));
        int temp15 = b.c.b.a.a.x(this.createdAt, temp14, 31);
        String bottom3 = this.readAt;
        int temp16 = 31 * (temp15 + (bottom3 == null ? 0 : bottom3.hashCode()));
        // data is dereferenced with no null check, so hashing a notification without a data object
        // throws, while equals accepts a null there.
        return temp16 + this.data.hashCode();
    }

    @Override
    public String toString() {
        // Several labels differ from the field names: id, objectId, objectContentTypeId,
        // markedAsReadAt and notificationData.
        return b.c.b.a.a.C("NotificationResponse(id=").append(this.notificationId).append(", type=").append(this.type)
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
