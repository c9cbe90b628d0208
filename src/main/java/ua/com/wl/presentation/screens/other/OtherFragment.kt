/*
 * A settings-style menu screen that wires a one-second debounced click handler to each row of its
 * layout. Most rows navigate through the navigation controller; many first check the view model's
 * loading flag, which is seeded from the host MainActivity's isGuest, and send the user to
 * AuthActivity when it is true. The city row loads cities, shows a single-choice dialog and
 * launches a profile update tracked in profileJob. The dialog and toast fields hold the single
 * live popup of each kind and are released in onDestroyView, while scrollPosition is recorded by a
 * scroll listener and reapplied in onStart.
 */
package ua.com.wl.presentation.screens.other

import app.extensions.navController
import app.extensions.onClickDebounce
import app.extensions.requiredBinding
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.databinding.OtherFragmentBinding
import app.perf.monitor.PerfMonitored
import app.auth.core.FlagChangeListener
import app.auth.core.MenuProvider
import app.ui.fragment.BaseDataBindingFragment
import app.extensions.appContext
import app.extensions.isNetworkAvailable
import app.extensions.onClicksDebounce
import app.core.common.data.profileRequest
import app.extensions.secondsToMillis
import app.extensions.showMessageDialog
import app.extensions.showSingleChoiceDialog
import app.extensions.showToast
import app.extensions.toolbarContent

import com.afollestad.materialdialogs.MaterialDialog

import kotlinx.coroutines.launch

import io.uployal.barleyandhops.R

import javax.inject.Inject

import kotlinx.coroutines.Job

import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.com.wl.presentation.screens.main.MainActivity

/**
 * Fragment that binds the menu layout to OtherFragmentVM, reports its toolbar content through
 * MenuProvider and handles every menu click itself.
 */
@PerfMonitored
class OtherFragment : BaseDataBindingFragment<OtherFragmentBinding, OtherFragmentVM>(), MenuProvider {

    /**
     * Must be injected before createViewModel runs; reading this lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set in onAttach only when the host implements FlagChangeListener, otherwise null, in which
     * case the rank fallback below does nothing.
     */
    private var hostNavigator: FlagChangeListener? = null
    /**
     * At most one dialog is held at a time: each new dialog dismisses the previous one before
     * replacing it here.
     */
    private var dialog: MaterialDialog? = null
    /**
     * Tracks the latest profile update so the city row can ignore taps while it runs and a newer
     * selection can cancel it.
     */
    private var profileJob: Job? = null
    private var toast: Toast? = null
    /**
     * Scroll offset as (x, y), written by the scroll listener and kept on the fragment so it
     * outlives the view binding.
     */
    private var scrollPosition = 0 to 0

    override fun createViewModel(
        savedInstanceState: Bundle?,
        binding: OtherFragmentBinding
    ): OtherFragmentVM {
        // Scoping the provider to this fragment gives each fragment instance its own view model,
        // created by the injected factory.
        return ViewModelProvider(this, viewModelFactory).get(OtherFragmentVM::class.java)
    }

    override fun getViewModelId(): Int {
        // data binding variable id for the view model
        return 8
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_other
    }

