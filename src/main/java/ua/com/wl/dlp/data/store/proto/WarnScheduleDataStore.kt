package ua.com.wl.dlp.data.store.proto

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.datastore.proto.WarnSchedule
import app.datastore.proto.WarnScheduleSerializer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class WarnScheduleDataStore(private val dataStore: DataStore<WarnSchedule>) {

    constructor(context: Context) : this(
        DataStoreFactory.create(WarnScheduleSerializer.INSTANCE) {
            context.dataStoreFile("warn_schedule_data_store.pb")
        }
    )

    // A warning is allowed when none was recorded yet or more than 1440 minutes have passed since the last one.
    fun canWarn(id: Int): Boolean {
        val lastWarn = warnSchedule().getShopPreOrderScheduleLastWarnShopIdsOrDefault(id, 0L)
        if (lastWarn == 0L) {
            return true
        }
        return TimeUnit.MINUTES.convert(System.currentTimeMillis() - lastWarn, TimeUnit.MILLISECONDS) > 1440
    }

    /**
     * Clear warn schedule preferences
     *
     */
    suspend fun clearDataStore() {
        dataStore.updateData { preferences ->
            preferences.toBuilder()
                .clear()
                .build()
        }
    }

    /**
     * Update last warn timestamp by SHOP identifier
     *
     * @param shopId SHOP identifier
     * @param lastWarnTimestamp last warn timestamp
     */
    suspend fun updateShopPreOrderScheduleLastWarn(shopId: Int, lastWarnTimestamp: Long = System.currentTimeMillis()) {
        // updateData applies the change atomically, so concurrent updates for different shops do
        // not overwrite each other.
        dataStore.updateData { prefs ->
            prefs.toBuilder()
                .putShopPreOrderScheduleLastWarnShopIds(shopId, lastWarnTimestamp)
                .build()
        }
    }

    /**
     * Get warn schedule
     *
     * @return warn schedule preferences
     */
    fun warnSchedule(): WarnSchedule = runBlocking { dataStore.data.first() }

    /** [canWarn] under the name the offer search screen asks it by. */
    fun shouldWarn(shopId: Int): Boolean = canWarn(shopId)

    /** Records a warning shown now for the shop, as the offer search screen saves it. */
    suspend fun saveWarnTime(shopId: Int) = updateShopPreOrderScheduleLastWarn(shopId)
}
