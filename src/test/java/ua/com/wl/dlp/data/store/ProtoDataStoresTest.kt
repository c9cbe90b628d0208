/*
 * Checks the proto-backed stores on the Robolectric application. Each assignment to pagingKeys
 * replaces the whole PagingKeys message, and clearDataStore brings back the default instance.
 * WarnScheduleDataStore's canWarn is false for a shop warned just now and true for one last warned
 * 25 hours earlier.
 */
package ua.com.wl.dlp.data.store

import android.app.Application
import app.datastore.proto.PagingKeys
import app.datastore.proto.WarnSchedule
import ua.com.wl.presentation.screens.onMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore

/** The paging keys and schedule warnings kept on disk by the app's proto stores. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProtoDataStoresTest {

    @Test
    fun storedKeysReplaceTheMapAndClearResetsEverySlot() = onMainLooper {
        val store = PagingKeysDataStore(RuntimeEnvironment.getApplication())
        store.pagingKeys = PagingKeys.newBuilder().setKeyOne(3).setKeyNine(7).putKeys(1, 2).putKeys(4, 5).build()
        // The map is rebuilt from the current value without key 1 and with 6 mapped to 8, so the
        // stored map becomes 4 to 5 and 6 to 8, while keyOne and keyNine keep their values.
        store.pagingKeys = store.pagingKeys.toBuilder().removeKeys(1).putKeys(6, 8).build()

        val stored = store.pagingKeys
        assertEquals(3, stored.keyOne)
        assertEquals(7, stored.keyNine)
        assertEquals(mapOf(4 to 5, 6 to 8), stored.keysMap)
        // The stored message equals what its own serialized bytes parse back to.
        assertEquals(stored, PagingKeys.parseFrom(stored.toByteArray().inputStream()))

        store.clearDataStore()
        assertEquals(PagingKeys.getDefaultInstance(), store.pagingKeys)
        // After the clear, key 4 is gone, so the given default 0 is returned.
        assertEquals(0, store.pagingKeys.getKeysOrDefault(4, 0))
    }

    @Test
    fun scheduleWarningIsDueOncePerShopADay() = onMainLooper {
        val store = WarnScheduleDataStore(RuntimeEnvironment.getApplication())
        assertTrue(store.canWarn(5))
        store.updateShopPreOrderScheduleLastWarn(5)
        // The second argument sets the last warning to 25 × 3 600 000 ms, that is 25 hours, before
        // now.
        store.updateShopPreOrderScheduleLastWarn(6, System.currentTimeMillis() - 25 * 3600_000L)
        assertFalse(store.canWarn(5))
        assertTrue(store.canWarn(6))
        assertEquals(store.warnSchedule(), WarnSchedule.parseFrom(store.warnSchedule().toByteArray().inputStream()))
    }
}
