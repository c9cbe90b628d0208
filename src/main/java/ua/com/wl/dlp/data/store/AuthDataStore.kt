/*
 * Persists an auth token and a refresh token in a Preferences DataStore file and offers blocking
 * getters and setters for them. Reads take the first emission of a mapped data flow. Writes run an
 * edit transaction. Both block the calling thread on the IO dispatcher, while clearing suspends
 * instead.
 */
package ua.com.wl.dlp.data.store

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class AuthDataStore(context: Context) {
    private val authTokenKey = stringPreferencesKey("auth_token")
    private val refreshTokenKey = stringPreferencesKey("refresh_token")

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the store's scope.
     */
    private val dataStore = PreferenceDataStoreFactory.create(
        produceFile = { context.preferencesDataStoreFile("auth_data_store") },
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    )

    /**
     * Yields null when the key was never set or after clearDataStore.
     */
    private val authTokenFlow = dataStore.data.map { preferences ->
        preferences[authTokenKey]
    }
    private val refreshTokenFlow = dataStore.data.map { preferences ->
        preferences[refreshTokenKey]
    }

    fun getAuthToken(): String? {
        // first() takes the current snapshot and then stops collecting, so the call returns once
        // the file is read.
        return runBlocking(Dispatchers.IO) {
            authTokenFlow.first()
        }
    }

    fun getRefreshToken(): String? {
        return runBlocking(Dispatchers.IO) {
            refreshTokenFlow.first()
        }
    }

    // A null token leaves the stored value unchanged.
    fun setAuthToken(token: String?) {
        // The caller stays blocked until the edit is written to disk.
        runBlocking(Dispatchers.IO) {
            dataStore.edit { settings ->
                token?.let { settings[authTokenKey] = it }
            }
        }
    }

    // A null token leaves the stored value unchanged.
    fun setRefreshToken(token: String?) {
        runBlocking(Dispatchers.IO) {
            dataStore.edit { settings ->
                token?.let { settings[refreshTokenKey] = it }
            }
        }
    }

    /**
     * Removes both tokens and any other key in this file in one atomic edit.
     */
    suspend fun clearDataStore() {
        dataStore.edit {
            it.clear()
        }
    }
}
