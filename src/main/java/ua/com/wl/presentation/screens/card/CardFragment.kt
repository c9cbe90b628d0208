/*
 * Shows a card screen at full window brightness and restores the system brightness when it pauses.
 * Pull-to-refresh reloads the QR code through the view model, which the base class binds to the
 * layout. A debounced tap on the title lists the business phone numbers in a dialog and opens the
 * dialer for the chosen one. A tap on the empty stub leaves for the auth screen. The toolbar shows
 * either a back button or the logo and menu, depending on the navigation argument.
 */
package ua.com.wl.presentation.screens.card

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.CardFragmentBindingBase
import app.extensions.onClickDebounce
import app.extensions.openDialer
import app.extensions.secondsToMillis
import app.extensions.toolbarContent
import app.perf.monitor.PerfMonitored
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import app.card.CardFragmentArgs
import app.ui.fragment.BaseDataBindingFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.com.wl.presentation.screens.main.MainActivity

@PerfMonitored
class CardFragment : BaseDataBindingFragment<CardFragmentBindingBase, CardFragmentVM>(), MenuProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val navArgsLazy: CardFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_card

    // Data binding variable id of the view model
    override fun getViewModelId(): Int = BR.viewModel

    /**
     * The factory is injected, so it must be set before the base class asks for the view model.
     */
    override fun createViewModel(bundle: Bundle?, binding: CardFragmentBindingBase): CardFragmentVM =
        ViewModelProvider(this, viewModelFactory)[CardFragmentVM::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the host activity is not a MainActivity; for a guest the loading flag starts
        // true.
        viewModel?.loading?.value = (activity as MainActivity).isGuest
        // 100 / 100 gives a brightness of 1.0, the maximum.
        setScreenBrightness(100f)
        binding?.refreshLayout?.setOnRefreshListener {
            lifecycleScope.launch { viewModel?.loadQrCode(true) }
        }

        binding?.title?.let { title ->
            title.onClickDebounce(secondsToMillis(1), 0L, false, lifecycleScope, {
                viewModel?.businessInfo?.value?.let { info ->
                    val numbers: List<String> = info.phone.trim().split(",")
                    // Closes any dialog from an earlier tap, so only one stays open.
                    alertDialog?.dismiss()
                    val context = requireContext()
                    val callDialog = MaterialDialog(context)
                    // When the context is a lifecycle owner, the dialog is tied to its lifecycle
                    // and dismissed when that owner is destroyed.
                    if (context is LifecycleOwner) {
                        callDialog.lifecycleOwner(context)
                    }
                    callDialog.title(text = getString(R.string.alert_make_a_call))
                    callDialog.listItems(items = numbers, waitForPositiveButton = false) { dialog, _, phone ->
                        dialog.dismiss()
                        openDialer(requireContext(), phone.toString())
                    }
                    callDialog.cancelable(true)
                    callDialog.cancelOnTouchOutside(true)
                    callDialog.negativeButton(text = getString(R.string.action_close))
                    callDialog.show()
                    alertDialog = callDialog
                }
                // The click lambda must return Unit, whatever the let expression yields.
                Unit
            })
        }
        binding?.emptyStub?.root?.let { button ->
            button.onClickDebounce(secondsToMillis(1), 0L, false, lifecycleScope, {
                activity?.finish()
                startActivity(Intent(activity, AuthActivity::class.java))
                Unit
            })
        }
    }

    override fun onResume() {
        super.onResume()
        setScreenBrightness(100f)
    }

    override fun onPause() {
        super.onPause()
        // Brightness returns to the system setting when the screen loses focus, so the full
        // brightness stays only while the card is visible.
        setScreenBrightness(100f / BRIGHTNESS_OVERRIDE_NONE)
        activity?.window?.clearFlags(FLAG_SECURE)
    }

    // Sets the window brightness to 100 / value
    fun setScreenBrightness(value: Float) {
        activity?.window?.attributes?.apply {
            // Passing 100 gives 1.0 and passing 200 gives 0.5.
            screenBrightness = 100 / value
        }
            .also {
                // Changing the fields alone does not update the window; assigning the attributes
                // back makes the window apply them.
                activity?.window?.attributes = it
            }
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * Holds the last phone dialog so the next title tap can dismiss it.
     */
    private var alertDialog: MaterialDialog? = null

    override fun getConfig(): MenuItemConfig =
        toolbarContent {
            // With back navigation the icon pops the nav stack; otherwise the logo is shown with
            // the main menu.
            if (navArgsLazy.navBackSupported) {
                setIconRes { R.drawable.ic_nav_back }
                setClickListener { View.OnClickListener { findNavController().navigateUp() } }
            } else {
                setIconRes { R.drawable.ic_app_logo_toolbar }
                setSubtitleRes { R.menu.menu_main }
            }
        }
}
