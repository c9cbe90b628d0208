/*
 * Holds the pre-order screen's views as public final fields and a view-model slot, leaving
 * variable handling and rebinding to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.pre_order.PreOrderFragmentVM;

/**
 * Base of the pre-order screen's binding (layout fragment_pre_order): the views its
 * implementation {@link PreOrderFragmentBinding2} hands up, in the order it passes them.
 */
public abstract class PreOrderFragmentBinding extends ViewDataBinding {
    public final MaterialTextView dateTextView;
    public final MaterialTextView numberTextView;
    public final MaterialButton payButton;
    public final AppCompatImageView paymentMethodIconImageView;
    public final LinearLayoutCompat paymentMethodInfoLayout;
    public final RecyclerView productsRecyclerView;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Starts null, and nothing in this class assigns it.
     */
    public PreOrderFragmentVM mViewModel;

    /**
     * Arguments are positional, so the subclass must pass the views in exactly this order;
     * swapping two views of the same type compiles but binds the wrong view. Each view is stored
     * as given with no null check.
     */
    public PreOrderFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialTextView dateTextView, MaterialTextView numberTextView, MaterialButton payButton,
            AppCompatImageView paymentMethodIconImageView, LinearLayoutCompat paymentMethodInfoLayout,
            RecyclerView productsRecyclerView, NestedScrollView scrollView, SwipeRefreshLayout swipeRefreshLayout) {
        // localFieldCount sizes the base class's table of observed fields, with one entry for each
        // LiveData or observable the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.dateTextView = dateTextView;
        this.numberTextView = numberTextView;
        this.payButton = payButton;
        this.paymentMethodIconImageView = paymentMethodIconImageView;
        this.paymentMethodInfoLayout = paymentMethodInfoLayout;
        this.productsRecyclerView = productsRecyclerView;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
