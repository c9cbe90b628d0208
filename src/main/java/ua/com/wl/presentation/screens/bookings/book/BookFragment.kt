/*
 * Runs a booking form screen: the submit button, the comment field, the bottom sheet pickers and
 * the toolbar clear item turn user input into BookFormEvent values, which are sent into the view
 * model's uiEvents channel with trySendBlocking. The sheet's guest list, date picker and time
 * picker are built from the view model's shopData. Booking results arrive through
 * BookStateObserver, which calls openCreatedBooking. For a created booking, that method runs
 * processBooking in a coroutine and, once the coroutine completes, navigates to the booking screen
 * with the new booking id.
 */
package ua.com.wl.presentation.screens.bookings.book

import app.extensions.backStackEntryOf
import app.extensions.debouncedText
import app.extensions.navController
import app.extensions.titleOf
import app.extensions.onClickDebounce
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.channels.trySendBlocking
import android.content.Context
import app.bookings.book.BookStateObserver
import app.extensions.runWhenActive
import app.extensions.secondsToMillis
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.fragment.BaseDataBindingFragment
import app.perf.monitor.PerfMonitored
import app.common.core.shared.addDateLabel
import app.ui.binding.BookFragmentBindingBase
import app.ui.binding.BookTimeBindingBase
import app.extensions.formatTime
import app.extensions.getTimeSlots
import app.common.core.shared.isShopOpenOn
import n.a.a.f.d.c.c.shop.schedule.DateFormatPair
import app.extensions.showMessageDialog
import app.extensions.toolbarContent
import app.auth.core.Marker
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import app.bookings.book.BookFormEvent
import app.bookings.book.BookResult
import app.model.ConfirmClickListener
import app.model.DatePickerValueListener
import app.model.DialogDismissListener
import app.model.TimePickerValueListener
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import java.util.Calendar
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ua.com.wl.presentation.views.adapters.GuestAdapter

/**
 * The fragment supplies its own toolbar through MenuProvider.getConfig and also acts as a
 * DialogInterface.OnDismissListener.
 */
