package ua.com.wl.presentation.screens.main

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.auth.core.FlagChangeListener
import app.auth.core.MenuItemConfig
import app.databinding.MainActivityBinding
import app.perf.monitor.PerfMonitored
import app.presentation.main.observers.CartClickListener
import app.presentation.main.observers.CartVisibilityObserver
import app.presentation.main.observers.ChainContentObserver
import app.presentation.main.observers.DeepLinkNavObserver
import app.presentation.main.observers.MainFragmentLifecycleCallbacks
import app.presentation.main.observers.MainNavEvent
import app.presentation.main.observers.SelectChainNavObserver
import app.presentation.main.observers.SelectShopNavObserver
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.core.update.UpdateManager
import javax.inject.Inject

/**
 * The main screen: the main navigation graph in its host, the bottom navigation, the cart and
 * chain buttons, and the screen a tapped push notification asks for.
 */
@PerfMonitored
class MainActivity : AppCompatActivity(), HasAndroidInjector, FlagChangeListener {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var configurator: Configurator

    val viewModel: MainActivityVM by viewModels { viewModelFactory }

    @JvmField
    var binding: MainActivityBinding? = null

    /** Play's in-app update manager (Play's own when none is handed in before onCreate). */
    var appUpdateManager: AppUpdateManager? = null

    /** Set once the navigation host exists; observers drop their events while it is empty. */
    @JvmField
    val liveNavController = MutableLiveData<NavController>()

    /** The toolbar and cart-holder settings of the last started MenuProvider fragment. */
    @JvmField
    var menuItemConfig: MenuItemConfig? = null

    /** Whether the resumed fragment lets the cart button show. */
    @JvmField
    var isCartFabShowable = false

    @JvmField
    val hasNonExpiredCartOffer = MutableLiveData(false)

    /** What Toggleable fragments watch to know the cart button state. */
    val mainActivityFlag: LiveData<Boolean> get() = hasNonExpiredCartOffer

    val isBottomNavVisible = MutableLiveData(true)
    val isToolbarVisible = MutableLiveData(true)
    val visibilityFlag: MutableLiveData<Boolean> get() = isBottomNavVisible
    val isRubricsScreenActive = MutableLiveData<Boolean?>()
    val invertRubricsCollapseState = MutableStateFlow<Boolean?>(null)
    val invertProductsCollapseState = MutableStateFlow<Boolean?>(null)

    /**
     * True when the user entered without registration (the LOGIN_WITHOUT_REGISTRATION extra);
     * the screens read it under the names below.
     */
    var isGuest = false

    /** Shows the bottom navigation again once a screen's loading ends. */
    val loadingObserver = Observer<Boolean> { loading ->
        if (loading == false) isBottomNavVisible.value = true
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isGuest = intent.getBooleanExtra("LOGIN_WITHOUT_REGISTRATION", false)

        val binding = DataBindingUtil.setContentView<MainActivityBinding>(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        binding.setVariable(BR.viewModel, viewModel)
        this.binding = binding
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(UpdateManager(this, appUpdateManager ?: AppUpdateManagerFactory.create(this)))

        supportFragmentManager.registerFragmentLifecycleCallbacks(MainFragmentLifecycleCallbacks(this), true)

        // The host is added here with the main graph, so a recreated activity keeps the restored one.
        val navHost = supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment?
            ?: NavHostFragment.create(R.navigation.nav_graph_main).also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.main_host_fragment, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        val navController = navHost.navController
        // The bar's item of a screen: an item's id is the main graph's destination or its global action to one.
        fun tabOf(destination: NavDestination?) = binding.bottomNavigation.menu.children.map { it.itemId }
            .firstOrNull { (navController.graph.getAction(it)?.destinationId ?: it) == destination?.id }
        // A tab's screen replaces the screens above home, and the tab shown is not opened again.
        val tabOptions = NavOptions.Builder().setPopUpTo(navController.graph.startDestination, false).setLaunchSingleTop(true).build()
        var marking = false
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            if (!marking && tabOf(navController.currentDestination) != item.itemId) navController.navigate(item.itemId, null, tabOptions)
            true
        }
        // The bar marks the tab of the screen shown, after the back key too; a screen of no tab, that of the nearest screen
        // below it with one (the notification history More's), without opening that tab.
        navController.addOnDestinationChangedListener { controller, _, _ ->
            marking = true
            controller.backStack.descendingIterator().asSequence().firstNotNullOfOrNull { tabOf(it.destination) }
                ?.let { binding.bottomNavigation.selectedItemId = it }
            marking = false
        }
        liveNavController.value = navController

        binding.cartFabLayout.setOnClickListener(CartClickListener(this))
        binding.cartHolder.setOnClickListener {
            liveNavController.value?.navigate(R.id.action_global_select_chain)
        }

        observeViewModel()
        if (savedInstanceState == null) {
            routePush(intent.extras)
            openTableLink(intent.getStringExtra("data_string"))
        }
    }

    /**
     * A table link (shops/<id>/menu?table_number=N) the auth screen handed on: its shop, with its
     * chain, becomes current and its menu opens through the bar's offers tab; the ordering form reads the table from the same extra.
     */
    private fun openTableLink(link: String?) {
        val uri = Uri.parse(link ?: return)
        if (!uri.pathSegments.containsAll(listOf("shops", "menu")) || uri.getQueryParameter("table_number") == null) return
        val shopId = uri.pathSegments.getOrNull(1)?.toIntOrNull() ?: return
        // The menu opens once the shop is current; the chain prompt (from ON_CREATE, after onCreate) waits for it.
        viewModel.tableShopSelection = lifecycleScope.launch {
            viewModel.selectShop(shopId)
            binding?.bottomNavigation?.selectedItemId = R.id.nav_item_offers
        }
    }

    /** The started MenuProvider fragment's menu (its config's subtitleRes) in the toolbar. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuItemConfig?.subtitleRes?.let { menuInflater.inflate(it, menu) }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        menuItemConfig?.onSelected?.invoke(item) ?: super.onOptionsItemSelected(item)

    /** A screen asks for a bottom-bar tab ([flag]: the tab's item, and the main graph's action of that id): the bar selects it, marking it, and navigates. */
    override fun onFlagChanged(flag: Int, value: Boolean) {
        binding?.bottomNavigation?.selectedItemId = flag
    }

    override fun onNotificationsIconClick() {
        liveNavController.value?.navigate(R.id.notificationsHistory)
    }

    private fun observeViewModel() {
        isBottomNavVisible.observe(this) { visible ->
            binding?.bottomNavigation?.visibility = if (visible) View.VISIBLE else View.GONE
        }
        isToolbarVisible.observe(this) { visible ->
            binding?.secondaryToolbar?.visibility = if (visible) View.VISIBLE else View.GONE
        }
        viewModel.cartState.observe(this, CartVisibilityObserver(this))
        viewModel.shopDetails.observe(this, ChainContentObserver(this))
        viewModel.navEvent.observe(this) { event ->
            when (event) {
                is MainNavEvent.SelectChainEvent -> SelectChainNavObserver(this).onChanged(event)
                is MainNavEvent.SelectShopEvent -> SelectShopNavObserver(this).onChanged(event)
            }
        }
    }

    /**
     * A tapped push notice comes through the auth screen with its extras: "show_push_type" names
     * the screen and "click_action" its category.
     */
    private fun routePush(extras: Bundle?) {
        extras ?: return
        liveNavController.observe(this, DeepLinkNavObserver(extras.getString("show_push_type"),
            extras.getString("click_action"), extras, liveNavController, this))
    }
}
