/*
 * Shows a paged list of shops, lets the user refresh it, open a shop or open a city filter, and
 * feeds device location into the adapter. onCreate builds the location helper, whose callback
 * writes each fix into shopsAdapter.location. Each onResume runs the permission check, which
 * starts updates, asks once to enable location, or shows a one-time explanation dialog that
 * requests permissions with code 157. onPause stops updates. onViewCreated wires refresh, the
 * filter button and the city result, and attaches the adapter and the view model's shop stream
 * only for a fresh binding.
 */
package ua.com.wl.presentation.screens.establishments.shops

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.extensions.secondsToMillis
import app.extensions.onClickDebounce
import app.extensions.navController
import app.extensions.getNavigationResultLiveData
import app.extensions.refreshAndAwait
import app.extensions.showDialog
import app.extensions.pagingScope
import app.extensions.bindingRestored
import app.model.CoroutineDispatchers
import app.model.PermissionHelper
import app.extensions.toLiveState
import app.perf.monitor.PerfMonitored
import app.prefs.AppPreferences
import app.service.LocationSettings
import app.ui.binding.FragmentShopsBinding
import app.ui.fragment.BaseDataBindingFragment
import app.ui.recycler.loadstate.LoadStateAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.callbacks.onShow
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.data.system.LocationHelper
import ua.com.wl.presentation.screens.establishments.shops.observers.CityIdObserver
import ua.com.wl.presentation.screens.establishments.shops.observers.PagingStateObserver
import com.afollestad.materialdialogs.R as MaterialDialogsR

