/*
 * Abstract data-binding holder for the bookings screen: a swipe-to-refresh layout around a
 * recycler view, plus the view model that BookingsFragmentBindingImpl binds against.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.bookings.BookingsFragmentVM;

public abstract class BookingsFragmentBinding extends ViewDataBinding {

    /**
     * View model set through setVariable; its state drives the progress bar, the list, the error
     * stub and the empty stub.
     */
    public BookingsFragmentVM mVm;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public BookingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
