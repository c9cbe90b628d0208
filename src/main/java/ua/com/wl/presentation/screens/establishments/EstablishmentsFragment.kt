/*
 * Shows a two-tab pager with a map page and a shops page, and gives the toolbar a logo and a close
 * item that navigates up. The binding outlives the view, so a recreated view reuses the same
 * layout. onCreateView runs before onViewCreated and sets isViewRecreated there, which tells
 * onViewCreated whether the pager and tabs still need to be set up.
 */
package ua.com.wl.presentation.screens.establishments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import androidx.recyclerview.widget.RecyclerView
import app.auth.core.Marker
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import app.establishments.EstablishmentsTabConfigurator
import app.establishments.map.MapFragment
import app.extensions.toolbarContent
import app.fragment.ViewFragment
import app.ui.binding.TabPagerBaseBinding
import io.uployal.barleyandhops.R
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragment

class EstablishmentsFragment : ViewFragment(), MenuProvider, Marker {

  companion object {
    const val DEFAULT_PAGE_INDEX = 0
  }

  private lateinit var binding: TabPagerBaseBinding

  /**
   * Once set to true it is never reset, so pager setup is skipped on every later view recreation.
   */
  private var isViewRecreated = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // The layout is inflated only on the first call, and later calls return the same root view.
    if (!::binding.isInitialized) {
      binding = DataBindingUtil.inflate(
        inflater, R.layout.fragment_establishments, container, false
      )
    } else {
      isViewRecreated = true
    }
    return binding.root
  }

  override fun getConfig(): MenuItemConfig =
    toolbarContent {
      setIconRes { R.drawable.ic_app_logo_toolbar }
      setSubtitleRes { R.menu.menu_close }
      // Returns true to consume only the close item. Any other item returns false so it can be
      // handled elsewhere.
      onSelected = l@{ menuItem ->
        if (menuItem.itemId == R.id.menu_item_close) {
          findNavController().navigateUp()
          return@l true
        }
        return@l false
      }
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // A reused binding already holds the adapter and the attached mediator from the first pass.
    if (!isViewRecreated) {
      val pagerAdapter = object : FragmentStateAdapter(this) {
        // This count must match the positions handled below: 0 is the map and 1 is shops, and any
        // other position throws.
        override fun getItemCount(): Int = 2
        override fun createFragment(position: Int): Fragment {
          return when (position) {
            0 -> MapFragment()
            1 -> ShopsFragment()
            else -> error("Invalid view pager position")
          }
        }
      }

      binding.viewPager.apply {
        isSaveEnabled = false
        // Swiping is turned off, so pages change only through the tabs.
        isUserInputEnabled = false
        // With a limit of 2, both pages stay created when the other one is shown.
        offscreenPageLimit = 2
        (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
        adapter = pagerAdapter
      }

      // attach() needs the pager's adapter to be set already, so this must come after the adapter
      // is assigned.
      TabLayoutMediator(
        binding.tabLayout,
        binding.viewPager,
        EstablishmentsTabConfigurator(this)
      ).attach()
    }
  }
}
