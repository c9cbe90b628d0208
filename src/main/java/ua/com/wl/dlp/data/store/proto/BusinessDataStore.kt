/*
 * Stores one BusinessInfo protobuf message in a file-backed Proto DataStore and offers it both as
 * a Flow for observers and as a blocking property for synchronous callers. The property getter
 * takes the first emission of that same flow. The setter copies fields into the stored message
 * inside one atomic updateData transaction. clearDataStore resets the message to its defaults.
 */
package ua.com.wl.dlp.data.store.proto

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.datastore.proto.BusinessInfo
import app.datastore.proto.BusinessInfoSerializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class BusinessDataStore constructor(context: Context) {

    // Proto DataStore backed by the given file, with default corruption handler, migrations and scope
    private val dataStore: DataStore<BusinessInfo> =
        DataStoreFactory.create(BusinessInfoSerializer.INSTANCE) {
            context.dataStoreFile("business_info_data_store.pb")
        }

    suspend fun clearDataStore() {
        // The builder's clear() drops every field, so later reads get a default BusinessInfo
        // rather than an empty flow.
        dataStore.updateData { preferences ->
            preferences.toBuilder()
                .clear()
                .build()
        }
    }

    fun getBusinessInfoFlow(): Flow<BusinessInfo> {
        return dataStore.data
    }

    var businessInfo: BusinessInfo
        get() = runBlocking(Dispatchers.IO) {
            getBusinessInfoFlow().first()
        }
        set(value) = runBlocking(Dispatchers.IO) {
            // Only the eleven fields listed below are copied onto the existing message; any other
            // fields already stored keep their old values.
            dataStore.updateData { preferences ->
                preferences.toBuilder()
                    .apply {
                        setId(value.id)
                        setPhone(value.phone)
                        setEmail(value.email)
                        setAddress(value.address)
                        setHomePageUrl(value.homePageUrl)
                        setFeedbackEmail(value.feedbackEmail)
                        setApplicationLink(value.applicationLink)
                        setHasTableReservation(value.hasTableReservation)
                        setDeliveryConfig(value.deliveryConfig)
                        setShareName(value.shareName)
                        setSaveToGooglePay(value.saveToGooglePay)
                    }
                    .build()
            }
        }
}
