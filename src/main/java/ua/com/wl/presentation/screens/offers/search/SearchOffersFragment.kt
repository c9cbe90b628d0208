/*
 * Shows a search screen for one shop's offers. The view model is built from the navigation
 * arguments, and its searchQuery value is the state shared by the SearchView listeners, which
 * write it, and the paging collector, which reads it before handing pages to the adapter. The
 * injected OffersAdapter gets callbacks for navigation, pre-order counters and analytics. A long
 * press can also show a shop-schedule warning, limited per shop by WarnScheduleDataStore.
 * Collapsing the search action leaves for the rubrics screen.
 */
package ua.com.wl.presentation.screens.offers.search

import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.databinding.ViewDataBinding
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.afollestad.materialdialogs.MaterialDialog
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.analytics.Analytics
import app.ui.fragment.BaseDataBindingFragment
import app.ui.fragment.FragmentLifecycleViewModel
import app.perf.monitor.PerfMonitored
import app.perf.monitor.factory.ViewModelCreator
import app.extensions.toLiveState
import app.extensions.getCurrentDayStatus
import app.extensions.getMainActivityFlag
import ua.com.wl.data.isAlwaysVisible
import ua.com.wl.data.showMessageDialog
import app.extensions.toolbarContent
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore
import n.a.a.f.d.c.c.shop.schedule.WorkingHours
import app.databinding.SearchOffersBindingBase
import ua.com.wl.extensions.addItemDivider
import app.extensions.hideKeyboard
import app.extensions.navController
import app.extensions.setUp
import app.extensions.pagingScope
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import app.auth.core.Toggleable
import ua.com.wl.presentation.screens.offers.OffersAdapter
import app.ui.recycler.loadstate.LoadStateAdapter
import app.model.CoroutineDispatchers
import app.extensions.bindingRestored
import app.offers.search.SearchClickListener.INSTANCE as SearchClickListener
import app.offers.search.SearchOffersFragmentArgs
import app.offers.search.SearchPagingObserver
import app.offers.search.SearchProgressObserver

@PerfMonitored
class SearchOffersFragment : BaseDataBindingFragment<ViewDataBinding, FragmentLifecycleViewModel>(), Toggleable, MenuProvider {

    override fun getViewModelId() = BR.viewModel

    override fun getLayoutId() = R.layout.fragment_search_offers

    @Inject
    lateinit var viewModelFactories: ViewModelCreator

    @Inject
    lateinit var adapter: OffersAdapter

    @Inject
    lateinit var warnScheduleDataStore: WarnScheduleDataStore

    @Inject
    lateinit var analytics: Analytics

    private val navArgs by navArgs<SearchOffersFragmentArgs>()

    /**
     * Holds the currently shown schedule warning so a new one can dismiss it first, which keeps at
     * most one warning on screen.
     */
    private var warningDialog: MaterialDialog? = null

    private var searchMenuItem: MenuItem? = null

    @JvmField var isDataLoaded = false

    @JvmField var isFirstLoad = true

