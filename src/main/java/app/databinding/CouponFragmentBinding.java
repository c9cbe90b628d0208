/*
 * Holds the views of a coupon screen layout and a settable view model for data binding. The
 * constructor hands the binding component, root view and local field count to ViewDataBinding,
 * then stores each supplied view in its matching final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.coupon.CouponFragmentVM;
import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;

/**
 * CouponFragment bindings
 */
public abstract class CouponFragmentBinding extends ViewDataBinding {
    /**
     * Arguments map by position, not by name. The second MaterialTextView becomes subtitle, the
     * third becomes label and the MaterialButton becomes applyButton, so callers must pass views
     * in exactly this order.
     */
    public CouponFragmentBinding(Object obj, View view, int i, MaterialTextView materialTextView, RecyclerView recyclerView, AppCompatImageView appCompatImageView, MaterialTextView materialTextView2, ProgressWheel progressWheel, MaterialTextView materialTextView3, SwipeRefreshLayout swipeRefreshLayout, MaterialButton materialButton, AppCompatImageButton appCompatImageButton) {
        super(obj, view, i);
        this.title = materialTextView;
        this.recyclerView = recyclerView;
        this.imageView = appCompatImageView;
        this.subtitle = materialTextView2;
        this.progressWheel = progressWheel;
        this.label = materialTextView3;
        this.swipeRefresh = swipeRefreshLayout;
        this.applyButton = materialButton;
        this.backButton = appCompatImageButton;
    }

    public final AppCompatImageButton backButton;
    public final MaterialButton applyButton;
    public final AppCompatImageView imageView;
    public final MaterialTextView label;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;
    public final ProgressWheel progressWheel;
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public CouponFragmentVM viewModel;

}
