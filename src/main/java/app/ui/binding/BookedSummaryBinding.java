/*
 * Shows a booking held in a view model's LiveData: the shop logo, name and address, and the adult
 * and child guest counts as styled text. The view model is observed in slot 1 and its booking
 * LiveData in slot 0, so a change to either sets a dirty bit through onFieldChange and requests a
 * rebind. executeBindings reads the booking and records null and emptiness results as extra bits
 * in a local copy of the flags. Those bits then decide whether the address and the guests row are
 * shown. Each count label is split into a label part and a count part, each with its own color and
 * size.
 */
package app.ui.binding;

import app.extensions.AppExtensions;

import androidx.core.content.ContextCompat;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import app.booking.Booking;
import app.cache.booking.BookingShop;
import app.ui.binding2.ImageBindingAdapters;

import kotlin.text.StringsKt;

import ua.com.wl.presentation.screens.bookings.booked.BookedFragmentVM;

public class BookedSummaryBinding extends BookedSummaryBindingBase  {

    /**
     * Maps the IDs of the share and close buttons to slots 7 and 8, which the constructor passes
     * to the base class. Slots 0 to 6 come from tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_button, 7);
        sViewsWithIds.put(R.id.close_button, 8);
    }

    // dirty flags: 0x1 viewModel.booking, 0x2 viewModel, 0x4 full rebind, higher bits are branch results
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mboundView0 to mboundView6 hold the tagged views from slots 0 to 6. The constructor clears
     * each tag right after storing the view.
     */
    public final NestedScrollView mboundView0;
    public final AppCompatImageView mboundView1;
    public final MaterialTextView mboundView2;
    public final MaterialTextView mboundView3;
    public final LinearLayoutCompat mboundView4;
    public final MaterialTextView mboundView5;
    public final MaterialTextView mboundView6;

