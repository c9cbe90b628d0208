package ua.com.wl.presentation.screens.establishments.filter

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import io.uployal.barleyandhops.R
import io.uployal.barleyandhops.databinding.FragmentCitiesFilterBinding
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import app.extensions.currentNavDestination
import app.extensions.labelString
import app.extensions.reload
import app.extensions.setNavigationResult
import app.extensions.setOnDebounceClickListener
import app.extensions.toolbarContent
import app.extensions.uiScope
import app.extensions.viewScope
import app.model.CoroutineDispatchers
import app.paging.state.toLiveState
import app.perf.monitor.PerfMonitored
import app.perf.monitor.factory.ViewModelCreator
import app.ui.fragment.BaseDataBindingFragment
import app.ui.fragment.FragmentLifecycleViewModel
import app.ui.recycler.loadstate.PagingLoadStateAdapter

@PerfMonitored
class CitiesFilterFragment : BaseDataBindingFragment(), MenuProvider {
    override val layoutId: Int
        get() = R.layout.fragment_cities_filter
    override val viewModelId: Int
        get() = 8

    var firstLoad: Boolean = true
    var hasData: Boolean = false

    private val navArgs by navArgs<CitiesFilterFragmentArgs>()

    @Inject
    lateinit var viewModelFactories: ViewModelCreator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the id here already runs the selection observer, but the adapter is still empty
        // then, so nothing is shown until the view model's cities arrive.
        cityId = navArgs.cityId
    }

    override fun createViewModel(savedInstanceState: Bundle?, binding: ViewDataBinding): FragmentLifecycleViewModel {
        // The view model receives the starting city under "city_id".
        return ViewModelProvider(this, viewModelFactories.createDefault(Bundle().apply { putInt("city_id", navArgs.cityId) }))[CitiesFilterFragmentVM::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bind = binding as? FragmentCitiesFilterBinding
        bind?.swipeRefresh?.setOnRefreshListener {
            lifecycleScope.launch { adapter.reload() }
        }
        bind?.applyButton?.setOnDebounceClickListener(enabled = true, scope = uiScope()) {
            // Returns the current selection, which stays the navigation argument's id if the user
            // picked nothing.
            setNavigationResult("city_id", cityId)
            findNavController().navigateUp()
        }
        // A restored binding keeps its adapter and observers, so attaching them again would
        // register duplicates.
        if (!bindingRestored) {
            (binding!! as FragmentCitiesFilterBinding).recyclerView.adapter = adapter.withLoadStateFooter(PagingLoadStateAdapter())
            adapter.toLiveState(viewScope()).observe(this, CitiesPagingObserver(this))
            lifecycleScope.launch(CoroutineDispatchers.background) {
                (viewModel as CitiesFilterFragmentVM?)?.cities?.collectLatest { items ->
                    withContext(CoroutineDispatchers.main.immediate) {
                        adapter.submitData(items)
                    }
                }
            }
        }
    }

    private val adapter: CitiesAdapter = CitiesAdapter().apply {
        // Picking a city updates cityId, which re-marks the list.
        selectionListener = { cityId = it.id }
    }

    // Changing the selection re-marks the selected city in the already loaded list.
    private var cityId: Int by Delegates.observable(-1) { _, _, newValue ->
        lifecycleScope.q {
            val selected = newValue
            // Rebuilds the list only from items already loaded and drops unloaded placeholders, so
            // the new list holds just those items with the selection flag recomputed.
            adapter.submitData(PagingData.from(adapter.snapshot().toList()
                    .map { it?.let { item -> CityFilterWrapper(item.id, item.name, item.id == selected) } }
                    .toMutableList()
                    .filterNotNull()))
        }
    }

    override fun getToolbarContent(): MenuItemConfig = toolbarContent {
        title = { currentNavDestination()?.labelString() }
        iconRes = { R.drawable.ic_nav_close }
        iconClickListener = { View.OnClickListener { findNavController().navigateUp() } }
    }
}
