package app.auth.core;

/**
 * Notified with a flag id and its new boolean value.
 */
public interface FlagChangeListener {
    abstract void onFlagChanged(int flag, boolean value);

    /** The home screen's notifications card was tapped. */
    void onNotificationsIconClick();
}
