/*
 * Runs a background sync of the consumer's data in three groups, chosen by a step name in the work
 * input: the profile, QR code and rank; then the shops for the consumer's city and the
 * current-shop mark; then the current shop's details. Each repository call is reduced to its
 * failure, if any. The first failure stops the run and becomes a failed result whose message is
 * stored under ERROR_MESSAGE, as does any thrown exception. When DLP_TEMPLATE is PREMIUM, the
 * shop-list group is skipped and the current shop is looked up with chain and pending-shop
 * options.
 */
package ua.com.wl.data.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.dispatch.AppDispatchers
import app.data.repository.AccountRepository
import app.data.repository.ProductRepository
import app.extensions.getDefaultLanguage
import app.extensions.getErrorMessage
import app.core.common.data.profileRequest
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import ua.com.wl.data.properties.Configurator
import ua.com.wl.data.properties.Template
import ua.com.wl.data.properties.Template.UNKNOWN
import ua.com.wl.data.workers.ConsumerSyncWorker.WorkStep.ALL
import ua.com.wl.data.workers.ConsumerSyncWorker.WorkStep.CITIES_AND_SHOPS_SYNC
import ua.com.wl.data.workers.ConsumerSyncWorker.WorkStep.CONSUMER_DATA_SYNC
import ua.com.wl.data.workers.ConsumerSyncWorker.WorkStep.CURRENT_SHOP_DATA_SYNC
import ua.com.wl.dlp.domain.Result as DomainResult

class ConsumerSyncWorker(
    context: Context,
    parameters: WorkerParameters,
    private val configurator: Configurator,
    private val shopsInteractor: ProductRepository,
    private val consumerInteractor: AccountRepository
) : CoroutineWorker(context, parameters) {

    /**
     * A missing step name defaults to ALL. A name that matches no constant makes valueOf throw
     * while the worker is being constructed, before doWork runs.
     */
    private val workStep = WorkStep.valueOf(inputData.getString(WORK_STEP) ?: ALL.name)

    override val coroutineContext: CoroutineDispatcher
        get() = AppDispatchers.ioDispatcher

    override suspend fun doWork(): ListenableWorker.Result {
        return try {
            if (workStep == ALL || workStep == CONSUMER_DATA_SYNC) {
                // Each load returns early on failure, so later loads in the run are skipped; for
                // example, a failed profile load means the barcode, rank and shop steps never run.
                loadProfile()?.let { return createErrorResult(it) }
                loadBarcode()?.let { return createErrorResult(it) }
                loadCurrRank()?.let { return createErrorResult(it) }
            }

            // A missing setting reads as UNKNOWN, which is not PREMIUM, so the shop group then
            // runs.
            val dlpTemplate = Template.valueOf(configurator.getString("DLP_TEMPLATE", UNKNOWN.name))
            if (dlpTemplate != Template.PREMIUM && (workStep == ALL || workStep == CITIES_AND_SHOPS_SYNC)) {
                loadCityShops()?.let { return createErrorResult(it) }
                markShopAsCurrent()?.let { return createErrorResult(it) }
            }

            if (workStep == ALL || workStep == CURRENT_SHOP_DATA_SYNC) {
                // This call returns nothing, so its outcome cannot turn the run into a failure.
                loadCurrentShopDetails()
            }

            ListenableWorker.Result.success()
        } catch (exception: Exception) {
            // An exception with no message gets a fixed fallback text.
            createFailureResult(exception.message ?: "Background worker error")
        }
    }

    private fun createErrorResult(result: DomainResult.Failure): ListenableWorker.Result {
        return createFailureResult(getErrorMessage(applicationContext, result.throwable))
    }

    private fun createFailureResult(errorMsg: String): ListenableWorker.Result {
        val errorData = Data.Builder().putString(ERROR_MESSAGE, errorMsg).build()
        return ListenableWorker.Result.failure(errorData)
    }

    private suspend fun loadBarcode(): DomainResult.Failure? {
        return consumerInteractor.loadQrCode() as? DomainResult.Failure
    }

    private suspend fun loadCurrRank(): DomainResult.Failure? {
        return consumerInteractor.loadCurrentRank(getDefaultLanguage()) as? DomainResult.Failure
    }

    private suspend fun loadCityShops(): DomainResult.Failure? {
        // If fetching the profile fails or it has no city, cityId stays null and loadShops is
        // called with null.
        val cityId = consumerInteractor.fetchProfile().map { it?.cityId }.getOrNull()
        return shopsInteractor.loadShops(cityId, null, false, 1, 128, null, null, null, true) as? DomainResult.Failure
    }

    private suspend fun loadCurrentShopDetails() {
        val dlpTemplate = Template.valueOf(configurator.getString("DLP_TEMPLATE", UNKNOWN.name))
        if (dlpTemplate != Template.PREMIUM) {
            // The shop returned here, if any, is reloaded by its id, and the result of loadShop is
            // not used.
            shopsInteractor.fetchCurrentShop().sOnSuccess {
                it?.let { shops -> shopsInteractor.loadShop(shops.shopId) }
            }
        } else {
            shopsInteractor.fetchCurrentShop(configurator.isShopChainSupported, configurator.isPendingShopAllowed).getOrNull()?.let {
                shopsInteractor.loadShop(it.shopId)
            }
        }
    }

    private suspend fun loadProfile(): DomainResult.Failure? {
        // A missing FCM token is not fatal: the profile is then loaded without it
        val fcmToken = try {
            // await suspends until the token task completes, and any error it raises is turned
            // into a null token.
            FirebaseMessaging.getInstance().token.await()
        } catch (e: Exception) {
            null
        }

        // With no token the profile is only loaded; with one, an update request carries the token
        // in its comment field.
        return if (fcmToken == null) {
            consumerInteractor.loadProfile() as? DomainResult.Failure
        } else {
            consumerInteractor.updateProfile(profileRequest {
                comment = fcmToken
            }) as? DomainResult.Failure
        }
    }

    private suspend fun markShopAsCurrent(): DomainResult.Failure? {
        return shopsInteractor.markShopAsCurrent() as? DomainResult.Failure
    }

    /**
     * Callers pass one of these names under WORK_STEP, and ALL runs every group.
     */
    enum class WorkStep {
        ALL,
        CONSUMER_DATA_SYNC,
        CITIES_AND_SHOPS_SYNC,
        CURRENT_SHOP_DATA_SYNC
    }

    companion object {
        const val WORK_STEP = "work_step"
        const val ERROR_MESSAGE = "error_msg"
    }
}
