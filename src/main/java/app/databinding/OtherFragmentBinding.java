/*
 * Abstract base for the other screen's binding. It receives the layout's views through one long
 * constructor and exposes them as public final fields for code that needs a view. mViewModel is
 * the only mutable field; it is never assigned here, so it starts null. No binding logic lives in
 * this class; it only stores references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OtherFragmentBinding extends ViewDataBinding {

    /**
     * Parameters are matched by position, so a caller must pass the views in exactly this order.
     * Swapping two arguments of the same type, such as two LinearLayoutCompat views, still
     * compiles but stores the wrong view in each field.
     */
    public OtherFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat codeLayout
        , androidx.appcompat.widget.AppCompatImageView codePager
        , com.google.android.material.card.MaterialCardView codeCard
        , androidx.appcompat.widget.LinearLayoutCompat tipsLayout
        , androidx.appcompat.widget.AppCompatImageView accountSupportImage
        , androidx.appcompat.widget.LinearLayoutCompat accountSupportLayout
        , com.google.android.material.card.MaterialCardView barcodeCard
        , androidx.appcompat.widget.LinearLayoutCompat barcodeContainer
        , androidx.appcompat.widget.LinearLayoutCompat pagerLayout
        , androidx.appcompat.widget.LinearLayoutCompat actionsLayout
        , android.widget.FrameLayout publicOferta
        , com.google.android.material.card.MaterialCardView infoCard
        , androidx.appcompat.widget.AppCompatImageView infoIcon
        , androidx.appcompat.widget.AppCompatImageView infoRightIcon
        , androidx.appcompat.widget.LinearLayoutCompat infoLayout
        , com.google.android.material.textview.MaterialTextView infoTitle
        , androidx.appcompat.widget.LinearLayoutCompat detailsLayout
        , androidx.appcompat.widget.LinearLayoutCompat footerLayout
        , com.google.android.material.textview.MaterialTextView footerTitle
        , androidx.appcompat.widget.LinearLayoutCompat columnLabels
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.material.textview.MaterialTextView statusText
        , com.google.android.material.textview.MaterialTextView borderText
        , ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel progressWheel
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.LinearLayoutCompat contentLayout
        , androidx.appcompat.widget.LinearLayoutCompat bottomLayout
    ) {
        // _localFieldCount is passed through to ViewDataBinding, which uses it to size its
        // observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.mCodeLayout = codeLayout;
        this.mCodeCard = codeCard;
        this.mTipsLayout = tipsLayout;
        this.mAccountSupportImage = accountSupportImage;
        this.mAccountSupportLayout = accountSupportLayout;
        this.mBarcodeCard = barcodeCard;
        this.mBarcodeContainer = barcodeContainer;
        this.mPagerLayout = pagerLayout;
        this.mActionsLayout = actionsLayout;
        this.mInfoCard = infoCard;
        this.mInfoLayout = infoLayout;
        this.mInfoTitle = infoTitle;
        this.mDetailsLayout = detailsLayout;
        this.mFooterLayout = footerLayout;
        this.mFooterTitle = footerTitle;
        this.mColumnLabels = columnLabels;
        this.mRootLayout = rootLayout;
        // The view passed as statusText is stored in mLoginText, so code that wants the status
        // view must read that field.
        this.mLoginText = statusText;
        this.mProgressWheel = progressWheel;
        this.mScrollView = scrollView;
        this.mContentLayout = contentLayout;
        this.mBottomLayout = bottomLayout;
    }
    public final androidx.appcompat.widget.LinearLayoutCompat mCodeLayout;
    public final com.google.android.material.card.MaterialCardView mCodeCard;
    public final androidx.appcompat.widget.LinearLayoutCompat mTipsLayout;
    /**
     * A null OtherFragmentVM until it is assigned, so any code reading it must expect null.
     */
    public ua.com.wl.presentation.screens.other.OtherFragmentVM mViewModel;
    public final androidx.appcompat.widget.AppCompatImageView mAccountSupportImage;
    public final androidx.appcompat.widget.LinearLayoutCompat mAccountSupportLayout;
    public final com.google.android.material.card.MaterialCardView mBarcodeCard;
    public final androidx.appcompat.widget.LinearLayoutCompat mBarcodeContainer;
    public final androidx.appcompat.widget.LinearLayoutCompat mPagerLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat mActionsLayout;
    public final com.google.android.material.card.MaterialCardView mInfoCard;
    public final androidx.appcompat.widget.LinearLayoutCompat mInfoLayout;
    public final com.google.android.material.textview.MaterialTextView mInfoTitle;
    public final androidx.appcompat.widget.LinearLayoutCompat mDetailsLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat mFooterLayout;
    public final com.google.android.material.textview.MaterialTextView mFooterTitle;
    public final androidx.appcompat.widget.LinearLayoutCompat mColumnLabels;
    /**
     * Holds the ConstraintLayout argument, which is a separate reference from the _root view
     * handed to the base constructor.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    public final com.google.android.material.textview.MaterialTextView mLoginText;
    public final ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel mProgressWheel;
    public final androidx.core.widget.NestedScrollView mScrollView;
    public final androidx.appcompat.widget.LinearLayoutCompat mContentLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat mBottomLayout;
}
