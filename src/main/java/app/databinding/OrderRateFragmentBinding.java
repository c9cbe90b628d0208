/*
 * Declares the view references and view model field for the order rating screen; the constructor
 * only stores views that are passed in, and no binding logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.order.rate.OrderRateFragmentVM;
import ua.com.wl.presentation.views.custom.RatingView;

public abstract class OrderRateFragmentBinding extends ViewDataBinding {
    /**
     * This field is not assigned in this class, so it stays null until some other code sets it.
     */
    public OrderRateFragmentVM viewModel;
    public final AppCompatEditText commentInput;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialButton submitButton;
    public final RatingView ratingView;
    public final NestedScrollView scrollView;

    public OrderRateFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                    AppCompatEditText commentInput, MaterialTextView titleText,
                                    MaterialTextView subtitleText, MaterialButton submitButton,
                                    RatingView ratingView, NestedScrollView scrollView,
                                    TableLayout tableLayout) {
        // localFieldCount tells ViewDataBinding how many observed slots the concrete binding will
        // use.
        super(bindingComponent, root, localFieldCount);
        this.commentInput = commentInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitButton = submitButton;
        this.ratingView = ratingView;
        this.scrollView = scrollView;
    }

}