    /**
     * Reapplies the last recorded scroll offset each time the fragment starts, e.g. a stored (0,
     * 480) scrolls the view back to y = 480.
     */
    override fun onStart() {
        super.onStart()

        val scrollX = scrollPosition.first
        val scrollY = scrollPosition.second
        binding?.mScrollView?.scrollTo(scrollX, scrollY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires the host activity to be a MainActivity; the cast throws ClassCastException
        // otherwise.
        viewModel?.loading?.setValue((activity as MainActivity).isGuest)

        // Clicks on the support layout and its image share one handler with a one-second debounce
        // window bound to the fragment's lifecycle scope.
        binding?.mAccountSupportLayout?.let { layout ->
            layout.onClicksDebounce(
                requiredBinding.mAccountSupportImage,
                secondsToMillis(1),
                scope = this.lifecycleScope
            ) {
                // When loading is true the user is redirected to authentication instead of seeing
                // the city dialog.
                if (viewModel?.loading?.value == true) {
                    showLoginWithoutDialog()
                } else {
                    // a running profile update blocks a new city selection
                    val job = profileJob
                    if (job != null && !job.isCompleted) return@onClicksDebounce
                    this.lifecycleScope.launch {
                        // If the view model is gone or fetchCities yields null, the coroutine ends
                        // and no dialog is shown.
                        val cities = viewModel?.fetchCities() ?: return@launch
                        // fetchProfile is called inside the predicate, so it runs once per city
                        // until a match; with city ids 3, 5, 7 and profile city 5 the selection is
                        // 1, and with no match it is -1.
                        val selection = cities.indexOfFirst {
                            viewModel?.fetchProfile()?.cityId == it.id
                        }

                        val title = getString(R.string.profile_hint_city)
                        val names = cities.map { it.name }
                        // Dismissing first keeps only the newly created dialog referenced, so
                        // onDestroyView can close it.
                        dialog?.dismiss()
                        dialog = showSingleChoiceDialog(
                            requireContext(),
                            title = title,
                            currentIndex = selection,
                            variants = names,
                            onSelected = { _, which, _ ->
                                if (which != selection) {
                                    // Reached only when the chosen index differs from the current
                                    // one; re-picking the current city sends no request.
                                    val request = profileRequest {
                                        setCityId { cities[which].id }
                                    }
                                    // With no network the request is dropped and only a toast is
                                    // shown.
                                    if (isNetworkAvailable((this@OtherFragment).appContext())) {
                                        // A previous update job is cancelled before
                                        // the new job replaces it in profileJob.
                                        profileJob?.let { it.cancel() }
                                        // The update runs in the fragment's lifecycle scope, not
                                        // tied to the dialog, so closing the dialog does not stop
                                        // it.
                                        profileJob = (this@OtherFragment).lifecycleScope.launch {
                                            viewModel?.updateProfile(request)
                                        }
                                    } else {
                                        // The previous toast is passed in and the returned one
                                        // stored, so onDestroyView can cancel whichever is
                                        // current.
                                        toast = showToast(
                                            toast,
                                            requireContext(),
                                            getString(R.string.alert_network_connection_error)
                                        )
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
        // Keeps scrollPosition in step with every scroll so onStart can restore it.
        binding?.mScrollView?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, _, _ ->
                scrollPosition = scrollX to scrollY
            }
        )
        // Opens this destination without checking the loading flag; the safe call skips navigation
        // when navController yields null.
        binding?.mCodeLayout?.let { layout ->
            layout.onClickDebounce(secondsToMillis(1),
                scope = this.lifecycleScope) {
                this.navController(R.id.otherFragment)?.navigate(
                    R.id.aboutDeveloper,
                    Bundle()
                )
            }
        }
        binding?.mRootLayout?.let { layout ->
            layout.onClickDebounce(secondsToMillis(1),
                scope = this.lifecycleScope) {
                if (viewModel?.loading?.value == true) {
                    showLoginWithoutDialog()
                } else {
                    this.navController(R.id.otherFragment)?.navigate(
                        R.id.profile,
                        Bundle()
                    )
                }
            }
        }
        // Rank lookup runs in a coroutine; a null result raises the card flag change on the host
        // instead of opening the ranks screen.
        binding?.mBarcodeCard?.let { layout ->
            layout.onClickDebounce(secondsToMillis(1),
                scope = this.lifecycleScope) {
                if (viewModel?.loading?.value == true) {
                    showLoginWithoutDialog()
                } else {
                    this.lifecycleScope.launch {
                        val result = viewModel?.fetchRank()
                        if (result == null) {
                            hostNavigator?.onFlagChanged(R.id.nav_item_card, false)
                        } else {
                            (this@OtherFragment).navController(R.id.otherFragment)?.navigate(
                                R.id.ranks,
                                Bundle()
                            )
                        }
                    }
                }
            }
        }
        binding?.mCodeCard?.let { layout ->
            layout.onClickDebounce(secondsToMillis(1),
                scope = this.lifecycleScope) {
                if (viewModel?.loading?.value == true) {
                    showLoginWithoutDialog()
                } else {
                    this.navController(R.id.otherFragment)?.navigate(
                        R.id.transactionsHistory,
                        Bundle()
                    )
                }
            }
        }
        // Passes a source argument of "city" to the news feed, available to that destination as a
        // string argument in its Bundle.
        binding?.mDetailsLayout?.let { layout ->
            layout.onClickDebounce(secondsToMillis(1),
                scope = this.lifecycleScope) {
                this.navController(R.id.otherFragment)?.navigate(
                    R.id.newsFeed,
                    Bundle().apply {
                        putString("source", "city")
                    }
                )
            }
        }
        binding?.mFooterLayout?.let { layout ->
            layout.onClickDebounce(secondsToMillis(1),
                scope = this.lifecycleScope) {
                if (viewModel?.loading?.value == true) {
                    showLoginWithoutDialog()
                } else {
                    this.navController(R.id.otherFragment)?.navigate(
                        R.id.notificationsHistory,
                        Bundle()
                    )
                }
            }
        }
        binding?.mBarcodeContainer?.let { layout ->
            layout.onClickDebounce(secondsToMillis(1),
                scope = this.lifecycleScope) {
                if (viewModel?.loading?.value == true) {
                    showLoginWithoutDialog()
                } else {
                    this.navController(R.id.otherFragment)?.navigate(
                        R.id.action_global_establishments,
                        Bundle()
                    )
                }
            }
        }
        binding?.mTipsLayout?.let { layout ->
            layout.onClickDebounce(secondsToMillis(1),
                scope = this.lifecycleScope) {
                if (viewModel?.loading?.value == true) {
                    showLoginWithoutDialog()
                } else {
                    this.navController(R.id.otherFragment)?.navigate(
                        R.id.bookings,
                        Bundle()
                    )
                }
            }
        }
        // Settings and FAQ rows open regardless of the loading flag.
        binding?.mContentLayout?.let { layout ->
            layout.onClickDebounce(secondsToMillis(1),
                scope = this.lifecycleScope) {
                this.navController(R.id.otherFragment)?.navigate(
                    R.id.settings,
                    Bundle()
                )
            }
        }
        binding?.mPagerLayout?.let { layout ->
            layout.onClickDebounce(secondsToMillis(1),
                scope = this.lifecycleScope) {
                this.navController(R.id.otherFragment)?.navigate(
                    R.id.faq,
                    Bundle()
                )
            }
        }
        binding?.mActionsLayout?.let { layout ->
            layout.onClickDebounce(secondsToMillis(1),
                scope = this.lifecycleScope) {
                if (viewModel?.loading?.value == true) {
                    showLoginWithoutDialog()
                } else {
                    this.navController(R.id.otherFragment)?.navigate(
                        R.id.feedback,
                        Bundle()
                    )
                }
            }
        }
        // Opens the terms link from a string resource with an ACTION_VIEW intent.
        binding?.mColumnLabels?.let { layout ->
            layout.onClickDebounce(secondsToMillis(1),
                scope = this.lifecycleScope) {
                val uri = Uri.parse(getString(R.string.const_terms_link))
                if (uri != null) {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
        }
        binding?.mInfoCard?.let { layout ->
            layout.onClickDebounce(secondsToMillis(1),
                scope = this.lifecycleScope) {
                if (viewModel?.loading?.value == true) {
                    showLoginWithoutDialog()
                } else {
                    this.navController(R.id.otherFragment)?.navigate(
                        R.id.invite,
                        Bundle()
                    )
                }
            }
        }
        // Sign-out always goes through the confirmation dialog first.
        binding?.mBottomLayout?.let { layout ->
            layout.onClickDebounce(secondsToMillis(1),
                scope = this.lifecycleScope) {
                signOut(true)
            }
        }
        // Finishes the current activity and opens AuthActivity without checking the loading flag.
        binding?.mInfoLayout?.let { layout ->
            layout.onClickDebounce(secondsToMillis(1),
                scope = this.lifecycleScope) {
                activity?.finish()
                startActivity(Intent(activity, AuthActivity::class.java))
            }
        }
    }

    /**
     * With confirmation it only shows a dialog whose positive button calls back with false, and
     * that second call launches the view model's sign-out.
     */
    private fun signOut(withConfirmation: Boolean) {
        if (!withConfirmation) {
            lifecycleScope.launch {
                viewModel?.signOut()
            }
        } else {
            dialog?.dismiss()
            dialog = showMessageDialog(
                requireContext(),
                message = getString(R.string.other_text_sign_out_confirm),
                negativeButtonText = getString(R.string.action_close),
                positiveButtonText = getString(R.string.action_confirm),
                positiveButtonAction = {
                    signOut(false)
                }
            )
        }
    }

    /**
     * Runs the redirect on the UI thread; requireActivity throws if the fragment is no longer
     * attached when this is called.
     */
    private fun showLoginWithoutDialog() {
        requireActivity().runOnUiThread {
            activity?.finish()
            startActivity(Intent(activity, AuthActivity::class.java))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Safe cast, so a host that is not a FlagChangeListener leaves hostNavigator null instead
        // of throwing.
        hostNavigator = context as? FlagChangeListener
    }

    /**
     * Cancels the current toast and closes any open dialog so neither outlives the view;
     * profileJob lives in the fragment's lifecycle scope and is not touched here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        toast?.cancel()
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Toolbar content for MenuProvider: the app logo icon and the main menu resource.
     */
    override fun getConfig() = toolbarContent {
        setIconRes { R.drawable.ic_app_logo_toolbar }
        setSubtitleRes { R.menu.menu_main }
    }
}
