package ua.com.wl.presentation.screens2

import android.animation.ValueAnimator
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import app.api.BookingApi
import app.api.NotificationApi
import app.api.booking.BookingRequest
import app.api.request.SignInRequest
import app.api.request.SmsCodeRequest
import app.databinding.TransactionItemBinding
import app.di.component.AppComponent2
import app.ui.binding.BookFragmentBindingBase
import app.ui.binding.BookTimeBindingBase
import app.ui.binding.BookingFragmentBinding
import app.ui.binding.BookingItemBinding
import backend.Backend
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.uployal.barleyandhops.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import retrofit2.Retrofit
import ua.com.wl.core.App
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.presentation.screens.main.MainActivity

/**
 * Jobs 32, 33, 41, 42 as MainActivity opens the screens: each injected by its component, its view model
 * from the app's map, its rows from the backend stand-in through the app's own Retrofit.
 */
@RunWith(RobolectricTestRunner::class)
class BookScreensTest {
    private val backend: Backend = standOnConfiguredPort()
    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.appComponent as AppComponent2
    private lateinit var main: MainActivity

    @After
    fun tearDown() {
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        UployalDatabase.instance = null
    }

    @Test
    fun bookingIsListedOpenedAndCancelled() {
        openMain()
        val id = onMainLooper {
            component.pagingRepositoryProvider.get().createBooking(
                BookingRequest(10, "2099-12-20 18:00", 3, null, null, true, null, null, null, "window")).getOrThrow()!!.id
        }
        val row = firstRow(R.id.bookings, R.id.bookingsFragment) { it.adapter!!.itemCount > 0 }
        val item = DataBindingUtil.getBinding<BookingItemBinding>(row)!!
        assertEquals(listOf("Corner Cafe Center", "3"), listOf(item.guestsText.text.toString(), item.guestsCountText.text.toString()))

        row.performClick()
        waitFor { nav().currentDestination?.id == R.id.bookingFragment }
        assertEquals(id, nav().currentBackStackEntry!!.arguments!!.getInt("table_reservation_id"))
        val details = screenBinding<BookingFragmentBinding>()
        waitFor { details.discountText.text.toString() == "3" }
        details.editButton.performClick()
        waitFor { ShadowDialog.getLatestDialog() is MaterialDialog }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { onMainLooper { component.pagingRepositoryProvider.get().fetchBooking(id).getOrNull()?.status } == "REJECTED_BY_CONSUMER" }
    }

    @Test
    fun tableIsBookedThroughTheFormAndTheBookingOpens() {
        openMain()
        nav().navigate(R.id.book)
        waitFor { nav().currentDestination?.id == R.id.bookFragment }
        val form = screenBinding<BookFragmentBindingBase>()
        waitFor { form.labelText.text.toString() == "Corner Cafe Center" }
        assertTrue(!form.submitButton.isEnabled)

        // Guests, day and time are chosen in the reservation sheet that the card opens.
        form.card.performClick()
        waitFor { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        val sheet = DataBindingUtil.findBinding<BookTimeBindingBase>(ShadowDialog.getLatestDialog().findViewById<View>(R.id.continue_button)!!)!!
        val guests = sheet.questsRecycler
        waitFor {
            guests.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
            guests.layout(0, 0, 480, 200)
            guests.findViewHolderForAdapterPosition(2) != null
        }
        guests.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { form.headerText.text.toString() == "3" }
        sheet.datePicker.value = 1
        sheet.timePicker.value = sheet.timePicker.displayedValues.indexOf("18:00")
        val day = sheet.datePicker.displayedValues[1]
        sheet.continueButton.performClick()
        waitFor { form.submitButton.isEnabled }
        assertEquals("18:00", form.footerText.text.toString())

        form.submitButton.performClick()
        waitFor { nav().currentDestination?.id == R.id.bookingFragment }
        val opened = nav().currentBackStackEntry!!.arguments!!
        assertTrue(opened.getBoolean("to_home"))
        val booked = onMainLooper {
            (component.retrofitProvider.get() as Retrofit).create(BookingApi::class.java).getBooking(opened.getInt("table_reservation_id"))
        }.body()!!
        val tomorrow = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(System.currentTimeMillis() + 86400000L))
        assertEquals(listOf(3, "$tomorrow 18:00", "OPENED"), listOf(booked.guestsCount, booked.datetimeFrom, booked.status))
        assertEquals(app.getString(R.string.book_date_tomorrow), day)
    }

