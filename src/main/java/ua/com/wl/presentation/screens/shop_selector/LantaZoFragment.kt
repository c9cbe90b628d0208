/*
 * Lists shops in a paged list, ordered by the device location when one is available, and lets the
 * user search, open a shop or select one. On resume the fragment decides how loading starts: with
 * location permission it waits for a GPS fix, asks for location settings once, or loads without
 * location. Without permission it may first show a permission dialog. Every path ends in
 * initLoadingData, which collects the view model's filtered paging flow into the shared adapter.
 * The search field and updateAdapterData change the view model's searchQueryFlow, and the location
 * callback changes its shopsFilter.
 */
package ua.com.wl.presentation.screens.shop_selector

import app.extensions.backStackEntryOf
import app.extensions.navController
import app.extensions.titleOf
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.auth.core.Marker
import app.auth.core.MenuProvider
import app.databinding.LantaZoFragmentBinding
import app.extensions.showDialog
import app.extensions.toolbarContent
import app.model.CoroutineDispatchers
import app.model.PermissionHelper
import app.extensions.toLiveState
import app.extensions.pagingScope
import app.extensions.refreshAndAwait
import app.extensions.runWhenActive
import app.extensions.bindingRestored
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.customview.getCustomView
import app.perf.monitor.PerfMonitored
import app.prefs.AppPreferences
import app.service.LocationSettings
import app.lantazo.ui.LantaZoAdapter
import app.lantazo.ui.LantaZoPagingObserver
import app.lantazo.ui.LantaZoRefreshListener
import app.ui.fragment.BaseDataBindingFragment
import app.ui.fragment.FragmentLifecycleViewModel
import app.ui.recycler.loadstate.LoadStateAdapter
import com.afollestad.materialdialogs.R as MaterialDialogsR
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import ua.com.wl.data.system.LocationHelper

