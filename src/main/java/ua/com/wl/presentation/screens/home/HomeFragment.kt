/*
 * Builds the home screen. Once the base class has inflated the layout and created the view model,
 * onViewCreated wires debounced taps on cards and buttons to navigation destinations. Only on a
 * fresh binding does it then set up the blur overlay and attach the news, novelties, promotions
 * and coupons adapters to their lists. Paging state from those adapters, both merged and per
 * adapter, feeds observer objects that receive this fragment and switch section and progress
 * visibility. The host activity is reached as MainActivity for its guest and progress flags, and
 * as a FlagChangeListener captured in onAttach.
 */
package ua.com.wl.presentation.screens.home

import app.extensions.navController
import app.extensions.onClickDebounce
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import android.app.Dialog
import app.extensions.secondsToMillis
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderEffectPrecision
import eightbitlab.com.blurview.RenderScriptBlur
import kotlinx.coroutines.Job
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.analytics.Analytics
import app.ui.fragment.BaseDataBindingFragment
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore
import app.extensions.navigateBack
import app.extensions.pagingScope
import app.extensions.toolbarContent
import app.perf.monitor.PerfMonitored
import ua.com.wl.core.extensions.paging.toMergedPagingUiState
import app.extensions.toLiveState
import ua.com.wl.data.properties.Configurator
import app.databinding.HomeFragmentBinding
import app.auth.core.FlagChangeListener
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import app.auth.core.Toggleable
import app.coupon.list.CouponsAdapter
import app.presentation.home.newsfeed.HomeSecondLayoutObserver as CouponsVisibilityObserver
import app.presentation.home.newsfeed.HomeLoginStateObserver
import app.presentation.home.newsfeed.HomeMergedStateObserver
import app.presentation.home.newsfeed.HomeProgressVisibilityObserver
import app.presentation.home.newsfeed.HomeRefreshListener
import app.presentation.home.newsfeed.HomeNewsFeedAdapter
import app.presentation.home.newsfeed.HomeThirdLayoutObserver as NewsVisibilityObserver
import app.presentation.home.newsfeed.HomeFourthLayoutObserver as NoveltiesVisibilityObserver
import app.presentation.home.newsfeed.HomeFifthLayoutObserver as PromotionsVisibilityObserver
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.offers.OffersAdapter
import promotions.screen.PromotionsAdapter
import ua.com.wl.presentation.views.adapters.ReservationTimeAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.extensions.bindingRestored

/**
 * The fragment implements MenuProvider for its toolbar setup and Toggleable to report whether the
 * cart button may appear.
 */
@PerfMonitored
class HomeFragment : BaseDataBindingFragment<HomeFragmentBinding, HomeFragmentVM>(), MenuProvider, Toggleable {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var configurator: Configurator

    /**
     * Set in onAttach and null when the host does not implement FlagChangeListener, in which case
     * the notifications card's tap does nothing.
     */
    private var activityCallbacks: FlagChangeListener? = null

    var loadJob: Job? = null

    /**
     * A tap opens the article screen with the item's id under "news_item_id". When no navigation
     * controller is found for homeFragment, the tap is ignored.
     */
    val newsAdapter: HomeNewsFeedAdapter = HomeNewsFeedAdapter().apply {
        onItemClickListener = { article ->
            val controller = (this@HomeFragment).navController(R.id.homeFragment)
            if (controller != null) {
                val bundle = Bundle()
                bundle.putInt("news_item_id", article.id)
                controller.navigate(R.id.article, bundle)
            }
        }
    }
    /**
     * The openDiscountPromo call runs in a coroutine on the fragment's lifecycleScope, so it is
     * cancelled if the fragment is destroyed first.
     */
    val promotionsAdapter: PromotionsAdapter = PromotionsAdapter().apply {
        onItemClick = { promo ->
            lifecycleScope.launch { openDiscountPromo(promo) }
        }
    }
    /**
     * A tap opens the coupon screen with the coupon's id under "coupon_id", and is ignored when no
     * controller is found.
     */
    val couponsAdapter: CouponsAdapter = CouponsAdapter().apply {
        onItemClickListener = { coupon ->
            val controller = (this@HomeFragment).navController(R.id.homeFragment)
            if (controller != null) {
                val bundle = Bundle()
                bundle.putInt("coupon_id", coupon.id)
                controller.navigate(R.id.coupon, bundle)
            }
        }
    }

    /**
     * This adapter and cashBackPromosAdapter are not bound to a list here. They take part only in
     * the merged paging state built in onViewCreated.
     */
    val discountPromosAdapter: PromotionsAdapter = PromotionsAdapter().apply {
        onItemClick = { promo ->
            lifecycleScope.launch { openDiscountPromo(promo) }
        }
    }
    val cashBackPromosAdapter: PromotionsAdapter = PromotionsAdapter().apply {
        onItemClick = { promo ->
            lifecycleScope.launch { openDiscountPromo(promo) }
        }
    }

