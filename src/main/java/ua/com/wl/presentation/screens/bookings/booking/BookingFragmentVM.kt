/*
 * Drives a booking detail screen from one event flow: each value put into uiStateFlow is routed to
 * a load or reject handler, and their emissions become the uiState LiveData. The flow starts out
 * holding a Back event, so the first observer of uiState triggers a non-refreshing load. Booking
 * data itself arrives separately through booking, which is observed from the repository by the
 * same reservation id. A reject reuses the last emitted view state, so it has effect only after a
 * load has produced one.
 */
package ua.com.wl.presentation.screens.bookings.booking

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.data.repository.PagingRepository
import app.booking.Booking
import app.common.state.StateEvent
import app.common.state.ViewState
import app.bookings.booking.ActionState
import app.bookings.booking.BookingAction
import app.model.CoroutineDispatchers
import app.extensions.builderContext
import app.extensions.emitError
import app.extensions.emitIdle
import app.extensions.emitLoading
import app.extensions.emitState
import app.extensions.emitSuccess
import app.extensions.resetEvent
import app.extensions.restoreState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.dlp.domain.Result

class BookingFragmentVM(
    extras: Bundle,
    application: Application,
    private val bookingInteractor: PagingRepository
) : StatelessFragmentViewModel(application) {

    /**
     * Bundle.getInt yields 0 when the key is absent, and that 0 is then used as the id for every
     * repository call.
     */
    private val tableReservationId: Int = extras.getInt("table_reservation_id")

    val uiStateFlow = MutableStateFlow<StateEvent>(StateEvent.Back.INSTANCE)

    // Every new event cancels the previous handling and drives the view state
    val uiState: LiveData<ViewState<Unit>> = liveData(builderContext()) {
        uiStateFlow.collectLatest {
            // Events other than these three match no branch and are ignored.
            when (it) {
                is StateEvent.Back -> loadBooking(false, this)
                is StateEvent.Retry -> loadBooking(true, this)
                is BookingAction.Reject -> rejectBooking(this)
            }
        }
    }

    val booking = bookingInteractor.observeItem(tableReservationId).asLiveData(builderContext())

    private suspend fun loadBooking(
        refreshing: Boolean,
        liveDataScope: LiveDataScope<ViewState<Unit>>
    ) {
        liveDataScope.emitLoading(refreshing)
        // The repository call runs on the IO dispatcher, while the emits run in the LiveData
        // builder's context.
        withContext(CoroutineDispatchers.ioDispatcher) { bookingInteractor.loadBooking(tableReservationId) }
            .sOnEach { liveDataScope.emitIdle() }
            .sOnSuccess { liveDataScope.emitSuccess() }
            .sOnFailure { liveDataScope.emitError(it) }
            .sOnEach {
                uiStateFlow.resetEvent()

                liveDataScope.emitState()
            }
    }

    private suspend fun rejectBooking(liveDataScope: LiveDataScope<ViewState<Unit>>) {
        // If no view state has been emitted yet, the reject is dropped and no repository call is
        // made.
        val lastState = uiState.value ?: return

        // The in-progress action is paired with the previous view state rather than replacing it.
        liveDataScope.emitState(lastState, ActionState.InProgress.INSTANCE)

        withContext(CoroutineDispatchers.ioDispatcher) { bookingInteractor.rejectBooking(tableReservationId) }
            .sOnSuccess { liveDataScope.emitState(lastState, ActionState.Finished()) }
            .sOnFailure { liveDataScope.emitState(lastState, ActionState.Finished(it)) }
            .sOnEach {
                uiStateFlow.resetEvent()

                // The pre-reject state is handed back after the outcome has been emitted.
                liveDataScope.restoreState(lastState)
            }
    }

    /**
     * Unlike the handlers above, this call is not moved to the IO dispatcher, so it runs in the
     * caller's context.
     */
    suspend fun fetchBooking(): Booking? {
        return bookingInteractor.fetchBooking(tableReservationId).getOrNull()
    }

}