@PerfMonitored
class LantaZoFragment :
    BaseDataBindingFragment<LantaZoFragmentBinding, LantaZoFragmentVM>(), MenuProvider, Marker {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Set when the permission dialog is first shown, so it appears at most once for this fragment
     * instance even though onResume runs many times.
     */
    private var locationDialogShown = false
    /**
     * Set on the first resume where GPS is off, so checkLocationSettings is called once; later
     * resumes with GPS still off load without location.
     */
    private var locationUpdateRequested = false

    /**
     * Field-initialised, so the adapter and its click handlers are kept across view recreation, as
     * the bindingRestored branch in onViewCreated expects.
     */
    @JvmField val adapter = LantaZoAdapter().apply {
        onItemClick = { shop ->
            (this@LantaZoFragment).navController(R.id.lantaZoFragment)
                ?.navigate(R.id.shop, Bundle().apply { putInt("shop_id", shop.shopId) })
        }

        // Any selection still running is cancelled before a new one starts, so only the latest
        // tapped shop can finish and trigger navigation.
        onInfoClick = { shop ->
            shopSelectionJob?.cancel()
            shopSelectionJob = lifecycleScope.launch {
                activity?.intent?.removeExtra("data_string")
                viewModel?.selectShop(shop.shopId)
            }
            shopSelectionJob?.invokeOnCompletion {
                // A non-null cause means the job was cancelled, for example by a newer tap, or
                // threw; in both cases the fragment stays open and does not navigate up.
                if (it != null) return@invokeOnCompletion
                runWhenActive {
                    (this@LantaZoFragment).navController(R.id.lantaZoFragment)?.navigateUp()
                }
            }
        }
    }

    private var locationHelper: LocationHelper? = null

    @JvmField var pagingStateSyncEnabled = true
    private var searchMenuItem: MenuItem? = null
    @JvmField var scrollToTopPending = false

    private var shopSelectionJob: Job? = null

    private var loadingJob: Job? = null

    override fun onResume() {
        super.onResume()

        (activity ?: return).let { activity ->
            val context = activity.applicationContext

            // With permission the dialog branch is skipped. A fix from requestLocationUpdates
            // reaches the onLocation callback set in onViewCreated, which starts the load.
            if (PermissionHelper.hasPermissions(context, PermissionHelper.LOCATION_PERMISSIONS)) {
                if (locationHelper?.isGpsProviderEnabled == true) {
                    locationHelper?.requestLocationUpdates()
                } else if (!locationUpdateRequested) {
                    locationUpdateRequested = true
                    locationHelper?.checkLocationSettings(activity)
                } else {
                    // The settings were asked for once and GPS is still off: no fix comes, so load without it.
                    initLoadingData()
                }
                return
            }

            // If the preference is off, or the dialog has already been shown, loading starts at
            // once without location.
            if (appPreferences.showLocationPermissionsDialog && !locationDialogShown) {
                locationDialogShown = true

                with(
                    showDialog(
                        requireContext(),
                        getString(R.string.establishments_location_permissions_alert_title),
                        layoutRes = R.layout.md_alert_checkable,
                        cancelOnTouchOutside = false,
                        cancelable = false,
                        negativeButtonText = getString(R.string.establishments_location_permissions_action_negative),
                        negativeButtonAction = {
                            saveDoNotShowPreference(it.getCustomView())
                            initLoadingData()
                        },
                        positiveButtonText = getString(R.string.establishments_location_permissions_action_positive),
                        positiveButtonAction = {
                            saveDoNotShowPreference(it.getCustomView())
                            runWhenActive {
                                // The system permission prompt pauses the fragment. On the next
                                // onResume a grant leads into the location branch above, while a
                                // denial falls to initLoadingData, because locationDialogShown is
                                // already true.
                                PermissionHelper.requestPermissions(
                                    this,
                                    157,
                                    PermissionHelper.LOCATION_PERMISSIONS
                                )
                            }
                        }
                    )
                ) {
                    // The checkable layout has no default text. The message and checkbox labels
                    // are filled in here, and a missing view id is skipped through the safe calls.
                    val view = getCustomView()

                    view.findViewById<MaterialTextView>(R.id.message_text_view)?.text =
                        getString(R.string.establishments_location_permissions_alert_message)
                    view.findViewById<MaterialCheckBox>(R.id.check_box)?.text =
                        getString(R.string.establishments_location_permissions_choice_do_not_show)
                }
            } else {
                initLoadingData()
            }
        }
    }

    private fun initLoadingData() {
        // Collection runs on the IO dispatcher, but each page is handed to the adapter on the
        // main thread. collectLatest drops an unfinished submit when newer paging data arrives.
        loadingJob?.cancel()
        // Cancelling the previous job first keeps one collector alive, so a location fix that
        // arrives after a load has started replaces that load instead of running beside it.
        loadingJob = lifecycleScope.launch(CoroutineDispatchers.ioDispatcher) {
            viewModel?.filteredShopsData?.collectLatest { pagingData ->
                withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                    adapter.submitData(pagingData)
                }
            }
        }
    }

    /**
     * Only a checked box turns the preference off. An unchecked or missing box leaves it on, so
     * the dialog can appear again on a later fragment instance.
     */
    private fun saveDoNotShowPreference(view: View) =
        with(view.findViewById<MaterialCheckBox>(R.id.check_box)) {
            if (this != null && isChecked) {
                appPreferences.showLocationPermissionsDialog = false
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The refresh listener and options menu are set up on every view creation, including a
        // restored binding.
        binding?.refreshLayout?.setOnRefreshListener(LantaZoRefreshListener(this))
        setHasOptionsMenu(true)

        // On a restored binding the list adapter, paging observer and location helper are already
        // in place, and setting them up again would add second observers.
        if (bindingRestored) {
            return
        }

        binding?.shopsList?.adapter = adapter.withLoadStateFooter(LoadStateAdapter())

        // Load states from the adapter are observed for the fragment's lifecycle and handed to
        // LantaZoPagingObserver.
        adapter.toLiveState(pagingScope()).observe(this, LantaZoPagingObserver(this))

        // The fix is turned into a "latitude;longitude" filter, for example 50.45 and 30.52 become
        // "50.45;30.52". Updates are removed after the first fix so that only one reload happens.
        // The helper is registered as a lifecycle observer.
        locationHelper = LocationHelper(
            requireContext().applicationContext,
            LocationSettings(true, false),
            onLocation = { location ->
                val searchQuery = "${location.latitude};${location.longitude}"
                viewModel?.shopsFilter = searchQuery
                locationHelper?.removeLocationUpdates()

                initLoadingData()
            })
            .also(lifecycle::addObserver)
    }

    override fun createViewModel(savedInstanceState: Bundle?, binding: LantaZoFragmentBinding): LantaZoFragmentVM {
        return ViewModelProvider(this, viewModelFactory).get(LantaZoFragmentVM::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_shop_selector

    override fun getViewModelId(): Int = BR.viewModel

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val searchItem = menu.findItem(R.id.action_search)
        val searchActionView = searchItem.actionView as SearchView
        searchActionView.queryHint = getString(R.string.shop_selector_search_hint)
        searchActionView.findViewById<View>(R.id.search_plate).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorTransparent
            )
        )

        // Kept so that updateAdapterData can collapse the search view later.
        searchMenuItem = searchItem

        searchActionView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // The query is passed on only when it or the previous one has at least three characters
            override fun onQueryTextChange(newText: String): Boolean {
                // For example, with state "abc" and new text "ab" the value becomes "ab". From
                // "ab", new text "a" is ignored, but "abc" is passed on. A null state passes
                // nothing until three characters are typed.
                val state = viewModel?.searchQueryFlow?.value

                return when {
                    (state != null && (state.length >= 3)) && newText.length < 3 -> {
                        viewModel?.searchQueryFlow?.value = newText

                        false
                    }
                    (state != null && (state.length < 3)) && newText.length >= 3 -> {
                        viewModel?.searchQueryFlow?.value = newText

                        false
                    }
                    (state != null && (state.length >= 3)) && newText.length >= 3 -> {
                        viewModel?.searchQueryFlow?.value = newText

                        false
                    }
                    state == null && newText.length >= 3 -> {
                        viewModel?.searchQueryFlow?.value = newText

                        false
                    }
                    else -> false
                }
            }

            // Submitting does nothing extra because queries already go out as the text changes.
            override fun onQueryTextSubmit(query: String): Boolean = false
        })
    }

    /**
     * The title comes from the current back stack entry, or stays null when there is none.
     */
    override fun getConfig() = toolbarContent {
        setTitle { (this@LantaZoFragment).backStackEntryOf()?.let { it.titleOf() } }
        setSubtitleRes { R.menu.menu_toolbar }
    }

    companion object {
        const val unsetShopId = 0
    }

    /**
     * Collapses search and resets the query to null, so the next search needs three characters. It
     * then refreshes the adapter and suspends until the refresh finishes.
     */
    fun updateAdapterData() {
        lifecycleScope.launch {
            searchMenuItem?.collapseActionView()
            viewModel?.searchQueryFlow?.value = null
            adapter.refreshAndAwait()
        }
    }
}
