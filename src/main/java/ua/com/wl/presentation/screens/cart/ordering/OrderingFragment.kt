/*
 * Runs the order checkout screen. The view model is built from the hosting activity's intent
 * extras. Debounced clicks and text edits become OrderingEvent messages pushed into the view
 * model's uiEvents channel, while observers and flow collectors turn cart, ordering-state, cancel
 * and order-created updates into navigation and dialogs. A single progressDialog field holds the
 * dialog currently on screen, and every show helper dismisses it before replacing it. Toolbar
 * back, system back and the cancelCreation flow all go through handleOrderCancelState, which
 * either asks the user to confirm cancelling or sends Confirm directly.
 */
package ua.com.wl.presentation.screens.cart.ordering

import app.extensions.debouncedText
import app.extensions.onClickDebounce
import kotlinx.coroutines.channels.trySendBlocking
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.OrderingFragmentBinding as FragmentOrderingBinding
import app.perf.monitor.PerfMonitored as Injectable
import app.perf.monitor.factory.ViewModelCreator
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import ordering.support.EmptyOrdersNavigator
import app.core.common.presentation.screens.cart.ordering.OrderingEvent
import ordering.support.OrderingResultObserver
import app.core.common.shared.showDialogSimple
import app.core.common.shared.showMessageDialog
import app.core.common.shared.showSingleChoiceDialog
import app.extensions.toolbarContent
import app.ui.fragment.BaseDataBindingFragment
import com.afollestad.materialdialogs.MaterialDialog
import app.extensions.secondsToMillis
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ua.com.wl.data.properties.Configurator

@Injectable
class OrderingFragment : BaseDataBindingFragment<FragmentOrderingBinding, OrderingFragmentVM>(), MenuProvider {

    @Inject
    lateinit var configurator: Configurator

    @Inject
    lateinit var viewModelFactory: ViewModelCreator
    /**
     * Holds whichever dialog was shown last: the delivery-type chooser, the alert or the
     * order-created dialog. It is not limited to progress dialogs, and it is reassigned on each
     * show.
     */
    @JvmField var progressDialog: MaterialDialog? = null

    // data binding variable id of the view model
    override fun getViewModelId(): Int = BR.viewModel