    @Test
    fun bonusHistoryShowsEachChangeUnderItsDay() {
        openMain()
        onMainLooper { component.cardRepositoryProvider.get().loadCardDetails(200).getOrThrow() }
        val list = firstRow(R.id.transactionsHistory, R.id.transactionsHistory) { it.adapter!!.itemCount >= 2 }.parent as RecyclerView
        val change = DataBindingUtil.getBinding<TransactionItemBinding>(list.findViewHolderForAdapterPosition(1)!!.itemView)!!
        assertEquals("+ 3", change.amountText.text.toString())
    }

    @Test
    fun notificationsAreListedAndATapMarksOneRead() {
        openMain()
        val list = firstRow(R.id.notificationsHistory, R.id.notificationsHistory) { it.adapter!!.itemCount >= 4 }.parent as RecyclerView
        val unread = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("New cappuccino", (DataBindingUtil.getBinding<ViewDataBinding>(unread)!!.root as android.view.ViewGroup)
            .getChildAt(0).let { (it as android.widget.TextView).text.toString() })
        unread.performClick()
        waitFor { backendNotifications().all { it } }
    }

    private fun backendNotifications(): List<Boolean> = onMainLooper {
        (component.retrofitProvider.get() as Retrofit).create(NotificationApi::class.java).getNotifications(1, 10)
    }.body()!!.result!!.items.map { it.isRead }

    /** Signs in (shop 10 of Kyiv current, so no shop is asked for) and starts the main screen. */
    private fun openMain() {
        // The screens' spinners animate forever; with animations off the main looper goes idle.
        ReflectionHelpers.callStaticMethod<Unit>(ValueAnimator::class.java, "setDurationScale",
            ReflectionHelpers.ClassParameter.from(Float::class.javaPrimitiveType, 0f))
        val auth = component.authRepositoryProvider.get()
        onMainLooper {
            auth.requestSmsCode(SmsCodeRequest(PHONE)).getOrThrow()
            auth.signIn(SignInRequest(PHONE, backend.lastCode(PHONE)), "1.0").getOrThrow()
            val shops = component.productRepositoryProvider.get()
            shops.setCityWithoutRegistration(shops.fetchPage(1, 128).getOrThrow()!!.items.first { it.id == 1 })
            shops.loadShop(10).getOrThrow()
            shops.markShopAsCurrent(10).getOrThrow()
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // The start screen (home, tested in HomeStartTest) opens as a blank page: its spinners never let a drawn activity idle.
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith(".HomeFragment")) Fragment() else super.instantiate(classLoader, className)
        }
        main = controller.setup().get()
    }

    private fun nav() = main.liveNavController.value!!

    private fun <B : ViewDataBinding> screenBinding(): B {
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        waitFor { host.childFragmentManager.primaryNavigationFragment?.view != null }
        return DataBindingUtil.getBinding(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
    }

    /** Follows [action] to the screen [destination], waits until its list satisfies [filled] and returns the first row, laid out. */
    private fun firstRow(action: Int, destination: Int, filled: (RecyclerView) -> Boolean): View {
        nav().navigate(action)
        waitFor { nav().currentDestination?.id == destination }
        val root = screenBinding<ViewDataBinding>().root
        val list = findList(root)!!
        waitFor {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 1600)
            filled(list) && list.findViewHolderForAdapterPosition(0) != null
        }
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("state not reached")
    }

    private companion object {
        const val PHONE = "380501112233"

        /** The stand-in on the port the app's configuration names (8080), once another run has let it go. */
        fun standOnConfiguredPort(): Backend {
            repeat(600) {
                try {
                    return Backend(8080, "stubs/backend/seed.json").start()
                } catch (busy: java.net.BindException) {
                    Thread.sleep(200)
                }
            }
            return Backend(8080, "stubs/backend/seed.json").start()
        }
    }
}