    public BookedSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the seven bound views plus the two buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private BookedSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 reserves the two observation slots used by
        // updateLiveDataRegistration(0, ...) and updateRegistration(1, ...).
        super(bindingComponent, root, 2, (MaterialButton) bindings[8], (MaterialButton) bindings[7]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, which falls inside the 0x7
                // mask that guards every view update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            BookedFragmentVM ViewModel = (BookedFragmentVM) variable;
            // Moves observation slot 1 to the new view model, so property changes on it reach
            // onChangeViewModel through onFieldChange.
            updateRegistration(1, ViewModel);
            this.viewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the booking LiveData and slot 1 is the view model, matching the ids passed to
        // the registration calls. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBooking((LiveData<Booking>) object, fieldId);
            case 1 :
                return onChangeViewModel((BookedFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBooking(LiveData<Booking> ViewModelBooking, int fieldId) {
        // Only field id 0 marks the booking dirty. Any other id returns false and queues no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BookedFragmentVM ViewModel, int fieldId) {
        // Setting bit 0x2 makes the next pass call getBooking again and re-register slot 0 with
        // whatever LiveData it returns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookedFragmentVM viewModel = this.viewModel;
        LiveData<Booking> viewModelBooking;
        Booking viewModelBookingGet;
        Integer viewModelBookingGetGuestsCount;
        boolean viewModelBookingGetGuestsCountNotNull;
        String viewModelBookingGetShopName;
        String viewModelBookingGetShopAddress;
        String viewModelBookingGetShopThumbLogoUrl;
        int viewModelBookingGetShopAddressVisibility;

        // 0x7 is the booking, view-model or full-rebind bit. Every derived value is computed in
        // this branch, and the defaults in the else branch are read only under the same mask.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelBooking = viewModel.getBooking();
            } else {
                viewModelBooking = null;
            }
            // Slot 0 is re-registered on every pass, so a different LiveData from the view model
            // replaces the old one. A null view model passes null here.
            updateLiveDataRegistration(0, viewModelBooking);
            if (viewModelBooking != null) {
                viewModelBookingGet = viewModelBooking.getValue();
            } else {
                viewModelBookingGet = null;
            }
            BookingShop viewModelBookingGetShopViewModelBookingIsTrue;
            // When the booking is null, the guest count and the shop both become null. This later
            // hides the guests row and the address line.
            if (viewModelBookingGet != null) {
                viewModelBookingGetGuestsCount = viewModelBookingGet.guestsCount;
                viewModelBookingGetShopViewModelBookingIsTrue = viewModelBookingGet.shop;
            } else {
                viewModelBookingGetGuestsCount = null;
                viewModelBookingGetShopViewModelBookingIsTrue = null;
            }
            // Bits 0x400 and 0x200 record a non-null or null adult count in the local flag copy.
            // hasAdultGuests reads 0x400.
            viewModelBookingGetGuestsCountNotNull = viewModelBookingGetGuestsCount != null;
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelBookingGetGuestsCountNotNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (viewModelBookingGetShopViewModelBookingIsTrue != null) {
                viewModelBookingGetShopName = viewModelBookingGetShopViewModelBookingIsTrue.name;
                viewModelBookingGetShopAddress = viewModelBookingGetShopViewModelBookingIsTrue.address;
                viewModelBookingGetShopThumbLogoUrl = viewModelBookingGetShopViewModelBookingIsTrue.thumbLogoUrl;
            } else {
                viewModelBookingGetShopAddress = null;
                viewModelBookingGetShopThumbLogoUrl = null;
                viewModelBookingGetShopName = null;
            }
            // A null or empty address yields GONE, which hides the address line. Bits 0x1000 and
            // 0x800 record the same result.
            boolean viewModelBookingIsTrue = !TextUtils.isEmpty(viewModelBookingGetShopAddress);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelBookingIsTrue ? 0x1000L : 0x800L;
            }
            viewModelBookingGetShopAddressVisibility = viewModelBookingIsTrue ? View.VISIBLE : View.GONE;
        } else {
            viewModelBooking = null;
            viewModelBookingGet = null;
            viewModelBookingGetGuestsCount = null;
            viewModelBookingGetShopAddress = null;
            viewModelBookingGetShopThumbLogoUrl = null;
            viewModelBookingGetShopAddressVisibility = 0;
            viewModelBookingGetShopName = null;
            viewModelBookingGetGuestsCountNotNull = false;
        }

        // This is true only for a non-null adult count above 0. For example, a count of 0 leaves
        // it false, which sets 0x8 below and makes the child-count branch run.
        boolean hasAdultGuests = (dirtyFlags & 0x400L) != 0
                && ViewDataBinding.safeUnbox(viewModelBookingGetGuestsCount) > 0;
        if ((dirtyFlags & 0x7L) != 0) {
            if (!viewModelBookingGetGuestsCountNotNull) {
                hasAdultGuests = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (hasAdultGuests) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            hasAdultGuests = false;
        }

        // the child guests count is only read when there are no adult guests
        Integer viewModelBookingGetChildGuestsCount;
        boolean viewModelBookingGetChildGuestsCountNotNull;
        // This branch runs only when bit 0x8 was set above, that is, when there is no adult guest.
        // It fetches the booking again through slot 0, and bits 0x40 and 0x20 then record whether
        // the child count is non-null.
        if ((dirtyFlags & 0x8L) != 0) {
            if (viewModel != null) {
                viewModelBooking = viewModel.getBooking();
            }
            updateLiveDataRegistration(0, viewModelBooking);
            if (viewModelBooking != null) {
                viewModelBookingGet = viewModelBooking.getValue();
            }
            if (viewModelBookingGet != null) {
                viewModelBookingGetChildGuestsCount = viewModelBookingGet.childGuestsCount;
            } else {
                viewModelBookingGetChildGuestsCount = null;
            }
            viewModelBookingGetChildGuestsCountNotNull = viewModelBookingGetChildGuestsCount != null;
            if ((dirtyFlags & 0x8L) != 0) {
                if (viewModelBookingGetChildGuestsCountNotNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            viewModelBookingGetChildGuestsCount = null;
            viewModelBookingGetChildGuestsCountNotNull = false;
        }

        boolean hasGuests = (dirtyFlags & 0x40L) != 0
                && ViewDataBinding.safeUnbox(viewModelBookingGetChildGuestsCount) > 0;
        // Without bit 0x8 the child count was never read, so hasGuests starts false here and is
        // settled by the adult result below.
        if ((dirtyFlags & 0x8L) == 0 || !viewModelBookingGetChildGuestsCountNotNull) {
            hasGuests = false;
        }
        int guestsVisibility;
        // The guests row is shown when either count is positive. Adults 3 gives VISIBLE without
        // reading children. Adults 0 and children 2 gives VISIBLE through the child branch. Adults
        // null with children null or 0 gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            if (hasAdultGuests) {
                hasGuests = true;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= hasGuests ? 0x100L : 0x80L;
            }
            guestsVisibility = hasGuests ? View.VISIBLE : View.GONE;
        } else {
            guestsVisibility = 0;
        }

        // Every view update sits under the 0x7 mask, so any pass with a dirty bit rewrites all of
        // these views together.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapters.loadImage(this.mboundView1, viewModelBookingGetShopThumbLogoUrl);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelBookingGetShopName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelBookingGetShopAddress);
            this.mboundView3.setVisibility(viewModelBookingGetShopAddressVisibility);
            this.mboundView4.setVisibility(guestsVisibility);

            // label in the secondary caption style, the count in the primary one
            TextView adultsView = this.mboundView5;
            // A null booking or a null adult count skips this block, and the view keeps whatever
            // text it already had.
            if (viewModelBookingGet != null) {
                Integer adultsCount = viewModelBookingGet.guestsCount;
                if (adultsCount != null) {
                    int guestsCount = adultsCount;
                    String text = adultsView.getContext()
                            .getString(R.string.booking_text_adults_count, Integer.valueOf(guestsCount));
                    SpannableString spannable = new SpannableString(text);
                    Context labelColorContext = adultsView.getContext();
                    // Each span boundary is the text length minus the number of digits in the
                    // count, which assumes the formatted string ends with the number. For example,
                    // a 10-character string for a count of 12 gets the label style on characters 0
                    // to 8 and the count style on 8 to 10.
                    int labelColor = ContextCompat.getColor(labelColorContext, R.color.colorTextCaptionSecondary);
                    spannable.setSpan(new ForegroundColorSpan(labelColor), 0,
                            text.length() - String.valueOf(guestsCount).length(), 34);
                    Context labelSizeContext = adultsView.getContext();
                    int labelSize = (int) AppExtensions.dimen(labelSizeContext, R.dimen.text_size_small);
                    spannable.setSpan(new AbsoluteSizeSpan(labelSize, false), 0,
                            text.length() - String.valueOf(guestsCount).length(), 34);
                    Context countColorContext = adultsView.getContext();
                    int countColor = ContextCompat.getColor(countColorContext, R.color.colorTextCaptionPrimary);
                    spannable.setSpan(new ForegroundColorSpan(countColor),
                            text.length() - String.valueOf(guestsCount).length(), text.length(), 34);
                    Context countSizeContext = adultsView.getContext();
                    int countSize = (int) AppExtensions.dimen(countSizeContext, R.dimen.text_size_regular);
                    spannable.setSpan(new AbsoluteSizeSpan(countSize, false),
                            text.length() - String.valueOf(guestsCount).length(), text.length(), 34);
                    adultsView.setText(spannable);
                }
            }

            // The child count gets the same styling with its own string resource. A null booking
            // or a null child count leaves this view's text as it was.
            TextView childrenView = this.mboundView6;
            if (viewModelBookingGet != null) {
                Integer childrenCount = viewModelBookingGet.childGuestsCount;
                if (childrenCount != null) {
                    int guestsCount = childrenCount;
                    String text = childrenView.getContext()
                            .getString(R.string.booking_text_children_count, Integer.valueOf(guestsCount));
                    SpannableString spannable = new SpannableString(text);
                    Context labelColorContext = childrenView.getContext();
                    int labelColor = ContextCompat.getColor(labelColorContext, R.color.colorTextCaptionSecondary);
                    spannable.setSpan(new ForegroundColorSpan(labelColor), 0,
                            text.length() - String.valueOf(guestsCount).length(), 34);
                    Context labelSizeContext = childrenView.getContext();
                    int labelSize = (int) AppExtensions.dimen(labelSizeContext, R.dimen.text_size_small);
                    spannable.setSpan(new AbsoluteSizeSpan(labelSize, false), 0,
                            text.length() - String.valueOf(guestsCount).length(), 34);
                    Context countColorContext = childrenView.getContext();
                    int countColor = ContextCompat.getColor(countColorContext, R.color.colorTextCaptionPrimary);
                    spannable.setSpan(new ForegroundColorSpan(countColor),
                            text.length() - String.valueOf(guestsCount).length(), text.length(), 34);
                    Context countSizeContext = childrenView.getContext();
                    int countSize = (int) AppExtensions.dimen(countSizeContext, R.dimen.text_size_regular);
                    spannable.setSpan(new AbsoluteSizeSpan(countSize, false),
                            text.length() - String.valueOf(guestsCount).length(), text.length(), 34);
                    childrenView.setText(spannable);
                }
            }
        }
    }
}
