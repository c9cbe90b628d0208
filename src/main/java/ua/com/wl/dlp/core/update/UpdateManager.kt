/*
 * Offers Play in-app updates from an activity's lifecycle. When created, it observes install-state
 * changes from the AppUpdateManager for as long as the owner's scope lives. It shows a snackbar
 * when a download is pending and an install prompt once the download finishes. Once the owner
 * reaches STARTED, it fetches the update info a single time. If an update is available, it picks
 * an immediate or flexible type and offers a snackbar action that starts that flow.
 */
package ua.com.wl.dlp.core.update

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.lib.android.ext.play.tasks.await
import app.ui.util.SnackbarUtils
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import io.uployal.barleyandhops.R
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UpdateManager(
    private val activity: Activity,
    private val updateManager: AppUpdateManager
) : DefaultLifecycleObserver {

    /**
     * Each collection builds a fresh callbackFlow and registers its own listener, so two
     * collectors mean two listeners.
     */
    private val installState: Flow<InstallState>
        get() = callbackFlow<InstallState> {
            val listener: InstallStateUpdatedListener =
                InstallStateUpdatedListener { state -> launch { send(state) } }
            updateManager.registerListener(listener)

            // Suspends until the collector is cancelled, then unregisters the listener.
            awaitClose {
                updateManager.unregisterListener(listener)
            }
        }

    override fun onCreate(owner: LifecycleOwner) {
        val contentView = activity.findViewById<View>(android.R.id.content)
        // Falls back to the content view when no view carries the tag.
        val rootView = contentView.findViewWithTag<View>("main_activity_root_view") ?: contentView
        // May be null when no view carries the tag.
        val anchorView = contentView.findViewWithTag<View>("main_activity_bottom_navigation")

        installState
            .map { it.installStatus() }
            .distinctUntilChanged()
            .onEach { status ->
                Log.v("UpdateManager", "InstallStatus: $status")
                when (status) {
                    InstallStatus.PENDING -> SnackbarUtils.showSnackbar(
                        rootView,
                        R.string.dlp_in_app_update_downloading
                    )
                    InstallStatus.DOWNLOADED -> showUpdateDownloaded(rootView)
                }
            }
            .launchIn(owner.lifecycleScope)

        // The block is held back until the owner is at least STARTED.
        owner.lifecycleScope.launchWhenStarted {
            val updateInfo = try {
                updateManager.appUpdateInfo.await()
            } catch (ex: Throwable) {
                Log.w("UpdateManager", ex)
                return@launchWhenStarted
            }

            Log.v("UpdateManager", "updateAvailability: ${updateInfo.updateAvailability()}")
            when (updateInfo.updateAvailability()) {
                // An update started earlier by the app is already running, so only a finished
                // download is re-offered for install.
                UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                    if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) showUpdateDownloaded(rootView)
                    return@launchWhenStarted
                }
                UpdateAvailability.UPDATE_AVAILABLE -> {}
                else -> return@launchWhenStarted
            }

            val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
            val updateType = getUpdateType(version, updateInfo)
            Log.v("UpdateManager", "updateType: $updateType")
            // Neither update type is allowed, so nothing is offered.
            if (updateType == -1) return@launchWhenStarted

            SnackbarUtils.showSnackbar(
                rootView,
                R.string.dlp_in_app_update_new_version_is_available,
                Snackbar.LENGTH_INDEFINITE,
                {
                    // The type passed here is whichever type getUpdateType chose.
                    updateManager.startUpdateFlow(updateInfo, activity, AppUpdateOptions.defaultOptions(updateType))
                },
                R.string.dlp_in_app_update_action,
                5000,
                null,
                anchorView
            )
        }
    }

    // -1 when neither an immediate nor a flexible update is allowed
    private fun getUpdateType(version: String, updateInfo: AppUpdateInfo): Int = when {
        // Immediate wins when both types are allowed.
        updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> AppUpdateType.IMMEDIATE
        updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> AppUpdateType.FLEXIBLE
        else -> -1
    }

    private fun showUpdateDownloaded(rootView: View) {
        SnackbarUtils.showSnackbar(
            rootView,
            R.string.dlp_in_app_update_ready_to_install,
            Snackbar.LENGTH_INDEFINITE,
            {
                // Installs the already downloaded update.
                updateManager.completeUpdate()
            },
            R.string.dlp_in_app_update_ready_to_install_button
        )
    }

    override fun onStop(owner: LifecycleOwner) {
    }

}
