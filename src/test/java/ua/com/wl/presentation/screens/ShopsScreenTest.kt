package ua.com.wl.presentation.screens

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ShopItemBindingImpl
import app.databinding.ShopItemBinding
import dagger.android.AndroidInjector
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.api.request.SignInRequest
import app.api.request.SmsCodeRequest
import app.di.component.AppComponent2
import androidx.work.impl.WorkManagerImpl
import backend.Backend
import io.uployal.barleyandhops.R
import ua.com.wl.presentation.screens2.onMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import ua.com.wl.core.App
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.shop_selector.LantaZoFragment
import ua.com.wl.presentation.screens.shop_selector.LantaZoFragmentVM
import androidx.appcompat.widget.SearchView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.robolectric.shadows.ShadowDialog

/**
 * Job 30 as the main screen reaches it: the establishments screen's shops tab lists the shops of the user's city
 * from the backend stand-in (the app's own component, on the configured port), and a tapped row opens the shop.
 */
@RunWith(RobolectricTestRunner::class)
class ShopsScreenTest {
    private val backend = Backend(8080, "stubs/backend/seed.json").start()
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val component get() = app.appComponent as AppComponent2

    @Before
    fun signIn() = onMainLooper {
        ShadowApplication.setProcessName(app.applicationInfo.processName)
        val auth = component.authRepositoryProvider.get()
        auth.requestSmsCode(SmsCodeRequest(PHONE)).getOrThrow()
        auth.signIn(SignInRequest(PHONE, backend.lastCode(PHONE)), "1.0").getOrThrow()
        // Kyiv (id 1) becomes the user's city, as picking it at sign-up does.
        val shops = component.productRepositoryProvider.get()
        shops.setCityWithoutRegistration(shops.fetchPage(1, 128).getOrThrow()!!.items.first { it.id == 1 })
    }

    /** WorkManager and the database are process-wide: the next test's App starts them anew. */
    @After
    fun tearDown() {
        backend.stop()
        for (name in arrayOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        UployalDatabase.instance = null
    }

    @Test
    fun shopsTabListsTheCityShopsAndOpensTheTappedOne() {
        val navController = mainGraph()
        navController.navigate(R.id.action_global_establishments)
        waitFor { activity.findViewById<ViewPager2>(R.id.view_pager) != null }
        activity.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(1, false)
        waitFor { activity.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(0) != null }
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)

        // Only the Kyiv shop (10) of the stand-in's two shops is listed.
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Corner Cafe Center", DataBindingUtil.getBinding<ShopItemBindingImpl>(row)!!.titleText.text.toString())
        row.performClick()
        waitFor { navController.currentDestination?.id == R.id.shopFragment }
        assertEquals(10, navController.currentBackStackEntry!!.arguments!!.getInt("shop_id"))
    }

    /**
     * Job 28 in MainActivity: with no current shop the program opens the shop selector itself; declining location
     * lists the city's shops, the toolbar search (the menu its config names) narrows them, and a row's button makes
     * the shop current.
     */
    @Test
    fun shopSelectorListsSearchesAndPicksTheCurrentShop() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith(".HomeFragment")) Fragment() else super.instantiate(classLoader, className)
        }
        val main = controller.setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        waitFor { host.childFragmentManager.primaryNavigationFragment is LantaZoFragment && ShadowDialog.getLatestDialog() is MaterialDialog }
        val selector = host.childFragmentManager.primaryNavigationFragment as LantaZoFragment
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getActionButton(WhichButton.NEGATIVE).performClick()
        assertFalse(dialog.isShowing)
        // Kyiv's one shop (10) of the stand-in's two.
        waitFor { selector.adapter.itemCount == 1 }

        waitFor { shadowOf(main).optionsMenu?.findItem(R.id.action_search) != null }
        val search = shadowOf(main).optionsMenu.findItem(R.id.action_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("Old Town", false)
        assertEquals("Old Town", (selector.viewModel as LantaZoFragmentVM).searchQueryFlow.value)
        waitFor { selector.adapter.itemCount == 0 }
        (search.actionView as SearchView).setQuery("Center", false)
        waitFor { selector.binding!!.shopsList.findViewHolderForAdapterPosition(0) != null }

        val row = selector.binding!!.shopsList.findViewHolderForAdapterPosition(0)!!.itemView
        DataBindingUtil.getBinding<ShopItemBinding>(row)!!.favoriteButton.performClick()
        waitFor { host.childFragmentManager.primaryNavigationFragment !is LantaZoFragment }
        assertEquals(10, onMainLooper { component.productRepositoryProvider.get().fetchCurrentShop().getOrNull()?.shopId })
    }

    private lateinit var activity: AppCompatActivity

    /**
     * The main graph in a host activity, its screens injected by MainActivity's component as MainActivity's
     * fragments are (the graph's start screen, home, may still be out of the build: a blank page stands in then).
     */
    @Suppress("UNCHECKED_CAST")
    private fun mainGraph(): NavController {
        val injectors = (component.MainActivityComponentFactory(null).create(MainActivity()) as AppComponent2.MainActivityComponent)
            .mapOfClassOfAndProviderOfAndroidInjectorFactoryOf()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        activity = controller.get()
        activity.setTheme(R.style.AppTheme)
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                // Home (the start screen) needs MainActivity as its host: an empty fragment stands for it here.
                try { if (className.endsWith(".HomeFragment")) Fragment() else super.instantiate(classLoader, className) } catch (missing: Fragment.InstantiationException) { Fragment() }
        }
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                (injectors[f.javaClass]?.get() as AndroidInjector.Factory<Fragment>?)?.create(f)?.inject(f)
            }
        }, true)
        controller.setup()
        val host = NavHostFragment.create(R.navigation.nav_graph_main)
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        return host.navController
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private companion object {
        const val PHONE = "380501112233"
    }
}
