package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Stand-in for the Firebase crash reporter (an outside service): keeps the two calls the app makes
 * and writes them to the device log instead of sending them anywhere.
 */
public final class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal", throwable);
    }
}