    /**
     * The factory gets the activity's intent extras, or an empty bundle when there is no activity,
     * intent or extras. ViewModelProvider scoped to this fragment hands back the existing
     * OrderingFragmentVM if one is already stored, so the extras only matter the first time it is
     * created.
     */
    public override fun createViewModel(bundle: Bundle?, binding: FragmentOrderingBinding): OrderingFragmentVM {
        val factory = viewModelFactory.create(activity?.intent?.extras ?: bundleOf())
        return ViewModelProvider(this, factory).get(OrderingFragmentVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binds this fragment as a layout variable
        binding?.setVariable(2, this)

        // Launched on the fragment's lifecycleScope because checkPaymentMethod is called from a
        // coroutine and is treated as suspending.
        checkPaymentMethodValue()
        attachListeners()

        // The observer objects receive this fragment, so they can act on the screen when the cart
        // or ordering state changes.
        vm?.cartItems?.observe(viewLifecycleOwner, EmptyOrdersNavigator(this))
        vm?.orderingState?.observe(viewLifecycleOwner, OrderingResultObserver(this))
    }

    private fun checkPaymentMethodValue() {
        lifecycleScope.launch {
            vm?.checkPaymentMethod()
        }
    }

    private fun attachListeners() {
        binding?.deliveryTypeContainer?.let {
            it.onClickDebounce(secondsToMillis(1), 0L, false, lifecycleScope, { _, _ ->
                lifecycleScope.launch {
                    // Loads the options on each debounced tap. A null response, or an empty type
                    // list from deliveryTypes, shows no dialog at all.
                    val response = vm?.loadDeliveryOptions()
                    if (response != null) {
                        // deliveryTypes returns the index to pre-check together with the list. The
                        // dialog shows only the names, and the picked position maps back to the
                        // same list to get the id, for example tapping the second row sends
                        // DeliveryTypeSelected(deliveryTypes[1].id).
                        val (checkedIndex, deliveryTypes) = deliveryTypes(response, requireContext())
                        if (deliveryTypes.isNotEmpty()) {
                            showDeliveryTypeDialog(
                                getString(R.string.ordering_tip_select_delivery_type),
                                checkedIndex,
                                deliveryTypes.map { type -> type.name }
                            ) { _, index, _ ->
                                vm?.uiEvents?.let { channel ->
                                    channel.trySendBlocking(OrderingEvent.DeliveryTypeSelected(deliveryTypes[index].id))
                                }
                            }
                        }
                    }
                }
                // The click lambda must return Unit, but launch returns a Job, so Unit is given
                // explicitly.
                Unit
            })
        }
        // Address, payment method, delivery time and submit do no local work. They only post an
        // event and leave handling to the view model.
        binding?.addressContainer?.let {
            it.onClickDebounce(secondsToMillis(1), 0L, false, lifecycleScope, { _, _ ->
                vm?.uiEvents?.let { channel -> channel.trySendBlocking(OrderingEvent.AddressClick) }
                Unit
            })
        }
        binding?.paymentMethodContainer?.let {
            it.onClickDebounce(secondsToMillis(1), 0L, false, lifecycleScope, { _, _ ->
                vm?.uiEvents?.let { channel -> channel.trySendBlocking(OrderingEvent.PaymentMethodClick) }
                Unit
            })
        }
        binding?.deliveryTimeContainer?.let {
            it.onClickDebounce(secondsToMillis(1), 0L, false, lifecycleScope, { _, _ ->
                vm?.uiEvents?.let { channel -> channel.trySendBlocking(OrderingEvent.DeliveryTimeClick) }
                Unit
            })
        }
        binding?.submitButton?.let {
            it.onClickDebounce(secondsToMillis(1), 0L, false, lifecycleScope, { _, _ ->
                vm?.uiEvents?.let { channel -> channel.trySendBlocking(OrderingEvent.Submit) }
                Unit
            })
        }

        // These two collectors run on the view lifecycle's scope, so they stop when the view is
        // destroyed. The text collectors below use the fragment's scope instead.
        viewLifecycleOwner.lifecycleScope.launch {
            vm?.cancelCreation?.collect { handleOrderCancelState(this@OrderingFragment, it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            vm?.orderCreated?.collect { showOrderCreatedDialog() }
        }
        lifecycleScope.launch {
            // Each input emits its text only after the 500 ms debounce has passed, so the view
            // model gets one event per pause in typing rather than one per keystroke.
            // trySendBlocking blocks the collecting coroutine's thread until the channel takes the
            // event.
            binding?.nameInput?.let { it.debouncedText(500L, false) }?.collect {
                vm?.uiEvents?.let { channel -> channel.trySendBlocking(OrderingEvent.Name(it)) }
            }
        }
        lifecycleScope.launch {
            binding?.phoneInput?.let { it.debouncedText(500L, false) }?.collect {
                vm?.uiEvents?.let { channel -> channel.trySendBlocking(OrderingEvent.Phone(it)) }
            }
        }
        lifecycleScope.launch {
            binding?.floorInput?.let { it.debouncedText(500L, false) }?.collect {
                // Floor and apartment are converted by formValue before sending, while the other fields
                // are sent as they stand.
                vm?.uiEvents?.let { channel -> channel.trySendBlocking(OrderingEvent.FloorNumber(formValue(it))) }
            }
        }
        lifecycleScope.launch {
            binding?.apartmentInput?.let { it.debouncedText(500L, false) }?.collect {
                vm?.uiEvents?.let { channel -> channel.trySendBlocking(OrderingEvent.ApartmentNumber(formValue(it))) }
            }
        }
        lifecycleScope.launch {
            binding?.entranceInput?.let { it.debouncedText(500L, false) }?.collect {
                vm?.uiEvents?.let { channel -> channel.trySendBlocking(OrderingEvent.Entrance(it)) }
            }
        }
        lifecycleScope.launch {
            binding?.commentInput?.let { it.debouncedText(500L, false) }?.collect {
                vm?.uiEvents?.let { channel -> channel.trySendBlocking(OrderingEvent.Comment(it)) }
            }
        }
        lifecycleScope.launch {
            binding?.streetInput?.let { it.debouncedText(500L, false) }?.collect {
                vm?.uiEvents?.let { channel -> channel.trySendBlocking(OrderingEvent.Street(it)) }
            }
        }
        lifecycleScope.launch {
            binding?.houseInput?.let { it.debouncedText(500L, false) }?.collect {
                vm?.uiEvents?.let { channel -> channel.trySendBlocking(OrderingEvent.House(it)) }
            }
        }
        // Persons count, table number and "Change from" through their own collectors.
        lifecycleScope.launch { DebouncedPersonsCountInput(this@OrderingFragment).collectText() }
        // Like the persons-count collector, these receive the fragment and do their own sending,
        // so their conversion rules live in those classes.
        lifecycleScope.launch { DebouncedNumberTableInput(this@OrderingFragment).collectText() }
        lifecycleScope.launch { DebouncedBanknoteInput(this@OrderingFragment).collectText() }
    }

    override fun getLayoutId(): Int = R.layout.fragment_ordering

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results carrying this request code take the payment branch. It sends Dismiss and
        // then Confirm, in that order, and shows the order-created dialog. resultCode and data are
        // not read here.
        if (requestCode == LIQPAY_REQUEST_CODE) {
            vm?.uiEvents?.let { it.trySendBlocking(OrderingEvent.Dismiss) }
            vm?.uiEvents?.let { it.trySendBlocking(OrderingEvent.Confirm) }
            showOrderCreatedDialog()
        } else {
            // Any other request code goes to the default handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getConfig(): MenuItemConfig = toolbarContent {
        isBackVisible { true }
        isMenuVisible { false }
        // Back and system back both pass true, so leaving this way always asks for confirmation
        // first. Close finishes the activity with no dialog.
        onBackClick { handleOrderCancelState(this@OrderingFragment, true) }
        onCloseClick { activity?.finish() }
        onSystemBack = { handleOrderCancelState(this@OrderingFragment, true) }
    }

    companion object {
        const val NO_POSITION: Int = 0
        private const val LIQPAY_REQUEST_CODE: Int = 120

        /**
         * Any open dialog is dismissed first. With true, the order is cancelled through
         * cancelPreOrder only when the user confirms. With false, Confirm is sent at once.
         */
        fun handleOrderCancelState(fragment: OrderingFragment, cancelCreation: Boolean) {
            fragment.dismissDialog()
            when (cancelCreation) {
                true -> fragment.showAlertDialog(
                    text = fragment.getString(R.string.ordering_text_submit_cancel),
                    negativeText = fragment.getString(R.string.action_close),
                    positiveText = fragment.getString(R.string.action_confirm),
                    onPositiveClick = { fragment.vm?.cancelPreOrder() }
                )
                else -> {
                    // Removing this extra from the activity intent means a view model factory
                    // built later from those extras will not receive it.
                    fragment.activity?.intent?.removeExtra("data_string")
                    fragment.vm?.uiEvents?.let { it.trySendBlocking(OrderingEvent.Confirm) }
                }
            }
        }

        /**
         * Shows a single-choice list with checkedItem preselected. The selection callback is
         * passed through unchanged, and the dialog is kept in progressDialog so later dialogs can
         * dismiss it.
         */
        fun OrderingFragment.showDeliveryTypeDialog(
            title: String,
            checkedItem: Int,
            items: List<String>,
            onItemSelected: (MaterialDialog, Int, CharSequence) -> Unit
        ) {
            dismissDialog()
            progressDialog = requireContext().showSingleChoiceDialog(title, checkedItem, items, onItemSelected = onItemSelected)
        }

        /**
         * All arguments default to null, so a caller sets only the text and buttons it needs. Only
         * the positive button gets a click callback.
         */
        fun OrderingFragment.showAlertDialog(
            title: String? = null,
            text: String? = null,
            negativeText: String? = null,
            onNegativeClick: ((MaterialDialog) -> Unit)? = null,
            positiveText: String? = null,
            onPositiveClick: ((MaterialDialog) -> Unit)? = null
        ) {
            dismissDialog()
            progressDialog = requireContext().showMessageDialog(
                title,
                text,
                negativeButtonText = negativeText,
                onNegativeButtonClick = null,
                positiveButtonText = positiveText,
                onPositiveButtonClick = onPositiveClick
            )
        }
    }

    /**
     * Does nothing when no dialog has been shown. The field keeps its reference after dismissal.
     */
    fun dismissDialog() {
        progressDialog?.dismiss()
    }

    /**
     * Cannot be dismissed by back or an outside touch, so the user leaves only through the close
     * button.
     */
    fun showOrderCreatedDialog() {
        dismissDialog()
        progressDialog = requireContext().showDialogSimple(
            layoutId = R.layout.dialog_view_custom_ordering_created,
            isCancelable = false,
            isCanceledOnTouchOutside = false,
            cancelButtonText = getString(R.string.action_close)
        )
    }
}