    @Inject
    lateinit var warnScheduleDataStore: WarnScheduleDataStore

    @Inject
    lateinit var reservationTimeAdapter: ReservationTimeAdapter

    var warningDialog: Dialog? = null

    @Inject
    lateinit var noveltiesAdapter: OffersAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is scoped to this fragment's ViewModelStore through the injected factory, so
     * repeated calls return the same instance while that store lives.
     */
    override fun createViewModel(
        savedInstanceState: Bundle?,
        binding: HomeFragmentBinding
    ): HomeFragmentVM {
        return ViewModelProvider(this, viewModelFactory).get(HomeFragmentVM::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun getViewModelId(): Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binds this fragment as a layout variable (the reservation slots' adapter is read from it)
        binding?.setVariable(2, this)

        // Seeds the guest flag before HomeLoginStateObserver is registered at the end of this
        // method. Because LiveData delivers the current value when an observer becomes active,
        // that observer starts from this value.
        viewModel?.isDemoUser?.value = (activity as MainActivity).isGuest

        binding?.rootLayout?.let {
            // Each tap target below uses the same debounce call with a window given as
            // secondsToMillis(1). Rapid repeat taps therefore do not push the same destination
            // twice.
            it.onClickDebounce(secondsToMillis(1), 0L, false, this.lifecycleScope, { _, _ ->
                this.navController(R.id.homeFragment)
                    ?.navigate(R.id.action_global_select_shop, Bundle())
            })
        }

        binding?.notificationsCard?.let {
            it.onClickDebounce(secondsToMillis(1), 0L, false, this.lifecycleScope, { _, _ ->
                activityCallbacks?.onNotificationsIconClick()
            })
        }

        binding?.newspapersCard?.let {
            it.onClickDebounce(secondsToMillis(1), 0L, false, this.lifecycleScope, { _, _ ->
                this.navController(R.id.homeFragment)
                    ?.navigate(R.id.action_global_newsPapers1, Bundle())
            })
        }

        binding?.textFifth?.let {
            it.onClickDebounce(secondsToMillis(1), 0L, false, this.lifecycleScope, { _, _ ->
                this.navController(R.id.homeFragment)
                    ?.navigate(R.id.action_global_news, Bundle())
            })
        }

        // The novelties' "see all" opens the novelties (the catalogue has its own button).
        binding?.textSeventh?.let {
            it.onClickDebounce(secondsToMillis(1), 0L, false, this.lifecycleScope, { _, view ->
                NoveltyOffersClickHandler(this).invoke(view)
            })
        }

        binding?.textFourth?.let {
            it.onClickDebounce(secondsToMillis(1), 0L, false, this.lifecycleScope, { _, _ ->
                this.navController(R.id.homeFragment)
                    ?.navigate(R.id.action_global_promotions_1, Bundle())
            })
        }

        binding?.titleText?.let {
            it.onClickDebounce(secondsToMillis(1), 0L, false, this.lifecycleScope, { _, _ ->
                this.navController(R.id.homeFragment)
                    ?.navigate(R.id.coupons, Bundle())
            })
        }

        binding?.catalogButton?.let {
            it.onClickDebounce(secondsToMillis(1), 0L, false, this.lifecycleScope, { _, _ ->
                this.navController(R.id.homeFragment)
                    ?.navigate(R.id.action_global_catalog, Bundle())
            })
        }

        // "Book a table" opens the booking form.
        binding?.actionButton?.onClickDebounce(secondsToMillis(1), 0L, false, this.lifecycleScope) { _, view ->
            BookTableClickHandler(this).invoke(view)
        }

        // A pull-to-refresh gesture is handed to HomeRefreshListener, which receives the fragment
        // itself.
        binding?.refreshLayout?.setOnRefreshListener(HomeRefreshListener(this))

        // The injected novelties adapter gets its callbacks reassigned on every view creation, so
        // they always refer to the current fragment. An item tap opens the offer screen with its
        // id under "offer_id".
        noveltiesAdapter.onItemClick = { item ->
            val controller = this.navController(R.id.homeFragment)
            if (controller != null) {
                val bundle = Bundle()
                bundle.putInt("offer_id", item.id)
                controller.navigate(R.id.offer, bundle)
            }
        }

        // A long press is deliberately left with no effect.
        noveltiesAdapter.onItemLongClick = { item ->

        }
        // The action button on a novelty card goes to the view model's onFavorite.
        noveltiesAdapter.onItemActionClick = { item ->
            viewModel?.onFavorite(item)
        }

        (activity as? MainActivity)?.mainActivityFlag?.observe(
            viewLifecycleOwner,
            HomeProgressVisibilityObserver(this)
        )

        // Assigned before the bindingRestored check, so a restored binding still has its
        // reservation time taps routed through ReservationTimeClickHandler.
        reservationTimeAdapter.onTimeClick = { item ->
            ReservationTimeClickHandler(this).invoke(item)
        }
        // Everything below runs only for a fresh binding: blur setup, list decoration, adapter
        // binding and the paging observers. This stops dividers, attach listeners and observers
        // from being added a second time.
        if (bindingRestored) return

        // Blurred overlay: RenderEffect on Android 12+, RenderScript below
        val blurView = binding?.blurView
        val rootView = binding?.root as ViewGroup
        // The root's background is used to clear each frame before blurring, so the blurred
        // overlay shows that background rather than transparency.
        val windowBackground = rootView.background
        val blurAlgorithm: BlurAlgorithm =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderEffectBlur(blurView, RenderEffectPrecision.EXACT)
            else RenderScriptBlur(context)
        // A radius of 3.0f keeps the blur light. Auto update makes the overlay redraw as the
        // content behind it changes.
        blurView?.setupWith(rootView)
            ?.setFrameClearDrawable(windowBackground)
            ?.setBlurAlgorithm(blurAlgorithm)
            ?.setBlurRadius(3.0f)
            ?.setBlurAutoUpdate(true)

        binding?.listThird?.let {
            // This adds one horizontal divider between novelty cards, using shape_divider_small
            // when that drawable resolves.
            it.addItemDecoration(DividerItemDecoration(it.context, DividerItemDecoration.HORIZONTAL).apply { ContextCompat.getDrawable(it.context, R.drawable.shape_divider_small)?.let(::setDrawable) })
            // A card scrolled in is measured within the list's height as it stands; measured again once it is in,
            // one taller (more promotion labels) makes the list grow to it, so the card keeps its price.
            it.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                // The relayout is posted rather than called directly, so it runs after the current
                // layout pass has finished.
                override fun onChildViewAttachedToWindow(view: View) { view.post(view::requestLayout) }
                override fun onChildViewDetachedFromWindow(view: View) = Unit
            })
        }
        // Novelties are shown in the compact card form on home.
        noveltiesAdapter.isCompact = true
        // Four adapters are bound to lists here: news to the second list, novelties to the third,
        // promotions to the fourth and coupons to the first.
        binding?.listSecond?.adapter = newsAdapter
        binding?.listThird?.adapter = noveltiesAdapter
        binding?.listFourth?.adapter = promotionsAdapter
        binding?.listFirst?.adapter = couponsAdapter

        // Stub visibility is computed asynchronously, before the paging observers below start
        // reporting.
        setStubVisibility()

        // This combines the paging load states of all six adapters into one state.
        // HomeMergedStateObserver handles it, for example to end the refresh spinner once every
        // adapter has reported.
        newsAdapter.toMergedPagingUiState(
            noveltiesAdapter,
            promotionsAdapter,
            couponsAdapter,
            discountPromosAdapter,
            cashBackPromosAdapter,
            pagingScope()
        ).observe(this, HomeMergedStateObserver(this))
        // Each bound adapter's own paging state drives the visibility of its section, so an empty
        // list can hide its block independently.
        newsAdapter.toLiveState(pagingScope())
            .observe(this, NewsVisibilityObserver(this))
        noveltiesAdapter.toLiveState(pagingScope())
            .observe(this, NoveltiesVisibilityObserver(this))
        promotionsAdapter.toLiveState(pagingScope())
            .observe(this, PromotionsVisibilityObserver(this))
        couponsAdapter.toLiveState(pagingScope())
            .observe(this, CouponsVisibilityObserver(this))

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed,
        // unlike the paging observers above, which are tied to the fragment itself.
        viewModel?.isDemoUser?.observe(
            viewLifecycleOwner,
            HomeLoginStateObserver(this)
        )
    }

    // The cart button may show over home
    override fun isEnabled(): Boolean
        {
            return true
        }

    /**
     * The safe cast leaves activityCallbacks null for hosts that do not implement
     * FlagChangeListener, rather than throwing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityCallbacks = context as? FlagChangeListener
    }

    /**
     * In single-shop mode the toolbar shows a logo icon; otherwise the title is explicitly
     * cleared. The subtitle is set in both cases.
     */
    override fun getConfig(): MenuItemConfig = toolbarContent {
        if (configurator.isSingleShopMode()) {
            setIconRes(ToolbarLogoIdProvider)
        } else {
            setTitle { null }
        }

        setSubtitleRes(ToolbarMenuIdProvider)
    }

    /**
     * The update runs in the view's lifecycle scope, so it is cancelled if the view is destroyed
     * before it completes.
     */
    private fun setStubVisibility() {
        viewLifecycleOwner.lifecycleScope.launch {
            StubVisibilityUpdater(this@HomeFragment)()
        }
    }

    companion object {
        /** The flags value the screen's observers start from. */
        const val NO_FLAGS = 0
    }
}
