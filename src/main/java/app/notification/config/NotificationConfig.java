/*
 * Builds a notification's configuration from six parts: alarm, icons, content, channel, intention
 * and identifier settings. For every set bit in the mask, the main constructor builds a default
 * part instead of using the matching argument.
 */
package app.notification.config;

import java.util.ArrayList;

import app.util.Utils;

import ua.vallevel.notificator.data.CapturePolicy;

public final class NotificationConfig {
    /**
     * The fields are public and writable; a part whose bit was clear holds exactly the argument
     * given, which may be null.
     */
    public AlarmConfig alarm;
    public IconsConfig icons;
    public ContentConfig content;
    public ChannelConfig channel;
    public IntentionConfig intention;
    public IdentifierConfig identifier;

    // Each set bit in defaults replaces the matching argument with its default value.
    public NotificationConfig(
            AlarmConfig alarm,
            IconsConfig icons,
            ContentConfig content,
            ChannelConfig channel,
            IntentionConfig intention,
            IdentifierConfig identifier,
            int defaults
    ) {
        // With defaults 12 (0x0C), only bits 4 and 8 are set, so content and channel get defaults
        // while alarm, icons, intention and identifier come from the arguments.
        this.alarm = (defaults & 1) != 0 ? new AlarmConfig(
                Utils.getDefaultNotificationSound(),
                null,
                null,
                CapturePolicy.ALLOW_BY_ALL
        ) : alarm;

        this.icons = (defaults & 2) != 0 ? new IconsConfig(
                0,
                0,
                0
        ) : icons;

        // A new ArrayList is made on each call, so two default-built configs never share one list.
        this.content = (defaults & 4) != 0 ? new ContentConfig(
                0,
                null,
                null,
                null,
                null,
                null,
                ContentStyle.Default.INSTANCE,
                new ArrayList<>()
        ) : content;

        this.channel = (defaults & 8) != 0 ? new ChannelConfig(
                1,
                ChannelImportance.Level.DEFAULT,
                new ChannelInfo(
                        "CHANNEL_GENERAL",
                        "GENERAL CHANNEL",
                        null
                ),
                null
        ) : channel;

        this.intention = (defaults & 0x10) != 0 ? new IntentionConfig(
                true,
                null,
                null
        ) : intention;

        this.identifier = (defaults & 0x20) != 0 ? new IdentifierConfig(
                0,
                false,
                null,
                null,
                null
        ) : identifier;
    }

    public NotificationConfig() {
        // 63 is 0x3F, all six bits from 1 to 0x20, so every null passed here is replaced.
        this(null, null, null, null, null, null, 63);
    }
}
