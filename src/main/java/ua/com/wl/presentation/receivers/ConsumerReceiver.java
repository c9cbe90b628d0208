/*
 * Broadcast receiver that handles two app actions after dependency injection. A consumer-profile
 * broadcast enqueues a unique one-time ConsumerSyncWorker request for the consumer data sync step.
 * A bonuses-balance broadcast plays a coin sound, vibrates, or does both, according to two stored
 * preferences. Injection must run first because the bonuses branch reads appPreferences. A null
 * context, null intent, null action or any other action does nothing.
 */
package ua.com.wl.presentation.receivers;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.content.ContextCompat;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;

import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.prefs.AppPreferences;
import app.service.PlayerReleaseListener;
import app.service.LocationConstants;

import shared.main.app.extensions.NotificationsKt;
import app.work.WorkRequests;

import ua.com.wl.data.workers.ConsumerSyncWorker;

public final class ConsumerReceiver extends BroadcastReceiver {

    /**
     * Set by AndroidInjection.inject in onReceive and read only in the bonuses-balance branch.
     */
    public AppPreferences appPreferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context skips everything, including injection.
        if (context != null) {
            Application applicationContext = (Application) context.getApplicationContext();
            // The application must implement HasAndroidInjector before inject is called on this receiver; otherwise
            // the receiver throws instead of running with fields unset.
            boolean hasInjector = applicationContext instanceof HasAndroidInjector;
            if (!hasInjector) {
                throw new RuntimeException(String.format("%s does not implement %s", applicationContext.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName()));
            }
            AndroidInjection.inject(this, applicationContext);
            // A null intent leaves action null, so the broadcast is ignored.
            String action = null;
            if (intent != null) {
                action = intent.getAction();
            }
            if (action != null) {
                // Each branch first compares the action's hash code and then confirms with equals,
                // so a hash collision cannot trigger the wrong branch. Unmatched actions leave the
                // method with no effect.
                int hashCode = action.hashCode();
                if (hashCode != -1871831174) {
                    if (hashCode == 1038814768 && action.equals("ua.com.wl.dlp.CONSUMER_PROFILE")) {
                        ConsumerSyncWorker.WorkStep workStep = ConsumerSyncWorker.WorkStep.CONSUMER_DATA_SYNC;
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(workStep, "workStep");
                        HashMap hashMap = new HashMap();
                        // The step is passed under the key work_step as its enum name, and the
                        // same name is used as the request tag.
                        hashMap.put("work_step", workStep.name());
                        Data data = new Data(hashMap);
                        Data.toByteArrayInternal(data);
                        BackoffPolicy backoffPolicy = BackoffPolicy.LINEAR;
                        // Constraints.NONE lets the work run without network, charging or other
                        // device requirements.
                        Constraints constraints = Constraints.NONE;
                        Intrinsics.checkNotNullExpressionValue(constraints, "NONE");
                        OneTimeWorkRequest.Builder constraints2 = new OneTimeWorkRequest.Builder(ConsumerSyncWorker.class).addTag(workStep.name()).setInputData(data).setConstraints(constraints);
                        // If the worker requests a retry, the delays grow linearly from 10000 ms:
                        // 10 s, then 20 s, then 30 s.
                        constraints2.setBackoffCriteria(backoffPolicy, 10000, TimeUnit.MILLISECONDS);
                        WorkRequest build = constraints2.build();
                        Intrinsics.checkNotNullExpressionValue(build, "OneTimeWorkRequestBuilde…       }\n        .build()");
                        OneTimeWorkRequest oneTimeWorkRequest = (OneTimeWorkRequest) build;
                        String simpleName2 = ConsumerSyncWorker.class.getSimpleName();
                        Intrinsics.checkNotNullExpressionValue(simpleName2, "ConsumerSyncWorker::class.java.simpleName");
                        // Enqueued under the worker's simple class name as the unique work name.
                        WorkRequests.enqueueUniqueWork(context, simpleName2, oneTimeWorkRequest);
                        Intrinsics.checkNotNullExpressionValue(oneTimeWorkRequest.getId(), "workRequest.id");
                        return;
                    }
                } else if (action.equals("ua.com.wl.dlp.BONUSES_BALANCE")) {
                    LocationConstants locationConstants = LocationConstants.INSTANCE;
                    // appPreferences must have been set by inject above; if it is still null, the code
                    // falls through to the throw at the end.
                    AppPreferences appPreferences2 = this.appPreferences;
                    if (appPreferences2 != null) {
                        // Sound defaults to on and vibration to off when these preferences have
                        // never been saved.
                        boolean playSound = appPreferences2.store.preferences.getBoolean("bonuses_sound", true);
                        AppPreferences appPreferences3 = this.appPreferences;
                        if (appPreferences3 != null) {
                            boolean vibrate = appPreferences3.store.preferences.getBoolean("bonuses_vibration", false);
                            Intrinsics.checkNotNullParameter(context, "context");
                            // The vibration length is LocationConstants.VIBRATION_DURATION, in the
                            // milliseconds that both vibrate calls expect.
                            long vibrationDuration = LocationConstants.VIBRATION_DURATION;
                            Intrinsics.checkNotNullParameter(context, "context");
                            if (playSound) {
                                // Sound and vibration are independent, so with both flags true the
                                // coin sound plays and the device also vibrates.
                                MediaPlayer player = MediaPlayer.create(context, R.raw.sound_coins);
                                // The PlayerReleaseListener is attached as the completion listener
                                // before start, so it is in place when playback ends.
                                player.setOnCompletionListener(new PlayerReleaseListener(player));
                                player.start();
                            }
                            if (vibrate) {
                                Intrinsics.checkNotNullParameter(context, "context");
                                Vibrator vibrator = (Vibrator) ContextCompat.getSystemService(context, Vibrator.class);
                                // If there is no vibrator service or no vibrator hardware,
                                // vibration is skipped without error.
                                if (vibrator != null && vibrator.hasVibrator()) {
                                    // From Android O onward, a one-shot VibrationEffect is used
                                    // with amplitude -1, which is
                                    // VibrationEffect.DEFAULT_AMPLITUDE. Older versions use the
                                    // duration-only vibrate call.
                                    if (NotificationsKt.isApiAtLeast(Build.VERSION_CODES.O)) {
                                        vibrator.vibrate(VibrationEffect.createOneShot(vibrationDuration, -1));
                                        return;
                                    } else {
                                        vibrator.vibrate(vibrationDuration);
                                        return;
                                    }
                                }
                                return;
                            }
                            return;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }

            }
        }

    }
}
