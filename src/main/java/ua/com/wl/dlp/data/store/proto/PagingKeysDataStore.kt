/*
 * Keeps a single PagingKeys protobuf message in its own Proto DataStore file, read and written
 * synchronously through the pagingKeys property. The getter blocks until the data flow gives its
 * first value. The setter overwrites the stored keys and map in one updateData transaction.
 * clearDataStore resets the whole message to its defaults.
 */
package ua.com.wl.dlp.data.store.proto

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.datastore.proto.PagingKeys
import app.datastore.proto.PagingKeysSerializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class PagingKeysDataStore constructor(context: Context) {

    // Proto DataStore backed by the given file, with default corruption handler, migrations and scope
    private val dataStore: DataStore<PagingKeys> =
        DataStoreFactory.create(PagingKeysSerializer.INSTANCE) {
            context.dataStoreFile("paging_keys_data_store.pb")
        }

    suspend fun clearDataStore() {
        dataStore.updateData { preferences ->
            preferences.toBuilder()
                .clear()
                .build()
        }
    }

    var pagingKeys: PagingKeys
        get() = runBlocking (Dispatchers.IO) {
            // first() reads the current stored message and then cancels the collection, so each
            // get does a separate blocking read.
            dataStore.data.first()
        }
        set(value) = runBlocking(Dispatchers.IO) {
            dataStore.updateData { preferences ->
                preferences.toBuilder()
                    .apply {
                        keyOne = value.keyOne
                        keyTwo = value.keyTwo
                        keyThree = value.keyThree
                        keyFour = value.keyFour
                        keyFive = value.keyFive
                        keySix = value.keySix
                        keySeven = value.keySeven
                        keyEight = value.keyEight
                        keyNine = value.keyNine
                        // Clearing before putAll makes the stored map exactly equal to
                        // value.keysMap; without it, entries missing from the new value would
                        // survive from the old one.
                        mutableKeysMap.clear()
                        mutableKeysMap.putAll(value.keysMap)
                    }
                    .build()
            }
        }
}
