/*
 * Sends the device's Firebase messaging token to the signed-in user's profile as a background
 * WorkManager job. doWork first checks for a stored auth token, then deliverFirebaseToken picks a
 * token, and updateToken writes it through the account repository and maps the outcome to a
 * WorkManager result.
 */
package ua.com.wl.data.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import ua.com.wl.dlp.data.store.AuthDataStore
import app.data.repository.AccountRepository
import app.core.common.data.profileRequest

class FirebaseTokenDeliveryWorker(
    context: Context,
    parameters: WorkerParameters,
    private val authDataStore: AuthDataStore,
    private val consumerInteractor: AccountRepository
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val authToken = authDataStore.getAuthToken()

        return when (authToken) {
            // With no auth token the job fails outright, so WorkManager does not retry it.
            null -> Result.failure()
            else -> deliverFirebaseToken()
        }
    }

    private suspend fun deliverFirebaseToken(): Result {
        // A token passed in the input data is used as is and skips the Firebase lookup.
        var firebaseToken = inputData.getString("firebase_token")

        // No cached token: ask Firebase for the current one, treating any error as missing
        if (firebaseToken == null) {
            firebaseToken = try {
                FirebaseMessaging.getInstance().token.await()
            } catch (e: Exception) {
                null
            }
        }

        // A token that is still null here ends the job as a failure without calling the
        // repository.
        return firebaseToken?.let { updateToken(it) } ?: Result.failure()
    }

    private suspend fun updateToken(firebaseToken: String) = with(
        consumerInteractor.updateProfile(profileRequest { notificationToken = firebaseToken })) {
        // Turns the profile update's domain result into WorkManager's Result.
        when (this) {
            is ua.com.wl.dlp.domain.Result.Success<*> -> Result.success()
            is ua.com.wl.dlp.domain.Result.Failure -> Result.failure()
        }
    }
}
