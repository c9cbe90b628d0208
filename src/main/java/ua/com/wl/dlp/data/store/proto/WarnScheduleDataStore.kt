package ua.com.wl.dlp.data.store.proto

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class WarnScheduleDataStore(private val dataStore: DataStore<WarnSchedulePreferences>) {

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
    suspend fun updateShopPreOrderScheduleLastWarn(shopId: Int, lastWarnTimestamp: Long) {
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
    fun warnSchedule(): WarnSchedulePreferences = runBlocking { dataStore.data.first() }
}
