package app.service;

import java.util.concurrent.TimeUnit;

/**
 * TIMEOUT_MILLIS is two seconds, that is 2000 ms.
 */
public final class LocationConstants {
    public static final LocationConstants INSTANCE = null;
    /**
     * Максимальное время ожидания в миллисекундах
     */
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(2);

    /** How long the phone vibrates when bonuses arrive (ConsumerReceiver). */
    public static final long VIBRATION_DURATION = 500L;
}
