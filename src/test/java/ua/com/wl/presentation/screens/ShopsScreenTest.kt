package ua.com.wl.presentation.screens

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.BitmapDrawable
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ChainFragmentBinding
import app.databinding.ChainsFragmentBinding
import app.databinding.FragmentHomeBinding
import app.databinding.OfferCardBindingBase
import app.databinding.RubricsFragmentBinding
import app.databinding.ShopFragmentBinding
import app.databinding.ShopItemBinding
import app.databinding.ShopItemBindingImpl
import app.di.component.AppComponent2
import app.establishments.map.MapFragment
import app.presentation.imageviewer.ImageSliderDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import io.uployal.barleyandhops.R
import app.databinding.OtherFragmentBinding2
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.offers.listeners.rubrics.RubricsPagerAdapter
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragment
import ua.com.wl.presentation.screens.shop.ShopFragment
import ua.com.wl.presentation.screens.shop_selector.LantaZoFragment

/**
 * From the launcher: the chain picked at the app's prompt (Corner Cafe, so shop 10 of Kyiv is current),
 * then the app's own taps against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ShopsScreenTest {
    private val launched = LaunchedApp()

    @After
    fun tearDown() = launched.close()

    /** The establishments tab's shops list lists the city's shops, and a tapped row opens the shop. */
    @Test
    fun shopsTabListsTheCityShopsAndOpensTheTappedOne() {
        val main = launched.signIn()
        val list = shopsTab(main)
        launched.waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("Green Leaf Podil", "Corner Cafe Center"), (0..1).map { shopRow(list, it).titleText.text.toString() })
        launched.tap(shopRow(list, 1).root)
        val nav = main.liveNavController.value!!
        launched.waitFor { nav.currentDestination?.id == R.id.shopFragment }
        assertEquals(10, nav.currentBackStackEntry!!.arguments!!.getInt("shop_id"))
    }

    /**
     * The map tab asks for the location with its message, and builds a marker at each of the city's shops.
     * Play services draw no map here: the map's ready callback is handed one over a stand-in of the maps library.
     */
    @Test
    fun mapTabBuildsAMarkerAtEachShopOfTheCity() {
        val main = launched.signIn()
        establishments(main)
        launched.waitFor { ShadowDialog.getLatestDialog() is MaterialDialog }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(main.getString(R.string.establishments_location_permissions_alert_message),
            dialog.getCustomView().findViewById<TextView>(R.id.message_text_view).text.toString())
        launched.tap(dialog.getActionButton(WhichButton.NEGATIVE))

        val markers = mutableListOf<LatLng>()
        BitmapDescriptorFactory.zza(maps(com.google.android.gms.internal.maps.zzi::class.java, markers))
        CameraUpdateFactory.zza(maps(ICameraUpdateFactoryDelegate::class.java, markers))
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        val map = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<MapFragment>().single()
        map.onMapReady(GoogleMap(maps(IGoogleMapDelegate::class.java, markers)))
        launched.waitFor { markers.size == 2 }
        assertEquals(setOf(LatLng(50.4501, 30.5234), LatLng(50.4656, 30.5157)), markers.toSet())
    }

    /** A maps library interface answering with defaults and stand-ins; each marker added goes to [markers]. */
    private fun <T> maps(type: Class<T>, markers: MutableList<LatLng>, at: LatLng? = null): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            val options = args?.firstOrNull() as? MarkerOptions
            options?.let { markers.add(it.position) }
            when {
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "equals" -> proxy === args!![0]
                method.returnType == LatLng::class.java -> at
                method.returnType.isInterface -> maps(method.returnType, markers, options?.position)
                method.returnType == Boolean::class.javaPrimitiveType -> false
                method.returnType.isPrimitive && method.returnType != Void.TYPE -> java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(method.returnType, 1), 0)
                else -> null
            }
        })

    /**
     * A shops row's route button opens the route in the maps app; the row opens the shop's details with its
     * name, address, about, phone and services, and the header opens its photos.
     */
    @Test
    fun shopRowRoutesAndOpensTheDetailsWithThePhotos() {
        val main = launched.signIn()
        val list = shopsTab(main)
        assertEquals("Green Leaf Podil", shopRow(list, 0).titleText.text.toString())
        val route = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=50.4656,30.5157")).setPackage("com.google.android.apps.maps")
        shadowOf(main.packageManager).addResolveInfoForIntent(route, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.google.android.apps.maps"; name = "Maps" } })
        assertTrue(shopRow(list, 0).contentLayout.let { it.width > 0 && it.height > 0 })
        launched.tap(shopRow(list, 0).contentLayout)
        assertEquals(route.data, shadowOf(main).nextStartedActivity.data)

        launched.tap(shopRow(list, 0).root)
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        launched.waitFor { host.childFragmentManager.primaryNavigationFragment is ShopFragment }
        val shop = launched.screen<ShopFragmentBinding>(main, R.id.main_host_fragment)
        val details = listOf("Green Leaf Podil", "8 River Rd", "Loose-leaf tea by the river", "+380443334455", "Terrace")
        launched.waitFor { texts(shop.root).containsAll(details) }
        // The photos come with the shop's details (the list's rows have none).
        launched.waitFor { shop.viewModel!!.shop.value?.thumbPhotoUrls != null }
        launched.tap(shop.sortLayout)
        launched.waitFor { host.childFragmentManager.findFragmentByTag(ImageSliderDialog::class.java.name)?.view != null }
        val photos = host.childFragmentManager.findFragmentByTag(ImageSliderDialog::class.java.name)!!.requireView()
        assertEquals(2, photos.findViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount)
    }

    /**
     * Home's shop card opens the shop selector; declining location lists the chain's shops of the city, the
     * toolbar search (the menu its config names) narrows them, and a row's button makes the shop current.
     */
    @Test
    fun shopSelectorListsSearchesAndPicksTheCurrentShop() {
        val main = launched.signIn()
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        launched.tap(launched.screen<FragmentHomeBinding>(main, R.id.main_host_fragment).rootLayout)
        launched.waitFor { host.childFragmentManager.primaryNavigationFragment is LantaZoFragment && ShadowDialog.getLatestDialog() is MaterialDialog }
        val selector = host.childFragmentManager.primaryNavigationFragment as LantaZoFragment
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        launched.tap(dialog.getActionButton(WhichButton.NEGATIVE))
        assertFalse(dialog.isShowing)
        // Kyiv's shop of Corner Cafe (10); Green Leaf's (12) is another chain's.
        launched.waitFor { selector.adapter.itemCount == 1 }

        launched.waitFor { shadowOf(main).optionsMenu?.findItem(R.id.action_search) != null }
        val search = shadowOf(main).optionsMenu.findItem(R.id.action_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("Old Town", false)
        launched.waitFor { selector.adapter.itemCount == 0 }
        (search.actionView as SearchView).setQuery("Center", false)
        launched.waitFor { selector.binding!!.shopsList.findViewHolderForAdapterPosition(0) != null }

        val row = selector.binding!!.shopsList.findViewHolderForAdapterPosition(0)!!.itemView
        launched.tap(DataBindingUtil.getBinding<ShopItemBinding>(row)!!.favoriteButton)
        launched.waitFor { main.liveNavController.value!!.currentDestination?.id == R.id.homeFragment }
        val home = launched.screen<FragmentHomeBinding>(main, R.id.main_host_fragment)
        launched.waitFor { home.textFirst.text.toString() == "Corner Cafe Center" }
    }

    /**
     * With the location allowed and GPS off, the shop selector opens the location settings (no Play services here);
     * back from them with GPS still off, it lists the chain's shops of the city.
     */
    @Test
    fun shopSelectorListsTheShopsWhenTheLocationSettingsAreDeclined() {
        val main = launched.signIn()
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(main.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        launched.tap(launched.screen<FragmentHomeBinding>(main, R.id.main_host_fragment).rootLayout)
        launched.waitFor { host.childFragmentManager.primaryNavigationFragment is LantaZoFragment }
        val selector = host.childFragmentManager.primaryNavigationFragment as LantaZoFragment
        launched.waitFor { shadowOf(main).nextStartedActivity?.action == Settings.ACTION_LOCATION_SOURCE_SETTINGS }
        // The settings screen covers the selector, and the user comes back without turning GPS on.
        host.childFragmentManager.beginTransaction().setMaxLifecycle(selector, Lifecycle.State.STARTED).commitNow()
        host.childFragmentManager.beginTransaction().setMaxLifecycle(selector, Lifecycle.State.RESUMED).commitNow()
        launched.waitFor { selector.adapter.itemCount == 1 }
    }

    /**
     * The catalogue's toolbar chain button (the chain layout) lists the chains, and a chain's row opens its
     * shops. The current chain's page stays, with the current chain and shop. Another chain's first full page replaces
     * the stored shops, the current shop among them, so the app asks for a chain again (as ShopsAssistant.processShopsResponse does);
     * picking Green Leaf there makes its Kyiv shop (12) current, and the chain's shops (with no empty notice beside
     * them), the toolbar and home follow.
     */
    @Test
    fun chainButtonListsTheChainsAndThePickedChainsShopBecomesCurrent() {
        val main = launched.signIn()
        val nav = main.liveNavController.value!!
        launched.tap(main.findViewById(R.id.nav_item_offers))
        catalogueOf(main, 10)
        launched.tap(main.binding!!.cartHolder)
        launched.waitFor { nav.currentDestination?.id == R.id.chainsFragment }
        val chains = launched.screen<ChainsFragmentBinding>(main, R.id.main_host_fragment).recyclerView
        launched.waitFor { chains.findViewHolderForAdapterPosition(1) != null }
        // Each chain's row shows the chain's own image, as the stand-in serves it.
        launched.waitFor { (0..1).map { thumbColour(chains, it) }.let { it[0] != null && it[1] != null && it[0] != it[1] } }
        // The current chain's page lists its shops (of both cities) and stays, the current shop and chain as they were.
        launched.tap(launched.chainRow(main, "Corner Cafe").root)
        val page = launched.screen<ChainFragmentBinding>(main, R.id.main_host_fragment).mChainList
        launched.waitFor { page.findViewHolderForAdapterPosition(1)?.itemView?.isShown == true }
        repeat(20) { launched.idle() }
        assertEquals(R.id.chainFragment, nav.currentDestination?.id)
        assertTrue(texts(page).containsAll(listOf("Corner Cafe Center", "Corner Cafe Old Town")))
        val current = onMainLooper { (launched.app.appComponent as AppComponent2).productRepositoryProvider.get().fetchCurrentShop(true).getOrNull() }
        assertEquals(10 to 1, current?.shopId to current?.chainId)
        main.onBackPressedDispatcher.onBackPressed()
        launched.waitFor { nav.currentDestination?.id == R.id.chainsFragment && !page.isAttachedToWindow }
        // Green Leaf's page may hand over to the chain prompt within the tap's frame: that it opened is what counts.
        val opened = mutableListOf<Int>()
        nav.addOnDestinationChangedListener { _, destination, _ -> opened += destination.id }
        // The restored list may bind its rows a frame before it is shown again.
        launched.waitFor { launched.chainRow(main, "Green Leaf").root.isShown }
        launched.tap(launched.chainRow(main, "Green Leaf").root)
        launched.waitFor { R.id.chainFragment in opened }

        launched.pickChain(main, "Green Leaf")
        launched.waitFor { nav.currentDestination?.id == R.id.chainFragment && main.binding!!.chainName.text.toString() == "Green Leaf" }
        val shops = launched.screen<ChainFragmentBinding>(main, R.id.main_host_fragment).mChainList
        launched.waitFor { shops.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true }
        val shown = texts(main.findViewById(R.id.main_host_fragment))
        assertTrue(shown.contains("Green Leaf Podil"))
        assertFalse(shown.contains("No shops in this chain yet"))
        // Back through the chains list and the catalogue to home.
        while (nav.currentDestination?.id != R.id.homeFragment) {
            main.onBackPressedDispatcher.onBackPressed()
            launched.idle()
        }
        launched.waitFor { launched.screen<FragmentHomeBinding>(main, R.id.main_host_fragment).textFirst.text.toString() == "Green Leaf Podil" }
    }

    /**
     * The catalogue, once it has read the current shop [shopId]. It reads it in a transaction while started, and a
     * catalogue stopped before that ends holds the transaction (and the database's writes) until it starts again.
     */
    private fun catalogueOf(main: MainActivity, shopId: Int) {
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        launched.waitFor { host.childFragmentManager.primaryNavigationFragment is RubricsFragment }
        val pager = launched.screen<RubricsFragmentBinding>(main, R.id.main_host_fragment).viewPager
        launched.waitFor { (pager.adapter as? RubricsPagerAdapter)?.shopId == shopId }
    }

    /** The establishments screen, from its row in the More menu. */
    private fun establishments(main: MainActivity) {
        launched.tap(main.findViewById(R.id.otherFragment))
        launched.tap(launched.screen<OtherFragmentBinding2>(main, R.id.main_host_fragment).mBarcodeContainer)
    }

    private fun shopsTab(main: MainActivity): RecyclerView {
        establishments(main)
        launched.waitFor { main.findViewById<View>(R.id.tab_layout) != null }
        val tabs = main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        launched.tap(tabs.getTabAt(1)!!.view)
        var list: RecyclerView? = null
        launched.waitFor { list = main.findViewById<RecyclerView>(R.id.recycler_view); list?.isShown == true }
        return list!!
    }

    /**
     * The shops row shown at [position] now. Each page the list is handed again rebinds its rows (a shop's services
     * compare by identity), and the change swaps each row's holder with a spare one, so a row is looked up as it is used.
     */
    private fun shopRow(list: RecyclerView, position: Int): ShopItemBindingImpl {
        launched.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /** The colour at the middle of the image the chains row at [position] shows, once it is a loaded bitmap. */
    private fun thumbColour(list: RecyclerView, position: Int): Int? =
        (DataBindingUtil.getBinding<OfferCardBindingBase>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
            .thumbImage.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }

    /** The texts a user sees under [view]. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
