/*
 * Binds the booking details screen to a BookingFragmentVM. Two LiveData values from the view
 * model, the booking and a ViewState of the UI, drive the visibility of the card, progress bar,
 * error stub and swipe refresh. They also fill the texts, status icons, buttons, header tint and
 * shop logo. Changes reach executeBindings through the shared dirtyFlags bit mask: setVariable and
 * the onFieldChange handlers set bits, and executeBindings takes and clears them under the object
 * lock, then recomputes only the groups whose bits are set. The included error stub is rebound at
 * the end of the same pass, and its action click posts a Back event to the view model.
 */
package app.ui.binding;

import androidx.core.content.ContextCompat;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingStatus;
import ua.com.wl.presentation.screens.bookings.booking.BookingFragmentVM;

import app.booking.Booking;
import app.cache.booking.BookingShop;
import app.common.state.StateEvent;
import app.common.state.ViewState;
import app.ui.binding2.BookingBindingAdapters;
import app.ui.binding2.ImageBindingAdapters;
import app.ui.binding2.SwipeRefreshBindingsKt;
import app.ui.binding2.ViewBindingsKt;
import app.ui.listener.ClickListener;

public
class BookingDetailsBinding extends BookingFragmentBinding implements ClickListener.Callback {

    /**
     * Describes which layouts are included inside which parent slot; it is filled in the static
     * block and passed to mapBindings.
     */
    public static final
    ViewDataBinding.IncludedLayouts includes;

    /**
     * Maps ids of views that carry no binding expressions to fixed slots 18 to 24 of the bindings
     * array, so mapBindings can still find them for the base class.
     */
    public static final
    SparseIntArray viewIdToIndex;

    /**
     * Listener handed to the error stub's action; it forwards clicks to accept with source id 1.
     */
    public final
    View.OnClickListener clickListener;

    /**
     * Pending-change bit mask: 0x1 booking LiveData, 0x2 UI state LiveData, 0x4 view model, 0x8
     * full invalidation. It starts at -1 so every bit counts as pending until the constructor's
     * invalidateAll replaces it.
     */
    public
    long dirtyFlags = -1L;

    /**
     * The views below are held here rather than in the base class; the constructor fills them from
     * slots 1, 17, 2, 5 and 6.
     */
    public final
    FrameLayout loadingContainer;

    public final
    StubActionBinding errorStub;

    public final
    ProgressBar progressBar;

    public final
    AppCompatImageView statusImage;

    public final
    MaterialTextView titleText;

