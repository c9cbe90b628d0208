/*
 * Holds the settings for building a PendingIntent, and the constructor fills in every field except
 * context.
 */
package app.notification.config;

import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ua.vallevel.notificator.data.From;

public final class PendingIntentConfig {
    /**
     * The constructor leaves this null, so it must be assigned before use.
     */
    public Context context;
    public int requestCode;
    public int flags;
    public From from;
    public List<PutIntent> intents;

    public PendingIntentConfig() {
        this.requestCode = 100;
        this.flags = PendingIntent.FLAG_UPDATE_CURRENT;
        this.from = From.ACTIVITY;
        this.intents = new ArrayList<>();
    }
}
