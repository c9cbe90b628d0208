/*
 * Keeps the time of the last warning for each shop id in a proto-backed store and decides from it
 * whether a new warning may be shown. The constructor builds the store over
 * warn_schedule_data_store.pb with WarnScheduleSerializer. canWarn reads the stored time for an
 * id, and updateShopPreOrderScheduleLastWarn$default hands an update to the store.
 */
package app.datastore.proto;

import android.content.Context;

import androidx.core.app.AppOpsManagerCompat;

import com.google.firebase.perf.util.URLWhitelist;

import h.m_2;
import kotlin.jvm.internal.Intrinsics;

import i.a.p0;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore$updateShopPreOrderScheduleLastWarn$2;
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore$warnSchedule$1;

public final class WarnScheduleDataStore {
    public final d.l.a.d_2<WarnSchedule> dataStore;

    /**
     * Only bit 2 of defaultsMask is checked: with it set, the passed time is replaced by the
     * current clock, so mask 2 records now and mask 0 keeps the caller's time.
     */
    public static Object updateShopPreOrderScheduleLastWarn$default(WarnScheduleDataStore store, int shopId, long time, h.p.c_2 continuation, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            time = System.currentTimeMillis();
        }
        Object object = store.dataStore.a(new WarnScheduleDataStore$updateShopPreOrderScheduleLastWarn$2(shopId, time, null), continuation);
        // A suspended call returns the COROUTINE_SUSPENDED marker unchanged, so the caller
        // suspends too.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : m_2.a;
    }

    public WarnScheduleDataStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.dataStore = AppOpsManagerCompat.w(context, "warn_schedule_data_store.pb", WarnScheduleSerializer.INSTANCE, null, null, null, 28);
    }

    // A warning is allowed when none was recorded yet or more than 1440 minutes have passed since the last one.
    public final boolean canWarn(int id) {
        long lastWarn = ((WarnSchedule) URLWhitelist.P3(p0.b, new WarnScheduleDataStore$warnSchedule$1(this, null))).getLastWarnTime(id, 0L);
        // A stored 0, the default passed above, means no warning was recorded.
        if (lastWarn == 0) {
            return true;
        }
        long elapsed = System.currentTimeMillis() - lastWarn;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long days = TimeUnit.DAYS.convert(elapsed, timeUnit);
        long hours = TimeUnit.HOURS.convert(elapsed, timeUnit);
        long minutes = TimeUnit.MINUTES.convert(elapsed, timeUnit);
        long seconds = TimeUnit.SECONDS.convert(elapsed, timeUnit);
        // The conversion truncates, so 1440 minutes 59 seconds gives false, while 25 hours
        // (90,000,000 ms, 1500 minutes) gives true; a negative elapsed time gives false.
        return minutes > 1440;
    }
}