    /**
     * The shop id and cart flag travel to the default factory in a Bundle under "shop_id" and
     * "is_cart_enabled". ViewModelProvider scoped to this fragment returns the existing instance
     * on recreation, and every later use casts viewModel back to SearchOffersFragmentVM.
     */
    override fun createViewModel(arguments: Bundle?, binding: ViewDataBinding): FragmentLifecycleViewModel =
        ViewModelProvider(
            this,
            viewModelFactories.createDefault(
                Bundle().apply {
                    putInt("shop_id", navArgs.shopId)
                    putBoolean("is_cart_enabled", navArgs.isCartEnabled)
                }
            )
        )
        .get(SearchOffersFragmentVM::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getMainActivityFlag()?.observe(
            viewLifecycleOwner,
            SearchProgressObserver(this)
        )

        // Opens the offer screen from a lifecycle-bound coroutine. If no NavController is found
        // the tap is dropped, and a missing shop gives shop id 0.
        adapter.onItemClick = { offer ->
            lifecycleScope.launch {
                val navController = navController(R.id.searchOffersFragment) ?: return@launch
                navController.navigate(
                    SearchOffersFragmentDirections.actionSearchOffersFragmentToOfferFragment(
                        offer.id,
                        (viewModel as SearchOffersFragmentVM?)?.fetchShop()?.shopId ?: 0,
                        true,
                        true
                    )
                )
            }
        }

        // The pre-order counter and analytics run at once below, while the schedule check runs in
        // the coroutine, so the counter never waits for the warning. The add event is logged only
        // when sortOrder is 0.
        adapter.onItemLongClick = { offer ->
            // Предупреждение о графике работы магазина показывается не чаще, чем разрешает warnScheduleDataStore
            lifecycleScope.launch {
                val shop = (viewModel as SearchOffersFragmentVM?)?.fetchShop()
                val warning = shop?.getCurrentDayStatus()
                // Continues only when a shop exists and today's status is a ScheduleWarning; any
                // other status shows nothing.
                if (shop == null || warning !is WorkingHours.ScheduleWarning) return@launch

                if (!warnScheduleDataStore.shouldWarn(shop.shopId)) return@launch

                // The warn time is saved before the dialog appears, so a second long press on the
                // same shop is already refused by shouldWarn.
                withContext(CoroutineDispatchers.ioDispatcher) { warnScheduleDataStore.saveWarnTime(shop.shopId) }

                warningDialog?.dismiss()
                warningDialog = showMessageDialog(
                    requireContext(),
                    getString(R.string.work_schedule_warning),
                    getString(R.string.work_schedule_message, warning.toDisplayString(requireContext())),
                    false,
                    false,
                    negativeButton = getString(R.string.action_close)
                )
            }
            (viewModel as SearchOffersFragmentVM?)?.incOfferPreOrderCounter(offer.id, offer.weightUnit)
            if (offer.sortOrder == 0) analytics.logAddToPreOrder(offer.id, offer.name ?: "")
        }

        // Decrements the pre-order counter; the remove event is logged only when sortOrder is 1.
        adapter.onItemActionClick = { offer ->
            (viewModel as SearchOffersFragmentVM?)?.decOfferPreOrderCounter(offer.id, offer.weightUnit)
            if (offer.sortOrder == 1) analytics.logRemoveFromPreOrder(offer.id, offer.name ?: "")
        }

        (binding as SearchOffersBindingBase?)?.emptyContainer?.setOnClickListener(SearchClickListener)

        // Needed for onCreateOptionsMenu to be called and the search action to be set up.
        setHasOptionsMenu(true)

        // Setup runs only on a fresh binding, so the divider, the footer adapter and both
        // collectors are not attached twice to a restored view.
        if (!bindingRestored) {
            adapter.setUp()
            (binding as SearchOffersBindingBase?)?.recyclerView?.addItemDivider(R.drawable.shape_divider_small, isVertical = true)
            (binding as SearchOffersBindingBase?)?.recyclerView?.adapter = adapter.withLoadStateFooter(LoadStateAdapter())

            // distinctUntilChanged passes only changed load states to SearchPagingObserver; the
            // fragment itself, not the view lifecycle, is the owner.
            adapter.toLiveState(pagingScope())
                .distinctUntilChanged()
                .observe(this@SearchOffersFragment, SearchPagingObserver(this))

            // Данные передаются в адаптер, только если длина поискового запроса не меньше 3 символов
            lifecycleScope.launch(CoroutineDispatchers.ioDispatcher) {
                (viewModel as SearchOffersFragmentVM?)?.offers?.let { f ->
                    f.collectLatest { g ->
                        withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                            // A null query counts as length 0. For example "be" (2) is skipped and
                            // "bee" (3) is submitted. Collection runs on IO but submitData runs on
                            // the main dispatcher, and collectLatest cancels a pending submit when
                            // newer PagingData arrives.
                            if ((viewModel as SearchOffersFragmentVM?)?.searchQuery?.value?.length ?: 0 >= 3)
                                adapter.submitData(g)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Expanding the action view at once opens the screen already in search mode.
        val item = menu.findItem(R.id.action_offer_search).apply {
            expandActionView()
        }

        val searchView = item.actionView as SearchView
        searchView.queryHint = getString(R.string.offer_search_hint)
        // Makes the SearchView's inner plate transparent so only the toolbar background shows.
        searchView.findViewById<View>(R.id.search_plate).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorTransparent))

        searchMenuItem = item

        searchView.inputType = InputType.TYPE_CLASS_TEXT
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // On submit the query is written whatever its length, so a short query such as "ab" is
            // stored but the collector still skips it. Returning false leaves default handling to
            // SearchView.
            override fun onQueryTextSubmit(query: String): Boolean {
                (viewModel as SearchOffersFragmentVM?)?.searchQuery?.value = query
                searchView.hideKeyboard()
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                val oldValue = (viewModel as SearchOffersFragmentVM?)?.searchQuery?.value
                val newLength = newText.length
                // Запрос обновляется, когда новый текст достигает 3 символов или прежний уже был не короче 3
                with(oldValue) {
                    // The three branches together skip only the case where both old and new
                    // lengths are under 3. Old "ab" to "abc" updates, "abc" to "ab" updates, and
                    // "a" to "ab" does not.
                    if (
                        (this?.length ?: 0 < 3 && newLength >= 3)
                        || (this?.length ?: 0 >= 3 && newLength < 3)
                        || (this?.length ?: 0 >= 3 && newLength >= 3)
                    ) {
                        // Blank text is never written, so clearing "abc" to "" keeps "abc" as the
                        // stored query.
                        if (newText.trim().isNotEmpty()) (viewModel as SearchOffersFragmentVM?)?.searchQuery?.value = newText
                    }
                }
                return false
            }
        })

        item.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {

            override fun onMenuItemActionExpand(item: MenuItem): Boolean =
                true

            // Returning true lets the collapse happen; the user is sent to the rubrics screen with
            // empty arguments.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                navController(R.id.searchOffersFragment)?.navigate(R.id.action_searchOffersFragment_to_rubricsFragment, Bundle())
                return true
            }
        })

    }

    /**
     * Supplies the toolbar configuration, passing R.menu.menu_search_offers through
     * setSubtitleRes.
     */
    override fun getConfig(): MenuItemConfig
        = toolbarContent {
            setSubtitleRes { R.menu.menu_search_offers }
        }

    /**
     * Always returns true after calling isAlwaysVisible.
     */
    override fun isEnabled(): Boolean
        {
            isAlwaysVisible()
            return true
        }

    companion object {
        /** The state the search screen's listeners start from. */
        const val DEFAULT_STATE = 0
    }
}
