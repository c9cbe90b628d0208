/*
 * Shows a two-page pager of orders and pre-orders linked to a tab strip, with a toolbar that has a
 * logo icon and the main menu. The binding is inflated once and reused when the view is recreated.
 * onCreateView marks that reuse, so onViewCreated does not build the adapter, pager settings and
 * tab mediator a second time.
 */
package ua.com.wl.presentation.screens.purchases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import io.uployal.barleyandhops.R
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import app.databinding.TabsBindingBase
import app.extensions.toolbarContent
import app.fragment.ViewFragment
import app.perf.monitor.PerfMonitored
import app.purchases.tabs.PurchasesTabConfigurator
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragment
import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragment

@PerfMonitored
class PurchasesFragment : ViewFragment(), MenuProvider {
    private lateinit var binding: TabsBindingBase

    // The binding is kept across view re-creation, so the pager is only set up once
    private var isViewRecreated = false

    override fun getConfig(): MenuItemConfig = toolbarContent {
            setIconRes { R.drawable.ic_app_logo_toolbar }
            setSubtitleRes { R.menu.menu_main }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // On the first call the layout is inflated; on later calls the kept root view is returned
        // again.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchases, container, false)
        } else {
            isViewRecreated = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!isViewRecreated) {

            // Built with this fragment, so the page fragments live under its child fragment
            // manager and lifecycle.
            val adapter = object : FragmentStateAdapter(this) {
                // Position 0 gives orders and 1 gives pre-orders; getItemCount of 2 keeps
                // positions from reaching the throwing branch.
                override fun createFragment(position: Int): Fragment =
                    when (position) {
                        INITIAL_TAB -> OrdersFragment()
                        1 -> PreOrdersFragment()
                        else -> throw IllegalStateException("Invalid view pager position")
                    }

                override fun getItemCount(): Int = 2
            }

            binding.viewPager.apply {
                isSaveEnabled = false
                // With only two pages, this keeps both attached whichever tab is shown.
                offscreenPageLimit = 2
            }
            (binding.viewPager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER

            binding.viewPager.adapter = adapter

            // This must run after the adapter is set, because the mediator needs an adapter to
            // attach.
            TabLayoutMediator(binding.tabLayout, binding.viewPager, PurchasesTabConfigurator(this@PurchasesFragment)).attach()
        }
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
