/*
 * Shows a paged list of cities and lets the user pick one, returning the choice to the previous
 * screen. The current choice lives in cityId: it starts from the navigation argument, changes on
 * each row click, and every change rebuilds the loaded list with the new city marked.
 * onViewCreated attaches the adapter, streams the view model's pages into it and wires
 * pull-to-refresh. The apply button sends cityId back as the "city_id" navigation result and pops
 * this screen.
 */
package ua.com.wl.presentation.screens.establishments.filter

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import app.databinding.CitiesFilterFragmentBindingBase as FragmentCitiesFilterBinding
import app.establishments.cities.CitiesFilterAdapter as CitiesAdapter
import app.establishments.cities.CitiesFilterFragmentArgs
import app.establishments.cities.CitiesPagingObserver
import app.establishments.cities.CityFilterWrapper
import app.extensions.bindingRestored
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import app.extensions.backStackEntryOf
import app.extensions.titleOf
import app.extensions.refreshAndAwait
import app.extensions.setNavigationResult
import app.extensions.onClickDebounce
import app.extensions.toolbarContent
import app.extensions.pagingScope
import app.model.CoroutineDispatchers
import app.extensions.toLiveState
import app.perf.monitor.PerfMonitored
import app.perf.monitor.factory.ViewModelCreator
import app.ui.fragment.BaseDataBindingFragment
import app.ui.fragment.FragmentLifecycleViewModel
import app.ui.recycler.loadstate.LoadStateAdapter

@PerfMonitored
class CitiesFilterFragment : BaseDataBindingFragment<FragmentCitiesFilterBinding, CitiesFilterFragmentVM>(), MenuProvider {
    override fun getLayoutId(): Int =
        R.layout.fragment_cities_filter
    override fun getViewModelId(): Int =
        BR.viewModel

    @JvmField var isInitialLoading: Boolean = true
    @JvmField var isViewReady: Boolean = false

    private val navArgs by navArgs<CitiesFilterFragmentArgs>()

    @Inject
    lateinit var viewModelFactories: ViewModelCreator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigning here fires the observable delegate, whose rebuild is deferred until the
        // fragment is started.
        cityId = navArgs.cityId
    }

    override fun createViewModel(savedInstanceState: Bundle?, binding: FragmentCitiesFilterBinding): CitiesFilterFragmentVM {
        // The view model gets the starting city under the "city_id" key through the factory's
        // default arguments.
        return ViewModelProvider(this, viewModelFactories.createDefault(Bundle().apply { putInt("city_id", navArgs.cityId) }))[CitiesFilterFragmentVM::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bind = binding
        bind?.swipeRefresh?.setOnRefreshListener {
            // The refresh indicator's work finishes only after the adapter reports the refresh as
            // done.
            lifecycleScope.launch { adapter.refreshAndAwait() }
        }
        // The click handler is tied to the view lifecycle scope, so presses after the view is
        // destroyed are not handled.
        bind?.applyButton?.onClickDebounce(scope = viewLifecycleOwner.lifecycleScope) {
            setNavigationResult("city_id", cityId)
            findNavController().navigateUp()
        }
        // The adapter, footer and observers are attached only for a fresh binding, so they are not
        // attached twice.
        if (!bindingRestored) {
            binding!!.recyclerView.adapter = adapter.withLoadStateFooter(LoadStateAdapter())
            adapter.toLiveState(pagingScope()).observe(this, CitiesPagingObserver(this))
            lifecycleScope.launch(CoroutineDispatchers.ioDispatcher) {
                // collectLatest drops an unfinished submit when a newer page set arrives; pages
                // are gathered on the IO dispatcher and handed to the adapter on the main one.
                viewModel?.cities?.collectLatest { items ->
                    withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                        adapter.submitData(items)
                    }
                }
            }
        }
    }

    @JvmField val adapter: CitiesAdapter = CitiesAdapter().apply {
        // Setting cityId here triggers the re-marking in its delegate.
        onCityClick = { cityId = it.id }
    }

    // Changing the selection re-marks the selected city in the already loaded list.
    private var cityId: Int by Delegates.observable(-1) { _, _, newValue ->
        lifecycleScope.launchWhenStarted {
            val selected = newValue
            // Nulls are dropped and each loaded item gets its flag from the id match; with
            // selected 5 and ids 3, 5, the flags become false, true.
            adapter.submitData(PagingData.from(adapter.snapshot().toList()
                    .map { (it as CityFilterWrapper?)?.let { item -> CityFilterWrapper(item.id, item.name, item.id == selected) } }
                    .toMutableList()
                    .filterNotNull()))
        }
    }

    override fun getConfig(): MenuItemConfig = toolbarContent {
        setTitle { backStackEntryOf()?.titleOf() }
        setIconRes { R.drawable.ic_nav_close }
        // The close icon leaves without setting a navigation result.
        setClickListener { View.OnClickListener { findNavController().navigateUp() } }
    }
}