@PerfMonitored
class BookFragment : BaseDataBindingFragment<BookFragmentBindingBase, BookFragmentVM>(), MenuProvider, Marker,
    DialogInterface.OnDismissListener {

    /**
     * Holds the message dialog last opened by showDialog, so that dismissDialog can close it
     * before another one replaces it.
     */
    @JvmField var bottomSheetDialog: MaterialDialog? = null

    /**
     * The coroutine started by openCreatedBooking; its completion handler starts the navigation.
     */
    @JvmField var job: Job? = null

    /**
     * At most one reservation sheet is kept: a new sheet dismisses the previous one, and
     * onDestroyView dismisses and clears it.
     */
    private var reservationDialog: BottomSheetDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The same injected adapter is reused for every reservation sheet; each sheet resubmits the
     * items and replaces onGuestClick.
     */
    @Inject
    lateinit var guestAdapter: GuestAdapter

    override fun getLayoutId(): Int = R.layout.fragment_book

    // data binding variable id of the view model
    override fun getViewModelId(): Int = BR.viewModel

    override fun createViewModel(
        saveInstanceState: Bundle?,
        binding: BookFragmentBindingBase
    ): BookFragmentVM {
        // The view model is scoped to this fragment through the injected factory, so repeated
        // calls return the same instance.
        return ViewModelProvider(this, viewModelFactory)[BookFragmentVM::class.java]
    }

    override fun onDismiss(di: DialogInterface) {
        // A dismissed dialog only reports HideRefreshingRunnable; nothing is sent when viewModel
        // is null.
        viewModel?.uiEvents?.let { it.trySendBlocking(BookFormEvent.HideRefreshingRunnable.INSTANCE) }
    }

    override fun onDestroyView() {
        // The sheet is dismissed before the view is torn down, so it does not outlive the view it
        // was opened from.
        reservationDialog?.dismiss()
        reservationDialog = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Taps closer together than one second produce a single ConfirmEvent.
        binding?.submitButton?.let { button ->
            button.onClickDebounce(secondsToMillis(1), 0L, false, this.lifecycleScope) {
                viewModel?.uiEvents?.let { it.trySendBlocking(BookFormEvent.ConfirmEvent.INSTANCE) }
            }
        }

        // Text changes are collected in the fragment's lifecycleScope after a 500 ms debounce.
        // Blank input is sent as null, so "   " becomes CommentChanged(null).
        this.lifecycleScope.launch {
            binding?.inputField?.let { it.debouncedText(500L, false) }?.collect { text ->
                viewModel?.uiEvents?.let {
                    it.trySendBlocking(BookFormEvent.CommentChanged(text.ifBlank { null }))
                }
            }
        }

        binding?.card?.let { card ->
            card.onClickDebounce(secondsToMillis(1), 0L, false, this.lifecycleScope) {
                showReservationBottomSheetDialog()
            }
        }

        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and attached again on the next onViewCreated.
        viewModel?.bookingState?.observe(viewLifecycleOwner, BookStateObserver(this))
    }

    /** Called by BookStateObserver with the data of a successful booking state. */
    fun openCreatedBooking(data: BookResult) {
        // Only CreatedResult starts the process-then-navigate sequence; other results are ignored
        // here.
        if (data is BookResult.CreatedResult) {
            job = this.lifecycleScope.launch { loadViewModel() }
            // invokeOnCompletion fires whether processBooking finishes, throws or is cancelled.
            // onObserveError ignores the cause and still navigates.
            job?.invokeOnCompletion { e -> onObserveError(e, data) }
        }
    }

    override fun getConfig(): MenuItemConfig {
        return toolbarContent {
            setIconRes { R.drawable.ic_nav_back }
            setSubtitleRes { R.menu.menu_clear }
            setTitle { (this@BookFragment).backStackEntryOf()?.let { it.titleOf() } }
            setClickListener { View.OnClickListener { findNavController().popBackStack() } }
            // Returning true marks the clear item as handled; any other item returns false and is
            // left to other handlers.
            onSelected = { item: MenuItem ->
                when (item.itemId) {
                    R.id.menu_item_clear -> {
                        cancelBooking(true)
                        true
                    }

                    else -> false
                }
            }
        }
    }

    /**
     * Cancelling takes two steps. With isShow true, a confirmation dialog opens, and its secondary
     * (confirm) button calls back with false. The false path sends CancelEvent. The primary
     * (close) button has no action.
     */
    private fun cancelBooking(isShow: Boolean) {
        dismissDialog()
        if (isShow) {
            showDialog(
                message = getString(R.string.book_text_submit_cancel),
                primary = getString(R.string.action_close),
                secondary = getString(R.string.action_confirm),
                onClickSecondary = { cancelBooking(false) }
            )
        } else {
            viewModel?.uiEvents?.let { it.trySendBlocking(BookFormEvent.CancelEvent.INSTANCE) }
        }
    }

    fun dismissDialog() {
        bottomSheetDialog?.dismiss()
    }

    fun showDialog(
        title: String? = null,
        message: String? = null,
        primary: String? = null,
        onClickPrimary: ((MaterialDialog) -> Unit)? = null,
        secondary: String? = null,
        onClickSecondary: ((MaterialDialog) -> Unit)? = null
    ) {
        // The previous dialog is closed first, so only the newest one is referenced by
        // bottomSheetDialog.
        dismissDialog()
        bottomSheetDialog = requireContext().showMessageDialog(
            title = title,
            message = message,
            primary = primary,
            onClickPrimary = onClickPrimary,
            secondary = secondary,
            onClickSecondary = onClickSecondary
        )
    }

    private fun showReservationBottomSheetDialog() {
        val context = requireActivity()
        // If shopData has no value yet, the whole apply block is skipped and no sheet opens.
        val shopData = viewModel?.shopData?.value
        val guestAdapter = guestAdapter

        val countUpdateGuestListener: (String) -> Unit = { guests: String ->
            viewModel?.uiEvents?.let { it.trySendBlocking(BookFormEvent.GuestsCountChanged(guests)) }
        }

        val selectDateTimeListener: (String, String) -> Unit = { time, date ->
            viewModel?.uiEvents?.let { it.trySendBlocking(BookFormEvent.DateTimeFromSelected(date, time)) }
        }

        // Unlike countUpdateGuestListener, this lambda accepts null and passes it through in
        // GuestsCountChanged.
        val setRemoteGuestCount: (String?) -> Unit = { guests: String? ->
            viewModel?.uiEvents?.let { it.trySendBlocking(BookFormEvent.GuestsCountChanged(guests)) }
        }

        shopData?.apply {
            val bottomSheetDialog = BottomSheetDialog(context)
            reservationDialog?.dismiss()
            reservationDialog = bottomSheetDialog
            val inflater = LayoutInflater.from(context)
            val applyContinueBinding = BookTimeBindingBase.inflate(inflater)
            val timePicker = applyContinueBinding.timePicker
            val datePicker = applyContinueBinding.datePicker
            // A mutable boolean that ConfirmClickListener and DialogDismissListener both receive,
            // so it is shared between the continue button and the dismiss handling. It starts as
            // true.
            val isMinDateSelected = Ref.BooleanRef().also { it.element = true }

            val guestsCount = status?.guestsCount
            // When the reservation configuration is absent, the guest range defaults to 1..20. For
            // example, min 2 and max 5 give the list "2", "3", "4", "5".
            val minGuestsCount = permissions?.reservationConfiguration?.minGuestsCount ?: 1
            val maxGuestsCount = permissions?.reservationConfiguration?.maxGuestsCount ?: 20

            val data = mutableListOf<String>()
            for (d in minGuestsCount..maxGuestsCount) {
                data.add(d.toString())
            }
            val timeSlots = mutableListOf<DateFormatPair>()

            // The date list covers now through three months ahead.
            val simpleGlobalDate = Calendar.getInstance().timeInMillis
            val futureMonth = Calendar.getInstance().apply { add(Calendar.MONTH, 3) }.timeInMillis

            val dayOfInMillis = 86400000L
            val startTs = simpleGlobalDate + dayOfInMillis


            // Steps one day (86,400,000 ms) at a time from now. Each instant is added if the shop
            // has no pre-order schedule or if isShopOpenOn reports it open. addDateLabel also
            // receives now and startTs, which is now plus one day.
            var i = simpleGlobalDate
            while (i <= futureMonth) {
                val shopWorkSchedule = permissions?.preOrderAvailableWorkSchedule
                val isAddDate =
                    shopWorkSchedule.isNullOrEmpty() || isShopOpenOn(this, i)
                if (isAddDate)
                    addDateLabel(simpleGlobalDate, timeSlots, context, startTs, i)

                i += dayOfInMillis
            }

            // dates (shown to the user) and serverDates (used for lookups and confirmation) come
            // from the same timeSlots, so the same index points at the same day in both.
            val dates = timeSlots.map { it.clientFormatDate }.toTypedArray()
            val serverDates = timeSlots.map { it.serverFormatDate }.toTypedArray()

            val timeSlotSorted = getTimeSlots(false)
            val availableTimes = timeSlotSorted.toTypedArray()

            // timeNow is compared against the slot strings as plain text when the initial time is
            // chosen.
            val timeNow = Calendar.getInstance().time.formatTime()

            guestsCount?.also {
                // Scrolls only when the saved count differs from the last list entry. The position
                // is the count minus 2; for example, "6" scrolls to position 4.
                if (data.last() != status?.guestsCount) {
                    val indexToScroll = it.toInt() - 2
                    applyContinueBinding.questsRecycler.scrollToPosition(indexToScroll)
                }
            }

            applyContinueBinding.questsRecycler.adapter = guestAdapter
            guestAdapter.submitItems(data)
            guestAdapter.onGuestClick = { guests -> countUpdateGuestListener(guests) }

            timePicker.apply {
                this.minValue = 0
                this.maxValue = availableTimes.lastIndex
                this.displayedValues = availableTimes
                // Blocking descendant focus keeps the picker's text field from taking focus, so
                // values are chosen by scrolling.
                this.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS


                // The initial time is the saved timeFrom if it is among the slots; otherwise the
                // first slot later than timeNow; otherwise index 0. For example, slots "10:00",
                // "12:00" with now "11:15" and no saved time select 1.
                val i = (status?.timeFrom?.let {
                    availableTimes.indexOf(it)
                }?.takeIf { it >= 0 } ?: availableTimes.indexOfFirst { it > timeNow }).coerceAtLeast(0)

                this.value = i
                // Time picker changes go to DatePickerValueListener, which is handed the date
                // picker, the date labels, the times and timeNow.
                this.setOnValueChangedListener(
                    DatePickerValueListener(
                        context,
                        dates,
                        datePicker,
                        availableTimes,
                        timeNow
                    )
                )
            }

            datePicker.apply {
                this.minValue = 0
                this.maxValue = dates.lastIndex
                this.displayedValues = dates
                this.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

                status?.date?.let {
                    // A saved date missing from serverDates gives -1, which is clamped to the
                    // first date.
                    this.value = serverDates.indexOf(it).coerceAtLeast(0)
                }
            }

            // Date picker changes go to TimePickerValueListener, which receives the time picker so
            // it can act on it.
            datePicker.setOnValueChangedListener(
                TimePickerValueListener(
                    context,
                    dates,
                    availableTimes,
                    timePicker,
                    timeNow
                )
            )

            // The continue button gets the sheet, both pickers' data through the binding, and the
            // shared flag, and reports its choice through selectDateTimeListener as (time, date).
            applyContinueBinding.continueButton.setOnClickListener(
                ConfirmClickListener(
                    isMinDateSelected,
                    selectDateTimeListener,
                    availableTimes,
                    applyContinueBinding,
                    serverDates,
                    bottomSheetDialog
                )
            )

            // The content must be set before show. The dismiss listener is attached afterwards and
            // shares isMinDateSelected with the continue button.
            bottomSheetDialog.setContentView(applyContinueBinding.root)
            bottomSheetDialog.show()
            bottomSheetDialog.setOnDismissListener(
                DialogDismissListener(
                    isMinDateSelected,
                    setRemoteGuestCount,
                    this
                )
            )
        }
    }

    private fun onObserveError(e: Throwable?, data: BookResult) {
        // Navigation runs through runWhenActive rather than directly in the completion handler.
        runWhenActive {
            openBooking(data)
        }
    }

    private fun openBooking(data: BookResult) {
        // If no controller is found for the book fragment id, nothing happens.
        this.navController(R.id.bookFragment)?.let {
            // The cast holds because only openCreatedBooking leads here, and only after its
            // CreatedResult check.
            val bookingId = (data as BookResult.CreatedResult).bookingId
            val bundle = Bundle().apply {
                putInt("table_reservation_id", bookingId)
                putBoolean("to_home", true)
            }
            it.navigate(R.id.booking, bundle)
        }
    }

    private suspend fun loadViewModel() {
        // With a null viewModel this returns at once, and the job still completes and triggers
        // navigation.
        viewModel?.processBooking()
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }

    /** The form's dialogs: primary is the positive button, secondary the negative one. */
    private fun Context.showMessageDialog(
        title: String?,
        message: String?,
        primary: String?,
        onClickPrimary: ((MaterialDialog) -> Unit)?,
        secondary: String?,
        onClickSecondary: ((MaterialDialog) -> Unit)?
    ): MaterialDialog = showMessageDialog(
        windowContext = this, title = title, message = message,
        positiveButtonText = primary, positiveButtonAction = onClickPrimary,
        negativeButtonText = secondary, negativeButtonAction = onClickSecondary
    )
}
