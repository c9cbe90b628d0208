package ua.com.wl.presentation.receivers;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.content.ContextCompat;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import com.google.firebase.perf.util.URLWhitelist;

import e.a.b_2;

import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.prefs.AppPreferences;
import app.service.PlayerReleaseListener;
import app.service.LocationConstants;

import app.extensions.AppExtensions;

import ua.com.wl.data.workers.ConsumerSyncWorker;

public final class ConsumerReceiver extends BroadcastReceiver {

    public AppPreferences appPreferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context makes the broadcast a no-op.
        if (context != null) {
            Application applicationContext = (Application) context.getApplicationContext();
            // The application must implement b_2 before t2 is called on this receiver; otherwise
            // the receiver throws instead of running with fields unset.
            boolean hasInjector = applicationContext instanceof b_2;
            if (!hasInjector) {
                throw new RuntimeException(String.format("%s does not implement %s", applicationContext.getClass().getCanonicalName(), b_2.class.getCanonicalName()));
            }
            URLWhitelist.t2(this, (b_2) applicationContext);
            String action = null;
            if (intent != null) {
                action = intent.getAction();
            }
            if (action != null) {
                // The switch on hashCode is followed by equals, since different strings can share
                // a hash.
                int hashCode = action.hashCode();
                if (hashCode != -1871831174) {
                    if (hashCode == 1038814768 && action.equals("ua.com.wl.dlp.CONSUMER_PROFILE")) {
                        ConsumerSyncWorker.WorkStep workStep = ConsumerSyncWorker.WorkStep.CONSUMER_DATA_SYNC;
                        Intrinsics.f(context, "context");
                        Intrinsics.f(workStep, "workStep");
                        HashMap hashMap = new HashMap();
                        // The worker reads its step from the "work_step" key by enum name, so
                        // renaming a WorkStep constant changes the stored value.
                        hashMap.put("work_step", workStep.name());
                        Data data = new Data(hashMap);
                        // Serializing the input here fails early if the Data exceeds WorkManager's
                        // size limit.
                        Data.toByteArrayInternal(data);
                        BackoffPolicy backoffPolicy = BackoffPolicy.LINEAR;
                        Constraints constraints = Constraints.NONE;
                        Intrinsics.e(constraints, "NONE");
                        // Tagged with the step name and given no constraints, so the sync can run
                        // without waiting for network or charging.
                        OneTimeWorkRequest.Builder constraints2 = new OneTimeWorkRequest.Builder(ConsumerSyncWorker.class).addTag(workStep.name()).setInputData(data).setConstraints(constraints);
                        // Linear backoff starting at 10000 ms: retries wait about 10 s, 20 s, 30 s
                        // and so on.
                        constraints2.setBackoffCriteria(backoffPolicy, 10000, TimeUnit.MILLISECONDS);
                        WorkRequest build = constraints2.build();
                        Intrinsics.e(build, "OneTimeWorkRequestBuilde…       }\n        .build()");
                        OneTimeWorkRequest oneTimeWorkRequest = (OneTimeWorkRequest) build;
                        String simpleName2 = ConsumerSyncWorker.class.getSimpleName();
                        Intrinsics.e(simpleName2, "ConsumerSyncWorker::class.java.simpleName");
                        // Enqueued under the worker's simple class name, which e1 receives as the
                        // work name.
                        URLWhitelist.e1(context, simpleName2, oneTimeWorkRequest);
                        Intrinsics.e(oneTimeWorkRequest.getId(), "workRequest.id");
                        return;
                    }
                } else if (action.equals("ua.com.wl.dlp.BONUSES_BALANCE")) {
                    LocationConstants locationConstants = LocationConstants.INSTANCE;
                    // appPreferences must have been set by t2 above; if it is still null, the code
                    // falls through to the throw at the end.
                    AppPreferences appPreferences2 = this.appPreferences;
                    if (appPreferences2 != null) {
                        // Sound defaults to on and vibration to off when the user never set these
                        // preferences.
                        boolean playSound = appPreferences2.store.sharedPreferences.getBoolean("bonuses_sound", true);
                        AppPreferences appPreferences3 = this.appPreferences;
                        if (appPreferences3 != null) {
                            boolean vibrate = appPreferences3.store.sharedPreferences.getBoolean("bonuses_vibration", false);
                            Intrinsics.f(context, "context");
                            long vibrationDuration = LocationConstants.VIBRATION_DURATION;
                            Intrinsics.f(context, "context");
                            if (playSound) {
                                MediaPlayer player = MediaPlayer.create(context, R.raw.sound_coins);
                                // The listener releases the player once playback finishes, since
                                // the receiver returns before the sound ends.
                                player.setOnCompletionListener(new PlayerReleaseListener(player));
                                player.start();
                            }
                            if (vibrate) {
                                Intrinsics.f(context, "context");
                                Vibrator vibrator = (Vibrator) ContextCompat.getSystemService(context, Vibrator.class);
                                // Devices without a vibrator, or without the service, silently
                                // skip vibration.
                                if (vibrator != null && vibrator.hasVibrator()) {
                                    // VibrationEffect exists only from API 26; older devices use
                                    // the deprecated duration overload.
                                    if (AppExtensions.isApiAtLeast(26)) {
                                        // An amplitude of -1 asks for the device's default
                                        // vibration strength.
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
                    // Reached only when appPreferences is null; this throws rather than returning.
                    Intrinsics.o("appPreferences");
                    throw null;
                }

            }
        }

    }
}
