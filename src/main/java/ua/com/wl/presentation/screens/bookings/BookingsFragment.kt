/*
 * Shows bookings as a paged list with a load-state footer and pull-to-refresh, and opens a
 * booking's screen when a row is clicked. On view creation, the adapter is attached to the
 * recycler view. Its paging state is observed by BookingsPagingObserver, and paging data from
 * BookingsFragmentVM is collected off the main thread and submitted on it. These steps are skipped
 * when bindingRestored is true. The toolbar has a back action and takes its title from the back
 * stack entry.
 */
package ua.com.wl.presentation.screens.bookings

import app.extensions.backStackEntryOf
import app.extensions.navController
import app.extensions.titleOf
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.fragment.BaseDataBindingFragment
import app.perf.monitor.PerfMonitored
import app.extensions.bindingRestored
import app.extensions.getBinding
import app.extensions.getViewModel
import app.extensions.pagingScope
import app.extensions.announcingRows
import app.extensions.toLiveState
import app.ui.fragment.FragmentLifecycleViewModel
import app.ui.binding.BookingsFragmentBinding
import app.extensions.toolbarContent
import app.auth.core.MenuProvider
import app.bookings.listeners.BookingsAdapter
import app.bookings.listeners.BookingsPagingObserver
import app.bookings.listeners.BookingsRefreshListener
import app.ui.recycler.loadstate.LoadStateAdapter
import app.model.CoroutineDispatchers
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@PerfMonitored
class BookingsFragment : BaseDataBindingFragment<ViewDataBinding, FragmentLifecycleViewModel>(), MenuProvider {

    /**
     * Must be assigned before createViewModel runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @JvmField var isPagingReady = false

    @JvmField var isInitialLoading = true

    /**
     * Created once per fragment instance, so it outlives view recreation.
     */
    @JvmField val adapter: BookingsAdapter = BookingsAdapter().apply {
        onBookingClick = { booking ->
            // The controller is null when the bookings screen is not the current destination
            val controller = (this@BookingsFragment).navController(R.id.bookingsFragment)
            controller?.navigate(
                R.id.booking, Bundle().apply {
                    // These argument keys must match those declared for the R.id.booking
                    // destination.
                    putInt("table_reservation_id", booking.bookingId)
                    putBoolean("to_home", false)
                }
            )
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun getConfig() = toolbarContent {

        setTitleRes { R.drawable.ic_nav_back }

        // With no back stack entry the lambda yields null.
        setTitle {
            (this@BookingsFragment).backStackEntryOf()?.let { it.titleOf() }
        }

        // Pops this screen off the navigation stack.
        setClickListener { View.OnClickListener { this@BookingsFragment.findNavController().navigateUp() } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set on every view creation, outside the bindingRestored check below.
        getBinding<BookingsFragmentBinding>()?.swipeRefresh?.setOnRefreshListener(
            BookingsRefreshListener(this)
        )

        if (!bindingRestored) {
            // withLoadStateFooter returns a wrapping concat adapter, so the recycler view holds
            // the wrapper rather than adapter itself.
            getBinding<BookingsFragmentBinding>()?.recyclerView?.adapter =
                adapter.withLoadStateFooter(LoadStateAdapter())

            // Observed with the fragment as lifecycle owner, not the view's lifecycle.
            adapter
                .toLiveState(pagingScope())
                .observe(this, BookingsPagingObserver(this))

            // Tied to the fragment's lifecycleScope, so collection is cancelled when the fragment
            // is destroyed.
            lifecycleScope.launch(CoroutineDispatchers.ioDispatcher) {
                // collectLatest cancels an unfinished submission when newer paging data arrives;
                // with no view model nothing is collected.
                getViewModel<BookingsFragmentVM>()?.bookings?.collectLatest { pagingData ->

                    withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                        // submitData must run on the main thread; immediate avoids a re-dispatch
                        // when already there.
                        adapter.announcingRows {
                            adapter.submitData(pagingData)
                        }
                    }
                }
            }
        }
    }

    /**
     * Depends on viewModelFactory being set first; the view model is scoped to this fragment.
     */
    override fun createViewModel(bundle: Bundle?, binding: ViewDataBinding) = ViewModelProvider(this, viewModelFactory)[BookingsFragmentVM::class.java]

    @LayoutRes override fun getLayoutId() = R.layout.fragment_bookings
    override fun getViewModelId() = BR.viewModel
}
