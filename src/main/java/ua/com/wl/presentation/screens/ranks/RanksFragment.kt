/*
 * Shows ranks as two paged lists kept in step: a pager of rank titles and a second pager of rank
 * bodies. The view model comes from the injected factory, and onViewCreated wires both adapters,
 * page styling and a sync listener in each direction. It then has two observers watch the same
 * ranks data. The toolbar config adds back navigation, a title taken from the back stack entry,
 * and an info item that opens a bottom sheet.
 */
package ua.com.wl.presentation.screens.ranks

import app.extensions.backStackEntryOf
import app.extensions.titleOf
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.perf.monitor.PerfMonitored
import app.extensions.bindingRestored
import app.extensions.toolbarContent
import app.ui.binding.RanksBinding
import app.ui.fragment.BaseDataBindingFragment
import app.ui.fragment.FragmentLifecycleViewModel
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import app.shared.core.ui.ToolbarHost
import app.ranks.BodyRankAdapter
import app.ranks.RankAdapter
import app.ranks.RankPagerObserver
import app.ranks.RankSpacingDecoration
import app.ranks.RanksObserver
import app.pager.OffsetPageTransformer
import app.pager.SyncPageChangeListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import javax.inject.Inject

@PerfMonitored
class RanksFragment : BaseDataBindingFragment<ViewDataBinding, FragmentLifecycleViewModel>(), MenuProvider, ToolbarHost {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @JvmField val titleAdapter = RankAdapter()
    @JvmField val contentAdapter = BodyRankAdapter()

    override fun getLayoutId() = R.layout.fragment_ranks

    override fun getViewModelId() = BR.viewModel

    override fun createViewModel(
        savedInstanceState: Bundle?,
        binding: ViewDataBinding
    ): FragmentLifecycleViewModel {
        // The cast's result is unused; it only makes creation fail at once if the layout does not
        // produce a RanksBinding.
        binding as RanksBinding
        return ViewModelProvider(this, viewModelFactory).get(RanksFragmentVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = (binding as RanksBinding?)?.pager
        pager?.adapter = titleAdapter
        // Tapping a title jumps the top pager to that index. If the binding was null, the captured
        // pager is null and a tap does nothing.
        titleAdapter.onRankSelected = { pager?.setCurrentItem(it) }
        // With a limit of 1, one page on each side of the current one stays laid out, so the
        // transformer and spacing can show the neighbours.
        pager?.offscreenPageLimit = OFFSCREEN_PAGE_LIMIT
        pager?.setPageTransformer(OffsetPageTransformer(requireContext()))
        val decoration = RankSpacingDecoration(
            requireContext(),
            R.dimen.viewpager_current_item_horizontal_margin
        )
        pager?.addItemDecoration(decoration)
        // The two listeners differ only in the flag and in which pager leads, so either pager can
        // drive the other.
        SyncPageChangeListener(
            false,
            pager,
            (binding as RanksBinding?)?.secondPager
        )

        val secondPager = (binding as RanksBinding?)?.secondPager
        secondPager?.adapter = contentAdapter
        SyncPageChangeListener(
            true,
            secondPager,
            (binding as RanksBinding?)?.pager
        )

        // Both observers are attached only when bindingRestored is false. Each is built from this
        // fragment, so it can reach the adapters and pagers.
        if (!bindingRestored) {
            (viewModel as RanksFragmentVM?)?.ranks?.observe(viewLifecycleOwner, RanksObserver(this))
            (viewModel as RanksFragmentVM?)?.ranks?.observe(viewLifecycleOwner, RankPagerObserver(this))
        }
    }

    override fun getConfig(): MenuItemConfig {
        return toolbarContent {
            setTitleRes {
                R.drawable.ic_nav_back
            }
            setTitle {
                (this@RanksFragment).backStackEntryOf()?.let { it.titleOf() }
            }
            setSubtitleRes {
                R.menu.menu_info
            }
            setClickListener {
                View.OnClickListener {
                    findNavController().navigateUp()
                }
            }
            // Only the info item is reported as handled; every other item returns false and is
            // left to other handlers.
            onSelected = {
                when (it.itemId) {
                    R.id.menu_item_info -> {
                        showInfo(requireActivity())
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun showInfo(context: Activity) {
        // A theme of 0 lets the dialog resolve its theme from the activity. The sheet is inflated
        // with no parent, so it is not attached to any existing view.
        BottomSheetDialog(context, 0)
            .apply {
                setContentView(
                    context.layoutInflater.inflate(
                        R.layout.info_bottom_sheet_dialog,
                        null
                    )
                )
            }
            .show()
    }

    companion object {
        const val INITIAL_PAGE = 0
        private const val OFFSCREEN_PAGE_LIMIT = 1
    }
}
