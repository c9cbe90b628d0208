/*
 * Exposes a paged list of bookings and a load-state flow for the bookings screen. The paging flow
 * is built once in the constructor from the repository. It is cached in the view model scope, so
 * all collectors share the loaded pages until the view model is cleared.
 */
package ua.com.wl.presentation.screens.bookings;

import androidx.paging.CachedPagingDataKt;
import android.app.Application;
import androidx.lifecycle.ViewModelKt;


import app.extensions.AppExtensions;
import app.data.repository.PagingRepository;
import app.booking.Booking;
import app.common.state.LoadState;

import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel;

public final class BookingsFragmentVM extends StatelessFragmentViewModel {

    /**
     * Starts as Idle, and nothing in this class changes it, so any update comes from code that
     * holds this public flow.
     */
    public final MutableStateFlow<LoadState> state = StateFlowKt.MutableStateFlow(LoadState.Idle.INSTANCE);
    public final Flow<PagingData<Booking>> bookings;

    public BookingsFragmentVM(Application application, PagingRepository bookingInteractor) {
        super(application);

        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(bookingInteractor, "bookingInteractor");
        // cachedIn shares one upstream load among collectors, such as a recreated fragment,
        // instead of asking the repository again on each collection.
        bookings = CachedPagingDataKt.cachedIn(bookingInteractor.bookingsPagingData(1, AppExtensions.createLargePagingConfig()), ViewModelKt.getViewModelScope(this));
    }
}
