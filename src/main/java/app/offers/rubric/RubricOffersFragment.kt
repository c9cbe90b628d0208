package app.offers.rubric

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import app.config.repository.RubricOffersRepository
import app.model.CoroutineDispatchers
import app.paging.state.toLiveState
import app.perf.monitor.PerfMonitored
import app.perf.monitor.factory.ViewModelCreator
import app.ui.binding.RubricOffersFragmentBinding
import app.ui.fragment.BaseDataBindingFragment
import app.ui.recycler.loadstate.LoadStateAdapter
import app.viewmodel.ObservableViewModel
import com.google.firebase.perf.util.URLWhitelist
import io.uployal.barleyandhops.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.offers.OffersAdapter
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragmentVM

@PerfMonitored
class RubricOffersFragment : BaseDataBindingFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_rubric_offers

    @Inject
    lateinit var viewModelFactories: ViewModelCreator

    @Inject
    lateinit var adapter: OffersAdapter

    @Inject
    lateinit var rubricSource: RubricOffersRepository

    @Inject
    lateinit var analytics: Analytics

    private var refreshJob: Job? = null

    private var shopId = UNSET

    var initialLoad = true

    var pendingRefresh = false

    var analyticsTracker: b.a.a.c_2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to UNSET (0) when the argument is absent, so a missing shop id reads as 0
        // rather than failing here.
        shopId = requireArguments().getInt("shop_id", UNSET)
    }

    override fun getViewModelId(): Int {
        return 8
    }

    override fun createViewModel(savedInstanceState: Bundle?, binding: ViewDataBinding?): ObservableViewModel? {
        binding as RubricOffersFragmentBinding?

        // One view model instance per shop and rubric pair
        val viewModelId = "${arguments?.getInt("shop_id")} ${arguments?.getInt("rubric_id")}"

        // The string key is keyed on both arguments, so two fragments for different shop and
        // rubric pairs in the same store never share a view model, while a recreated fragment for
        // the same pair gets its old one back.
        return ViewModelProvider(
                this,
                viewModelFactories.create(
                        requireArguments(),
                        this,
                        arguments))
                .get(viewModelId, RubricOffersFragmentVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModel as RubricOffersFragmentVM?)?.isLoading?.m((activity as MainActivity).loadingState)

        (binding as RubricOffersFragmentBinding?)?.refreshLayout?.apply {
            setOnRefreshListener {
                // Marks that the next load result comes from a user pull, so it can be told apart
                // from the first load.
                pendingRefresh = true
                adapter.refresh()
            }
        }

        adapter.apply {
            onItemClick = {
            }
            onItemLongClick = {
            }
            onItemActionClick = {
            }
        }

        (viewModel as RubricOffersFragmentVM?)?.isLoading?.observe(viewLifecycleOwner) { loading ->
        }

        (binding as RubricOffersFragmentBinding?)?.offersList?.h(object : RecyclerView.OnScrollListener() {
        })

        // Adapter wiring, decorations and observers are set up only for a fresh binding; a
        // restored binding keeps its existing setup, so running this again would stack duplicates.
        if (!bindingRestored) {
            (binding as RubricOffersFragmentBinding?)?.offersList?.let {
                URLWhitelist.u(it, R.drawable.shape_divider_small, 0, 0.0f, true, 6)
            }

            URLWhitelist.C3(adapter)

            (binding as RubricOffersFragmentBinding?)?.offersList?.adapter = adapter.C(LoadStateAdapter())

            val livePaging = adapter.toLiveState(URLWhitelist.O1(this))

            // Drops repeated equal paging states so observers react only to real changes.
            val combinedLiveData = livePaging.distinctUntilChanged()

            // Observed with the fragment as owner, not the view lifecycle owner, so it outlives
            // view recreation.
            combinedLiveData.observe(this) { event ->
            }

            lifecycleScope.launch(CoroutineDispatchers.dispatcher) {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any running refresh so it cannot touch a destroyed view.
        refreshJob?.cancel()
        (activity as MainActivity).visibilityFlag.setValue(true)
    }

    /**
     * Only the cache flag is written; the outState bundle is left untouched.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Restored screens read from the local cache first
        (viewModel as RubricOffersFragmentVM?)?.savedStateHandle?.b("is_db_cache_preferred", true)
    }

    companion object {

        /**
         * Zero doubles as "no shop given".
         */
        private const val UNSET = 0
    }
}
