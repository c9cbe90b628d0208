package ua.com.wl.presentation.screens.bookings;

import androidx.paging.CachedPagingDataKt;
import android.app.Application;


import app.extensions.AppExtensions;
import app.data.repository.PagingRepository;
import app.booking.Booking;
import app.common.state.LoadState;

import d.v.g0;

import i.a.k2.d_2;
import i.a.k2.g1;
import i.a.k2.q1;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel;

public final class BookingsFragmentVM extends StatelessFragmentViewModel {

    /**
     * Starts idle; nothing in this class moves it to another state.
     */
    public final g1<LoadState> state = q1.a(LoadState.Idle.INSTANCE);
    public final d_2<g0<Booking>> bookings;

    public BookingsFragmentVM(Application application, PagingRepository bookingInteractor) {
        super(application);

        Intrinsics.f(application, "application");
        Intrinsics.f(bookingInteractor, "bookingInteractor");
        // Paged bookings cached in the view model scope, so the list survives configuration
        // changes and stops when the view model is cleared.
        bookings = CachedPagingDataKt.cachedIn(bookingInteractor.bookingsPagingData(1, AppExtensions.createLargePagingConfig()), ViewModelKt.getViewModelScope(this));
    }
}
