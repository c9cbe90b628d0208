/*
 * Drives the signed-in app through its main activity: screens are reached by tapping the bottom
 * navigation and the other menu's rows, and each screen is then checked through the activity's
 * live nav controller and the data binding of the host's primary fragment. Bookings are made,
 * deleted and read back directly through the component's paging repository or a BookingApi built
 * on the component's Retrofit, inside onMainLooper, so what a screen shows can be compared with
 * the backend's state. Every test shares one LaunchedApp, its AppComponent2 and `main`. Each test
 * must set `main` from signIn before nav(), screenBinding() or firstRow() is called, and tearDown
 * closes the app.
 */
package ua.com.wl.presentation.screens

import android.graphics.Rect
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.api.BookingApi
import app.api.NotificationApi
import app.api.booking.BookingRequest
import app.databinding.FragmentHomeBinding
import app.databinding.OfferFragmentBinding
import app.databinding.OtherFragmentBinding
import app.databinding.TransactionItemBinding
import app.di.component.AppComponent2
import app.ui.binding.BookFragmentBindingBase
import app.ui.binding.BookTimeBindingBase
import app.ui.binding.BookingFragmentBinding
import app.ui.binding.BookingItemBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.uployal.barleyandhops.R
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import ua.com.wl.presentation.screens.bookings.book.BookFragment
import ua.com.wl.presentation.screens.bookings.booking.BookingFragment
import ua.com.wl.presentation.screens.main.MainActivity

/**
 * From the launcher (signed in, Corner Cafe picked, so shop 10 of Kyiv is current): each screen
 * injected by MainActivity's component, its view model from the app's map, its rows from the backend stand-in through
 * the app's own Retrofit.
 */