@PerfMonitored
class ShopsFragment : BaseDataBindingFragment<FragmentShopsBinding, ShopsFragmentVM>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun getLayoutId(): Int = R.layout.fragment_shops
    override fun getViewModelId(): Int = BR.viewModel

    @JvmField var dialogShownFlag = false

    /**
     * Set before the location-settings check starts, so that prompt appears at most once per
     * fragment instance even though the check runs on every resume.
     */
    private var locationDialogShownFlag = false

    /**
     * Created in onCreate and cleared in onDestroy, so every use goes through a safe call.
     */
    private var locationHelper: LocationHelper? = null

    /**
     * Kept as a field, so the same adapter and its loaded pages outlive view recreation; a click
     * passes the shop id under "shop_id" to the establishments navigation graph.
     */
    @JvmField val shopsAdapter = ShopsAdapter().apply {
        onItemClick = { shop ->
            navController(R.id.establishmentsFragment)?.navigate(
                R.id.shop,
                bundleOf("shop_id" to shop.shopId)
            )
        }
    }

    @JvmField var initialLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application context is passed rather than the fragment's, so the helper does not
        // hold on to the fragment's context.
        locationHelper = LocationHelper(
            appContext = requireContext().applicationContext,
            settings = LocationSettings(
                true,
                false
            ),
            onLocation = {
                shopsAdapter.location.value = it
            }
        )
    }

    /**
     * Three outcomes: with permissions and GPS on, updates start; with permissions but GPS off,
     * the settings prompt is shown once; without permissions, the explanation dialog is shown only
     * when allowCheckAgain is true, it has not been shown yet and the preference allows it.
     */
    @SuppressLint("MissingPermission")
    private fun checkLocationPermission(allowCheckAgain: Boolean) {
        val context = requireContext()
        if (PermissionHelper.hasPermissions(context, PermissionHelper.LOCATION_PERMISSIONS)) {
            if (locationHelper?.isGpsProviderEnabled == true) {
                locationHelper?.requestLocationUpdates()
            } else if (!locationDialogShownFlag) {
                locationDialogShownFlag = true
                locationHelper?.checkLocationSettings(requireActivity())
            }
        } else if (allowCheckAgain && !permissionDialogShown) {
            // Either button calls saveDoNotShowAgain, so ticking the checkbox turns this
            // preference off for later launches.
            if (appPreferences.showLocationPermissionsDialog) {
                permissionDialogShown = true
                showDialog(
                    windowContext = requireContext(),
                    title = getString(R.string.establishments_location_permissions_alert_title),
                    layoutRes = R.layout.md_alert_checkable,
                    cancelable = false,
                    cancelOnTouchOutside = false,
                    negativeButtonText = getString(R.string.establishments_location_permissions_action_negative),
                    negativeButtonAction = { dialog -> saveDoNotShowAgain(dialog.getCustomView()) },
                    positiveButtonText = getString(R.string.establishments_location_permissions_action_positive),
                    positiveButtonAction = { dialog ->
                        saveDoNotShowAgain(dialog.getCustomView())
                        PermissionHelper.requestPermissions(
                            this,
                            157,
                            PermissionHelper.LOCATION_PERMISSIONS
                        )
                    }
                ).also {
                    // Texts are set on show because the layout is a generic checkable alert; safe
                    // calls skip views the layout lacks.
                    it.onShow { dialog: MaterialDialog ->
                        val customView = dialog.getCustomView()
                        customView.findViewById<MaterialTextView>(R.id.message_text_view)?.text =
                            getString(R.string.establishments_location_permissions_alert_message)
                        customView.findViewById<MaterialCheckBox>(R.id.check_box)?.text =
                            getString(R.string.establishments_location_permissions_choice_do_not_show)
                    }
                }
            }
        }
    }

    /**
     * Stays true for the fragment's life, so a declined dialog does not reappear on the next
     * resume.
     */
    private var permissionDialogShown = false

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Matches the code used by the dialog's positive button. Passing false re-enters the check
        // only to start updates or prompt for settings, never to show the dialog again.
        if (requestCode == 157) {
            if (PermissionHelper.arePermissionsGranted(
                    permissions,
                    grantResults,
                    PermissionHelper.LOCATION_PERMISSIONS
                )
            ) {
                checkLocationPermission(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.swipeRefresh?.setOnRefreshListener {
            lifecycleScope.launch {
                shopsAdapter.refreshAndAwait()
            }
        }

        binding?.fab?.apply {
            // The one-second debounce stops rapid taps from navigating to the filter twice.
            onClickDebounce(secondsToMillis(1), scope = lifecycleScope) {
                navController(R.id.establishmentsFragment)?.also { controller ->
                    val filteredCityId = viewModel?.filteredCityId ?: -1
                    controller.navigate(R.id.filter, bundleOf("city_id" to filteredCityId))
                }
            }
        }

        // Registered before the early return, so every new view observes the city chosen on the
        // filter screen.
        getNavigationResultLiveData<Int>("city_id")?.observe(
            viewLifecycleOwner,
            CityIdObserver(this)
        )

        // The adapter observer and collector below are tied to the fragment, not the view, so
        // running them again for a restored binding would add duplicates.
        if (bindingRestored) return

        binding?.recyclerView?.apply {
            adapter = shopsAdapter.withLoadStateFooter(LoadStateAdapter())
        }

        shopsAdapter.toLiveState(pagingScope()).observe(this, PagingStateObserver(this))

        // collectLatest cancels the previous submitData, which suspends while its generation is
        // active, when a new PagingData arrives; submission itself is switched to the main thread.
        lifecycleScope.launch(CoroutineDispatchers.ioDispatcher) {
            viewModel?.shops?.collectLatest {
                withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                    shopsAdapter.submitData(it)
                }
            }
        }
    }

    /**
     * Only a ticked checkbox changes the preference; an unticked one leaves it as it was.
     */
    private fun saveDoNotShowAgain(view: View) {
        view.findViewById<MaterialCheckBox>(R.id.check_box)?.apply {
            if (isChecked) {
                appPreferences.showLocationPermissionsDialog = false
            }
        }
    }

    /**
     * The provider is scoped to this fragment, so the same view model is returned across
     * configuration changes.
     */
    override fun createViewModel(bundle: Bundle?, binding: FragmentShopsBinding): ShopsFragmentVM {
        return ViewModelProvider(this, viewModelFactory).get(ShopsFragmentVM::class.java)
    }

    override fun onResume() {
        super.onResume()
        checkLocationPermission(true)
    }

    /**
     * Updates stop on every pause and restart through the permission check in onResume.
     */
    override fun onPause() {
        locationHelper?.removeLocationUpdates()
        super.onPause()
    }

    override fun onDestroy() {
        locationHelper = null
        super.onDestroy()
    }
}