    static {
        // The array covers 25 slots. Slot 1, the loading container, holds the include of
        // layout_stub_error_page, whose binding lands in slot 17.
        includes = new ViewDataBinding.IncludedLayouts(25);
        includes.setIncludes(
                1,
                new String[]{"layout_stub_error_page"},
                new int[]{17},
                new int[]{R.layout.layout_stub_error_page}
        );
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.shops_layout, 18);
        viewIdToIndex.put(R.id.image_guests, 19);
        viewIdToIndex.put(R.id.image_date, 20);
        viewIdToIndex.put(R.id.image_time, 21);
        viewIdToIndex.put(R.id.title_quests, 22);
        viewIdToIndex.put(R.id.title_date, 23);
        viewIdToIndex.put(R.id.title_time, 24);
    }

    /**
     * mapBindings walks the inflated root into a 25-slot array using the include and id tables
     * above, then hands it to the private constructor.
     */
    public BookingDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includes, viewIdToIndex));
    }

    private BookingDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets 3 as the number of observed fields (registrations 0 to 2) and its
        // views cast from fixed slots; a slot whose view type differs from the layout fails here
        // with a ClassCastException.
        super(
                bindingComponent,
                root,
                3,
                ((MaterialCardView) bindings[3]),
                ((AppCompatTextView) bindings[12]),
                ((AppCompatImageView) bindings[14]),
                ((AppCompatImageView) bindings[20]),
                ((AppCompatImageView) bindings[19]),
                ((AppCompatImageView) bindings[21]),
                ((MaterialTextView) bindings[9]),
                ((MaterialTextView) bindings[8]),
                ((MaterialTextView) bindings[10]),
                ((AppCompatTextView) bindings[11]),
                ((AppCompatImageButton) bindings[16]),
                ((AppCompatImageButton) bindings[15]),
                ((ConstraintLayout) bindings[18]),
                ((LinearLayoutCompat) bindings[4]),
                ((SwipeRefreshLayout) bindings[0]),
                ((AppCompatImageView) bindings[7]),
                ((AppCompatTextView) bindings[13]),
                ((AppCompatTextView) bindings[23]),
                ((AppCompatTextView) bindings[22]),
                ((AppCompatTextView) bindings[24])
        );

        // mapBindings located these views through binding tags in the layout; clearing the tags
        // leaves each view's tag null.
        this.cardView.setTag(null);
        this.dateText.setTag(null);
        this.statusIcon.setTag(null);
        this.priceText.setTag(null);
        this.nightsText.setTag(null);
        this.guestsText.setTag(null);
        this.loadingContainer = ((FrameLayout) bindings[1]);
        this.loadingContainer.setTag(null);
        this.errorStub = (StubActionBinding) bindings[17];
        // Registers the included stub as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.errorStub);
        this.progressBar = ((ProgressBar) bindings[2]);
        this.progressBar.setTag(null);
        this.statusImage = ((AppCompatImageView) bindings[5]);
        this.statusImage.setTag(null);
        this.titleText = ((MaterialTextView) bindings[6]);
        this.titleText.setTag(null);
        this.discountText.setTag(null);
        this.editButton.setTag(null);
        this.deleteButton.setTag(null);
        this.detailsLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.imageView.setTag(null);
        this.statusText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);

        // Source id 1 is the value accept receives, and accept ignores it.
        this.clickListener = new ClickListener(BookingDetailsBinding.this, 1);

        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public
    void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone is enough for a full pass because both group masks used in
            // executeBindings, 0xd and 0xe, include it, as does the check for the static texts.
            dirtyFlags = 8;
        }
        // The stub keeps its own flags, so it is invalidated separately.
        errorStub.invalidateAll();
        requestRebind();
    }

    @Override
    public
    boolean hasPendingBindings() {
        // Reads under the same lock that every writer of dirtyFlags uses.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error stub also counts, since executeBindings runs it
        // through executeBindingsOn.
        if (errorStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public
    boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only the view model variable is accepted; any other id returns false and leaves state
        // untouched.
        if (BR.viewModel == variableId) {
            BookingFragmentVM viewModel = (BookingFragmentVM) variable;
            // Registration index 2 observes the view model itself; setting a different view model
            // replaces the observer on the previous one.
            updateRegistration(2, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                // Bit 0x4 falls in both 0xd and 0xe, so a new view model refreshes the booking
                // views and the UI state views alike.
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public
    void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets LiveData inside the included stub be observed with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorStub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public
    boolean onFieldChange(int index, Object viewModel, int fieldId) {
        // The index is the registration slot: 0 booking LiveData, 1 UI state LiveData, 2 view
        // model, matching the updateLiveDataRegistration and updateRegistration calls. An unknown
        // index reports no change.
        switch (index) {
        case 0:
            return onChangeViewModelBooking((LiveData<Booking>) viewModel, fieldId);
        case 1:
            return onChangeViewModelUiState((LiveData<ViewState<Unit>>) viewModel, fieldId);
        case 2:
            return onChangeViewModel((BookingFragmentVM) viewModel, fieldId);
        }
        return false;
    }

    private
    boolean onChangeViewModelBooking(LiveData<Booking> viewModelBooking, int fieldId) {
        // Only field id 0, a change of the whole object, marks the booking group dirty; returning
        // true makes the caller schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private
    boolean onChangeViewModelUiState(LiveData<ViewState<Unit>> viewModelUiState, int fieldId) {
        // Same rule as the booking handler, setting bit 0x2 for the UI state group.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private
    boolean onChangeViewModel(BookingFragmentVM viewModel, int fieldId) {
        // Same rule again with bit 0x4, which dirties both groups.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public
    void executeBindings() {
        // Takes a snapshot and clears the shared mask under the lock, so a change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookingFragmentVM viewModel = this.viewModel;

        Booking viewModelBookingGetValue = null;
        String viewModelBookingShopName = null;
        String viewModelBookingShopAddress = null;
        String viewModelBookingShopThumbLogoUrl = null;
        String viewModelBookingGuestsCountToString = null;
        String viewModelBookingDateTimeFrom = null;
        int viewModelBookingShopAddressVisibility = 0;

        ViewState<Unit> viewModelUiStateGetValue = null;
        boolean viewModelUiStateRefreshing = false;
        int viewModelUiStateLoadingVisibility = 0;
        int viewModelUiStateFailedVisibility = 0;
        int viewModelUiStateSucceededVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // Each pass re-reads getBooking and re-registers slot 0; if the view model returns
                // a different LiveData, the old one stops being observed.
                LiveData<Booking> viewModelBooking = null;
                if (viewModel != null) {
                    viewModelBooking = viewModel.getBooking();
                }
                updateLiveDataRegistration(0, viewModelBooking);

                // A null view model, LiveData or value leaves every booking-derived local null, so
                // the texts are cleared and the adapters receive a null booking.
                if (viewModelBooking != null) {
                    viewModelBookingGetValue = viewModelBooking.getValue();
                }

                BookingShop viewModelBookingShop = null;
                Integer viewModelBookingGuestsCount = null;
                if (viewModelBookingGetValue != null) {
                    viewModelBookingShop = viewModelBookingGetValue.shop;
                    viewModelBookingGuestsCount = viewModelBookingGetValue.guestsCount;
                    viewModelBookingDateTimeFrom = viewModelBookingGetValue.dateTimeFrom;
                }
                if (viewModelBookingShop != null) {
                    viewModelBookingShopName = viewModelBookingShop.name;
                    viewModelBookingShopAddress = viewModelBookingShop.address;
                    viewModelBookingShopThumbLogoUrl = viewModelBookingShop.thumbLogoUrl;
                }

                // Example: a guestsCount of 4 becomes "4"; a null count stays null rather than
                // turning into the string "null".
                viewModelBookingGuestsCountToString = (viewModelBookingGuestsCount) != (null) ? viewModelBookingGuestsCount.toString() : null;

                // TextUtils.isEmpty treats both null and "" as empty, so an address of "" hides
                // guestsText (GONE) just as a missing one does.
                boolean viewModelBookingShopAddressNotEmpty = !TextUtils.isEmpty(viewModelBookingShopAddress);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelBookingShopAddressNotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                viewModelBookingShopAddressVisibility = ((viewModelBookingShopAddressNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }

            // The UI state group mirrors the booking group: it re-registers slot 1 and reads the
            // current ViewState value.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<ViewState<Unit>> viewModelUiState = null;
                if (viewModel != null) {
                    viewModelUiState = viewModel.getUiState();
                }
                updateLiveDataRegistration(1, viewModelUiState);

                if (viewModelUiState != null) {
                    viewModelUiStateGetValue = viewModelUiState.getValue();
                }

                boolean viewModelUiStateFailed = false;
                boolean viewModelUiStateLoading = false;
                boolean viewModelUiStateSucceeded = false;
                // With no ViewState value all four flags stay false, which hides the card, error
                // stub and progress bar (GONE) and stops the refresh indicator.
                if (viewModelUiStateGetValue != null) {
                    viewModelUiStateRefreshing = viewModelUiStateGetValue.refreshing;
                    viewModelUiStateFailed = viewModelUiStateGetValue.failed;
                    viewModelUiStateLoading = viewModelUiStateGetValue.loading;
                    viewModelUiStateSucceeded = viewModelUiStateGetValue.succeeded;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelUiStateFailed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelUiStateLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelUiStateSucceeded) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Example: a ViewState with loading true and the rest false gives progress
                // VISIBLE, card GONE and error code GONE. The flags are independent, so more than
                // one view can be VISIBLE at once.
                viewModelUiStateLoadingVisibility = ((viewModelUiStateLoading) ? (View.VISIBLE) : (View.GONE));
                viewModelUiStateFailedVisibility = ((viewModelUiStateFailed) ? (View.VISIBLE) : (View.GONE));
                viewModelUiStateSucceededVisibility = ((viewModelUiStateSucceeded) ? (View.VISIBLE) : (View.GONE));
            }
        }

        if (((dirtyFlags & 0xeL) != 0)) {
            this.cardView.setVisibility(viewModelUiStateSucceededVisibility);
            // The error stub receives the whole ViewState as its action and the failed visibility
            // through setErrorCode.
            this.errorStub.setAction(viewModelUiStateGetValue);
            this.errorStub.setErrorCode(viewModelUiStateFailedVisibility);
            ViewBindingsKt.setViewVisibility(this.progressBar, viewModelUiStateLoadingVisibility);
            SwipeRefreshBindingsKt.setRefreshing(this.refreshLayout, viewModelUiStateRefreshing);
        }

        if (((dirtyFlags & 0xdL) != 0)) {
            // dateText and statusText both read dateTimeFrom, through the date and time
            // formatters. priceText shows the shop name, guestsText the shop address and
            // discountText the guests count.
            BookingBindingAdapters.setFormattedDate(this.dateText, viewModelBookingDateTimeFrom);
            // statusIcon, editButton and deleteButton all go through setStatusVisibility with the
            // same booking.
            BookingBindingAdapters.setStatusVisibility(this.statusIcon, viewModelBookingGetValue);
            TextViewBindingAdapter.setText(this.priceText, viewModelBookingShopName);
            TextViewBindingAdapter.setText(this.guestsText, viewModelBookingShopAddress);
            this.guestsText.setVisibility(viewModelBookingShopAddressVisibility);
            BookingBindingAdapters.setStatusIcon(this.statusImage, viewModelBookingGetValue);
            BookingBindingAdapters.setStatusText(this.titleText, viewModelBookingGetValue);
            TextViewBindingAdapter.setText(this.discountText, viewModelBookingGuestsCountToString);
            BookingBindingAdapters.setStatusVisibility(this.editButton, viewModelBookingGetValue);
            BookingBindingAdapters.setStatusVisibility(this.deleteButton, viewModelBookingGetValue);

            // Tint the header background with the colour of the booking status; unknown statuses leave it as is
            View statusView = this.detailsLayout;
            // Intrinsics.areEqual accepts null, so a missing booking gives a null status that is
            // compared like any other value.
            String status = viewModelBookingGetValue == null ? null : viewModelBookingGetValue.status;
            Integer statusColorRes = null;
            if (Intrinsics.areEqual(status, BookingStatus.OPENED.getValue())) {
                statusColorRes = R.color.colorBookingOpened;
            } else if (Intrinsics.areEqual(status, BookingStatus.CONFIRMED.getValue())) {
                statusColorRes = R.color.colorBookingConfirmed;
            } else if (Intrinsics.areEqual(status, BookingStatus.REJECTED.getValue())) {
                statusColorRes = R.color.colorBookingRejected;
            } else if (Intrinsics.areEqual(status, BookingStatus.REJECTED_BY_CONSUMER.getValue())) {
                statusColorRes = R.color.colorBookingRejectedByConsumer;
            }
            // Only a recognised status replaces the background, using the rounded-top drawable
            // tinted with the status colour; if that drawable cannot be loaded, the background is
            // set to null.
            if (statusColorRes != null) {
                Context context = statusView.getContext();
                int statusColor = ContextCompat.getColor(context, statusColorRes);
                Drawable background = ContextCompat.getDrawable(statusView.getContext(), R.drawable.shape_rect_surface_rounded_top);
                if (background != null) {
                    background.setTint(statusColor);
                }
                statusView.setBackground(background);
            }

            // The logo URL is null when there is no shop, and loadImage receives it as is.
            ImageBindingAdapters.loadImage(this.imageView, viewModelBookingShopThumbLogoUrl);
            BookingBindingAdapters.setFormattedTime(this.statusText, viewModelBookingDateTimeFrom);
        }
        // Bit 0x8 is set only by invalidateAll, so the shop tip text and the stub's click listener
        // are applied on full invalidation, not on data changes.
        if (((dirtyFlags & 0x8L) != 0)) {
            TextView shopTipView = this.nightsText;
            TextViewBindingAdapter.setText(shopTipView, shopTipView.getResources().getString(R.string.shop_tip));
            this.errorStub.setClickListener(clickListener);
        }
        // Runs the stub's pending bindings after its inputs were set above, so they show in this
        // same pass.
        executeBindingsOn(errorStub);
    }

    @Override
    public final void accept(int sourceId, View view) {
        // Reached through clickListener from the error stub action. Source id and view are
        // ignored; with no view model nothing happens, otherwise StateEvent.Back is posted to the
        // UI state flow.
        BookingFragmentVM vm = viewModel;
        if (vm != null) {
            vm.getUiStateFlow().setValue(StateEvent.Back.INSTANCE);
        }
    }
}