@RunWith(RobolectricTestRunner::class)
class BookScreensTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own LaunchedApp, and
     * tearDown closes it.
     */
    private val launched = LaunchedApp()
    /**
     * The cast to AppComponent2 exposes the repository and Retrofit providers, which the tests use
     * to create and check bookings without going through the screens.
     */
    private val component = launched.app.appComponent as AppComponent2
    /**
     * Each test must assign this from launched.signIn() first; nav(), screenBinding() and
     * firstRow() read it and throw UninitializedPropertyAccessException if it is unset.
     */
    private lateinit var main: MainActivity

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun tearDown() = launched.close()

    /** The More menu's Bookings row (the business takes table reservations) lists a booking; it opens and is cancelled. */
    @Test
    fun bookingIsListedOpenedAndCancelled() {
        // Signs in before the booking is created, so the repository call goes out with the
        // signed-in session.
        main = launched.signIn()
        // The booking is created before the list is opened, so the list's first page already holds
        // it, and its id is kept to match the argument the details screen opens with.
        val id = onMainLooper {
            component.pagingRepositoryProvider.get().createBooking(
                BookingRequest(10, "2099-12-20 18:00", 3, null, null, true, null, null, null, "window")).getOrThrow()!!.id
        }
        // The bottom navigation's more item opens the other menu, and its mTipsLayout row opens
        // the bookings list, which the wait on bookingsFragment confirms.
        launched.tap(main.binding!!.bottomNavigation.findViewById(R.id.otherFragment))
        launched.tap(launched.screen<OtherFragmentBinding>(main, R.id.main_host_fragment).mTipsLayout)
        launched.waitFor { nav().currentDestination?.id == R.id.bookingsFragment }
        // The list's binding type is not named here, so findList searches the screen's view tree
        // for its first RecyclerView.
        val list = findList(screenBinding<ViewDataBinding>().root)!!
        launched.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val item = DataBindingUtil.getBinding<BookingItemBinding>(row)!!
        // The row's guestsText shows the shop's name and guestsCountText shows the 3 guests
        // booked, compared as one list so a failure shows both.
        assertEquals(listOf("Corner Cafe Center", "3"), listOf(item.guestsText.text.toString(), item.guestsCountText.text.toString()))

        launched.tap(row)
        launched.waitFor { nav().currentDestination?.id == R.id.bookingFragment }
        // The tapped row passes its booking id as "table_reservation_id", and it must equal the id
        // returned on creation.
        assertEquals(id, nav().currentBackStackEntry!!.arguments!!.getInt("table_reservation_id"))
        val details = screenBinding<BookingFragmentBinding>()
        // discountText shows the guest count on this screen, so reading "3" means the booking's
        // details have loaded.
        launched.waitFor { details.discountText.text.toString() == "3" }
        // editButton is the cancel action (the `cancel` below); the tap also laid the screen out,
        // which the position checks depend on.
        launched.tap(details.editButton)
        // Laid out (the tap waited for it), share and cancel lie apart (a finger reaches each), not drawn one on the other;
        // the guests' caption stands on its count's line, beside it.
        val (share, cancel, count, caption) = listOf(details.deleteButton, details.editButton, details.discountText, details.root.findViewById<View>(R.id.title_quests)).map { view ->
            IntArray(2).also(view::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) } }
        // Each rectangle comes from getLocationOnScreen plus the view's width and height. isEmpty
        // rules out a view of zero size before Rect.intersects is checked, and the message prints
        // both rectangles on failure.
        assertTrue("$share $cancel", !share.isEmpty && !cancel.isEmpty && !Rect.intersects(share, cancel))
        // Equal tops put the caption on its count's line, and no intersection keeps the two from
        // overlapping.
        assertTrue("$count $caption", !caption.isEmpty && caption.top == count.top && !Rect.intersects(count, caption))
        // The cancel tap asks for confirmation in a MaterialDialog, and its positive button
        // confirms.
        launched.waitFor { ShadowDialog.getLatestDialog() is MaterialDialog }
        launched.tap((ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE))
        // The status is read from the backend through the repository. getOrNull turns a failed
        // fetch into null, so the wait simply continues until the status reads
        // "REJECTED_BY_CONSUMER".
        launched.waitFor { onMainLooper { component.pagingRepositoryProvider.get().fetchBooking(id).getOrNull()?.status } == "REJECTED_BY_CONSUMER" }
    }

    /** A booking the business closed meanwhile is not cancelled: the error alert shows, its wait dialog closed. */
    @Test
    fun failedCancelClosesItsWaitDialog() {
        main = launched.signIn()
        // A BookingApi built on the app's own Retrofit lets the test delete the booking without
        // the screen knowing.
        val api = (component.retrofitProvider.get() as Retrofit).create(BookingApi::class.java)
        val id = onMainLooper { component.pagingRepositoryProvider.get().createBooking(
            BookingRequest(10, "2099-12-20 18:00", 3, null, null, true, null, null, null, "window")).getOrThrow()!!.id }
        launched.tap(main.binding!!.bottomNavigation.findViewById(R.id.otherFragment))
        launched.tap(launched.screen<OtherFragmentBinding>(main, R.id.main_host_fragment).mTipsLayout)
        launched.waitFor { nav().currentDestination?.id == R.id.bookingsFragment }
        val list = findList(screenBinding<ViewDataBinding>().root)!!
        launched.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        launched.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        launched.waitFor { nav().currentDestination?.id == R.id.bookingFragment }
        val details = screenBinding<BookingFragmentBinding>()
        launched.waitFor { details.discountText.text.toString() == "3" }
        // The deletion comes after the details have loaded, so the screen still offers to cancel a
        // booking the server no longer holds, and the cancel request that follows fails.
        onMainLooper { api.deleteBooking(id) }
        launched.tap(details.editButton)
        launched.waitFor { ShadowDialog.getLatestDialog() is MaterialDialog }
        val confirm = ShadowDialog.getLatestDialog() as MaterialDialog
        launched.tap(confirm.getActionButton(WhichButton.POSITIVE))
        // The fragment is kept so its progressDialog field can be read after the failure.
        val screen = (main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment as BookingFragment
        // The wait ends only when progressDialog has been created and the latest dialog is neither
        // the confirmation nor the progress dialog, yet is showing. That dialog is the error
        // alert.
        launched.waitFor { ShadowDialog.getLatestDialog().let { it !== confirm && screen.progressDialog != null && it !== screen.progressDialog && it.isShowing } }
        // Once the alert is up, the wait dialog must already be dismissed rather than left showing
        // beneath it.
        assertFalse(screen.progressDialog!!.isShowing)
    }

    /** Home's "Book a table" opens the form; the booking is made, its wait dialog closes and the booking opens. */
    @Test
    fun tableIsBookedThroughTheFormAndTheBookingOpens() {
        main = launched.signIn()
        // Home's actionButton is the "Book a table" entry, which leads to bookFragment.
        launched.tap(launched.screen<FragmentHomeBinding>(main, R.id.main_host_fragment).actionButton)
        launched.waitFor { nav().currentDestination?.id == R.id.bookFragment }
        val form = screenBinding<BookFragmentBindingBase>()
        launched.waitFor { form.labelText.text.toString() == "Corner Cafe Center" }
        // Submit stays disabled until a day and time have been chosen.
        assertTrue(!form.submitButton.isEnabled)

        // Guests, day and time are chosen in the reservation sheet that the card opens.
        launched.tap(form.card)
        // The reservation sheet is a BottomSheetDialog. Its binding is found from the continue
        // button's view, since the dialog gives no direct reference to it.
        launched.waitFor { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        val sheet = DataBindingUtil.findBinding<BookTimeBindingBase>(ShadowDialog.getLatestDialog().findViewById<View>(R.id.continue_button)!!)!!
        val guests = sheet.questsRecycler
        // Guest-count options are rows of questsRecycler. Position 2, the third option, sets 3
        // guests, which headerText then shows.
        launched.waitFor { guests.findViewHolderForAdapterPosition(2) != null }
        launched.tap(guests.findViewHolderForAdapterPosition(2)!!.itemView)
        launched.waitFor { form.headerText.text.toString() == "3" }
        // Index 1 is the date picker's second displayed day, asserted at the end to carry the
        // "tomorrow" label. The time index is looked up by its text "18:00", so it does not depend
        // on which time the list starts with.
        sheet.datePicker.value = 1
        sheet.timePicker.value = sheet.timePicker.displayedValues.indexOf("18:00")
        val day = sheet.datePicker.displayedValues[1]
        // Continue applies the sheet's choices to the form, and the form's submit button becomes
        // enabled.
        launched.tap(sheet.continueButton)
        launched.waitFor { form.submitButton.isEnabled }
        assertEquals("18:00", form.footerText.text.toString())

        // The form fragment is captured before submitting, because navigation replaces it as the
        // primary fragment while its bottomSheetDialog must still be checked.
        val formScreen = (main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment as BookFragment
        launched.tap(form.submitButton)
        launched.waitFor { nav().currentDestination?.id == R.id.bookingFragment }
        // The form's "Please wait…" (not cancelable) closes with the booking made.
        assertFalse(formScreen.bottomSheetDialog!!.isShowing)
        // The booking screen opens with "to_home" set and the new booking's id as
        // "table_reservation_id".
        val opened = nav().currentBackStackEntry!!.arguments!!
        assertTrue(opened.getBoolean("to_home"))
        val booked = onMainLooper {
            (component.retrofitProvider.get() as Retrofit).create(BookingApi::class.java).getBooking(opened.getInt("table_reservation_id"))
        }.body()!!
        // Tomorrow is now plus 86,400,000 ms (24 hours), formatted as yyyy-MM-dd in the default
        // time zone, to match the day the picker's index 1 chose.
        val tomorrow = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(System.currentTimeMillis() + 86400000L))
        // Guest count, start time and status are compared together, so one failure message shows
        // all three.
        assertEquals(listOf(3, "$tomorrow 18:00", "OPENED"), listOf(booked.guestsCount, booked.datetimeFrom, booked.status))
        // Proves that the day picked at index 1 was displayed with the app's "tomorrow" string.
        assertEquals(launched.app.getString(R.string.book_date_tomorrow), day)
    }

    /**
     * My bookings, open, lists every booking made meanwhile. Paging diffs a booking's rows on the worker threads before
     * it tells the list of them, and the next booking's page data coming meanwhile cancels that submit, the adapter
     * holding the rows; here those threads are held until it has come.
     */
    @Test
    fun bookingsMadeWhileTheListIsDiffedAreAllListed() {
        // Signs in before any booking is made, so the bookings below are the consumer's own.
        main = launched.signIn()
        // Every booking goes through the same repository, so each new one changes the list's next
        // page.
        val bookings = component.pagingRepositoryProvider.get()
        // Builds identical requests that differ only in their time on the same day.
        val book = { time: String -> BookingRequest(10, "2099-12-20 $time", 3, null, null, true, null, null, null, "window") }
        // The first booking gives the list a row before the worker threads are held.
        onMainLooper { bookings.createBooking(book("18:00")).getOrThrow() }
        launched.tap(main.binding!!.bottomNavigation.findViewById(R.id.otherFragment))
        launched.tap(launched.screen<OtherFragmentBinding>(main, R.id.main_host_fragment).mTipsLayout)
        launched.waitFor { nav().currentDestination?.id == R.id.bookingsFragment }
        val list = findList(screenBinding<ViewDataBinding>().root)!!
        launched.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        // Twenty idle passes let the first page finish loading and diffing before the workers are
        // blocked.
        repeat(20) { launched.idle() }
        val release = CountDownLatch(1)
        // Dispatchers.Default runs on as many threads as there are cores, with at least two.
        // Launching that many blocking coroutines ties up every thread the diff could run on.
        val workers = maxOf(2, Runtime.getRuntime().availableProcessors())
        val held = CountDownLatch(workers)
        // Each coroutine counts down `held` and then blocks on `release`, so once held.await()
        // returns, every launched coroutine occupies a Default thread.
        repeat(workers) { CoroutineScope(Dispatchers.Default).launch { held.countDown(); release.await() } }
        try {
            held.await()
            // Made while the main looper stands, so the list's next page data holds both of its writes.
            runBlocking { bookings.createBooking(book("19:00")).getOrThrow() }
            repeat(20) { launched.idle() }
            // A third booking arrives while the second booking's diff is still held, so its page
            // data cancels that pending submit.
            onMainLooper { bookings.createBooking(book("20:00")).getOrThrow() }
            repeat(20) { launched.idle() }
        } finally {
            // The workers are released in finally even if a booking call throws, so no blocked
            // coroutine outlives the test.
            release.countDown()
        }
        // A row at position 2 exists only if all three bookings are listed.
        launched.waitFor { list.findViewHolderForAdapterPosition(2) != null }
    }

    /**
     * Opens the bonus history from the other menu and checks a single change row under its day.
     */
    @Test
    fun bonusHistoryShowsEachChangeUnderItsDay() {
        // Signs in before the card details are loaded, so the load goes out with the signed-in
        // session.
        main = launched.signIn()
        // The card details are loaded before the history screen opens, and getOrThrow fails the
        // test if the load fails.
        onMainLooper { component.cardRepositoryProvider.get().loadCardDetails(200).getOrThrow() }
        // The other menu's mCodeCard row opens transactionsHistory. The wait needs at least 2
        // items, and the first row's parent is the list itself.
        val list = firstRow({ it.mCodeCard }, R.id.transactionsHistory) { it.adapter!!.itemCount >= 2 }.parent as RecyclerView
        // Position 1 is the first change, listed under the day row at position 0.
        val change = DataBindingUtil.getBinding<TransactionItemBinding>(list.findViewHolderForAdapterPosition(1)!!.itemView)!!
        // The amount is shown signed, with a space after the sign.
        assertEquals("+ 3", change.amountText.text.toString())
    }

    @Test
    fun notificationsAreListedAndATapMarksOneRead() {
        // Signs in before the notifications screen is opened.
        main = launched.signIn()
        // The mFooterLayout row opens notificationsHistory, and the wait holds until at least 4
        // items are listed.
        val list = firstRow({ it.mFooterLayout }, R.id.notificationsHistory) { it.adapter!!.itemCount >= 4 }.parent as RecyclerView
        val unread = list.findViewHolderForAdapterPosition(1)!!.itemView
        // The row's binding type is not named, so the text is read from the first child of its
        // root, which must be a TextView.
        assertEquals("New cappuccino", (DataBindingUtil.getBinding<ViewDataBinding>(unread)!!.root as android.view.ViewGroup)
            .getChildAt(0).let { (it as android.widget.TextView).text.toString() })
        launched.tap(unread)
        // After the tap, every notification on the backend's first page must read as read.
        launched.waitFor { backendNotifications().all { it } }
        // The notice's offer opens; the test ends once its loaded details fill the screen (a list still loading would
        // lay its rows out in the next test's set-up).
        launched.waitFor { nav().currentDestination?.id == R.id.offerFragment }
        // The offer's binding is fetched only after the destination changed, so it is the offer
        // screen's and not the list's.
        val offer = launched.screen<OfferFragmentBinding>(main, R.id.main_host_fragment)
        // Ending on a laid-out related row means nothing is still loading when the next test
        // starts.
        launched.waitFor { offer.relatedList.findViewHolderForAdapterPosition(0) != null }
    }

    /**
     * Reads the first page of 10 notifications straight from NotificationApi, bypassing the
     * screen, and keeps only each one's isRead flag.
     */
    private fun backendNotifications(): List<Boolean> = onMainLooper {
        (component.retrofitProvider.get() as Retrofit).create(NotificationApi::class.java).getNotifications(1, 10)
    }.body()!!.result!!.items.map { it.isRead }

    /**
     * Throws if `main` is unset or the activity has not published its nav controller yet.
     */
    private fun nav() = main.liveNavController.value!!

    /**
     * The binding type comes from the caller, and a caller naming the wrong type fails with a
     * ClassCastException at its use.
     */
    private fun <B : ViewDataBinding> screenBinding(): B {
        // Screens live in the host's child fragment manager, so that is where the primary
        // navigation fragment is read.
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        // During a transition the primary fragment can still be the previous screen.
        launched.waitFor {
            // The wait also requires the fragment's class to equal the current destination's
            // className, so the binding is never read from a screen that is leaving.
            host.childFragmentManager.primaryNavigationFragment?.view != null &&
                host.childFragmentManager.primaryNavigationFragment!!.javaClass.name == (nav().currentDestination as FragmentNavigator.Destination).className
        }
        // getBinding works on the fragment's root view, which data binding tagged when it inflated
        // the layout.
        return DataBindingUtil.getBinding(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
    }

    /** Taps the More menu's [row] to the screen [destination], waits until its list satisfies [filled] and returns the first row, laid out. */
    private fun firstRow(row: (OtherFragmentBinding) -> View, destination: Int, filled: (RecyclerView) -> Boolean): View {
        // Always starts from the bottom navigation's more item, so it works from whatever screen
        // is current.
        launched.tap(main.binding!!.bottomNavigation.findViewById(R.id.otherFragment))
        // The menu's binding is read after that tap, so `row` receives the other menu's views.
        launched.tap(row(launched.screen(main, R.id.main_host_fragment)))
        // Waits for the destination the row is expected to open.
        launched.waitFor { nav().currentDestination?.id == destination }
        // The list is found in the destination's own binding, which screenBinding returns only
        // once that screen is the primary fragment.
        val list = findList(screenBinding<ViewDataBinding>().root)!!
        // Both conditions are needed: `filled` checks the adapter's data, while a view holder at
        // position 0 shows the list has been laid out.
        launched.waitFor {
            filled(list) && list.findViewHolderForAdapterPosition(0) != null
        }
        // The caller gets the RecyclerView back as this view's parent.
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /**
     * A depth-first search that returns the first RecyclerView found, this view included, or null
     * when there is none, which makes the callers' !! fail.
     */
    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }
}
