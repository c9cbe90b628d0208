package ua.com.wl.dlp.data.store

import android.app.Application
import app.datastore.proto.PagingKeys
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore

/** The paging keys kept on disk by the app's proto store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PagingKeysDataStoreTest {

    @Test
    fun storedKeysReplaceTheMapAndClearResetsEverySlot() = runBlocking {
        val store = PagingKeysDataStore(RuntimeEnvironment.getApplication())
        store.pagingKeys = PagingKeys.newBuilder().setKeyOne(3).setKeyNine(7).putKeys(1, 2).putKeys(4, 5).build()
        store.pagingKeys = store.pagingKeys.toBuilder().removeKeys(1).putKeys(6, 8).build()

        val stored = store.pagingKeys
        assertEquals(3, stored.keyOne)
        assertEquals(7, stored.keyNine)
        assertEquals(mapOf(4 to 5, 6 to 8), stored.keysMap)
        assertEquals(stored, PagingKeys.parseFrom(stored.toByteArray().inputStream()))

        store.clearDataStore()
        assertEquals(PagingKeys.getDefaultInstance(), store.pagingKeys)
        assertEquals(0, store.pagingKeys.getKeysOrDefault(4, 0))
    }
}
