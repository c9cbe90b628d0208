/*
 * Binds a booking screen to its view model. The view model's shop LiveData supplies the name,
 * address, photos and current booking params, and these drive the guests prompt, comment field,
 * submit button state, address visibility, date and time placeholders and image flipper. A long of
 * dirty bits records what changed: bit 1 is shop data, bit 2 the view model, and bit 4 a full
 * invalidation that also sets static hints. setVariable and the LiveData callbacks set bits and
 * request a rebind, and executeBindings swaps the bits to zero under the lock before applying
 * them.
 */
package app.ui.binding;

import app.extensions.AppExtensions;

import androidx.core.content.ContextCompat;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.booking2.BookingParams;
import app.cart.Shop;
import app.ui.binding2.TimeSlotBindings;
import ua.com.wl.presentation.screens.bookings.book.BookFragmentVM;

public class BookFragmentBinding extends BookFragmentBindingBase  {

    /**
     * Maps layout view ids to slots 10 to 22 of the 23-slot array that mapBindings fills. The
     * lower slots hold the root and the views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.shops_layout, 10);
        viewIdToIndex.put(R.id.shops_image_view, 11);
        viewIdToIndex.put(R.id.book_title, 12);
        viewIdToIndex.put(R.id.card_view, 13);
        viewIdToIndex.put(R.id.image_guests, 14);
        viewIdToIndex.put(R.id.dotted, 15);
        viewIdToIndex.put(R.id.image_date, 16);
        viewIdToIndex.put(R.id.appCompatImageView3, 17);
        viewIdToIndex.put(R.id.image_time, 18);
        viewIdToIndex.put(R.id.linear, 19);
        viewIdToIndex.put(R.id.image, 20);
        viewIdToIndex.put(R.id.textinput_placeholder, 21);
        viewIdToIndex.put(R.id.view, 22);
    }

    public final NestedScrollView scrollView;
    public final com.google.android.material.textview.MaterialTextView titleView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 4 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;

    public BookFragmentBinding(DataBindingComponent component, View view) {
        // 23 is the slot count, the highest mapped index 22 plus one.
        this(component, view, mapBindings(component, view, 23, null, viewIdToIndex));
    }

    private BookFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 2 matches the two local field ids handled in onFieldChange: 0 for the shop LiveData
        // and 1 for the view model.
        super(component, view, 2, (MaterialTextView) bindings[5],
                (AppCompatImageView) bindings[17], (MaterialTextView) bindings[12], (MaterialCardView) bindings[13],
                (TextInputEditText) bindings[8], (MaterialButton) bindings[9], (AppCompatImageView) bindings[15],
                (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[18], (View) bindings[19], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[2], (MaterialTextView) bindings[4], (AdapterViewFlipper) bindings[1],
                (AppCompatImageView) bindings[11], (ConstraintLayout) bindings[10], (TextInputLayout) bindings[21],
                (MaterialTextView) bindings[7], (View) bindings[22]);

        // Clears the layout tags used to locate these views; the root view then stores this
        // binding under R.id.dataBinding.
        this.headerText.setTag(null);
        this.inputField.setTag(null);
        this.submitButton.setTag(null);
        this.labelText.setTag(null);
        this.priceText.setTag(null);
        this.totalText.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleView = (MaterialTextView) bindings[6];
        this.titleView.setTag(null);
        this.imageFlipper.setTag(null);
        this.footerText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll sets only bit 4, but every block below tests a mask that includes 4, so
        // the first pass runs all of them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // The flags are read and cleared under the lock, so a change flagged while this method
        // runs is kept for the next pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        BookFragmentVM viewmodel = mViewModel;
        List<String> uri = null;
        Shop data = null;
        boolean isEmpty = false;
        String text = null;
        String text2 = null;
        int shopId = 0;
        String text5 = null;
        BookingParams status = null;
        int tip = 0;
        String text6 = null;

        // Mask 7 is 1|2|4, so a shop change, a new view model or a full invalidation each cause
        // the shop to be re-read.
        if ((dirty & 7) != 0) {
            LiveData<Shop> shop = viewmodel != null ? viewmodel.getShopData() : null;
            // Registers the LiveData at slot 0 so that later values come back through
            // onFieldChange. Passing null drops the earlier observation.
            updateLiveDataRegistration(0, shop);
            // With no view model or no value yet, every shop-derived local keeps its default: null
            // texts, id 0 and null params.
            data = shop != null ? shop.getValue() : null;
            if (data != null) {
                uri = data.getThumbPhotoUrls();
                text = data.getName();
                text2 = data.getAddress();
                shopId = data.getId();
                text6 = data.getThumbPhotoUrl();
                status = data.getStatus();
            }
            // An empty or null address hides the address view. For example, an address of "" gives
            // isEmpty true, sets bit 8 and makes tip View.GONE.
            isEmpty = TextUtils.isEmpty(text2);
            text5 = status != null ? status.getComment() : null;
            if ((dirty & 7) != 0) {
                // Bits 8 and 16 only record which branch was taken; nothing later in this method
                // tests them.
                dirty = isEmpty ? (dirty | 8L) : (dirty | 16L);
            }
            tip = isEmpty ? View.GONE : View.VISIBLE;
        }
        if ((7 & dirty) != 0) {
            // Guests count, or a prompt in the secondary colour while none is chosen.
            String guests = status != null ? status.getGuests() : null;
            Context context = headerText.getContext();
            String guestsText;
            int guestsColor;
            if (guests != null && guests.length() != 0) {
                guestsText = guests;
                guestsColor = ContextCompat.getColor(context, R.color.colorTextCaptionPrimary);
            } else {
                guestsText = context.getString(R.string.book_tip_select_guests);
                guestsColor = ContextCompat.getColor(context, R.color.colorTextCaptionSecondary);
            }
            SpannableString guestsSpan = new SpannableString(guestsText);
            guestsSpan.setSpan(new ForegroundColorSpan(guestsColor), 0, guestsSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            headerText.setText(guestsSpan);

            TextViewBindingAdapter.setText(inputField, text5);
            // Submit is enabled only when date and time are non-null and parseIntOrZero of guests
            // is above zero. With date and time set, guests "3" enables it and guests "0" does
            // not.
            submitButton.setEnabled(status != null && status.getDate() != null && status.getTime() != null
                    && AppExtensions.parseIntOrZero(status.getGuests()) > 0);
            TextViewBindingAdapter.setText(labelText, text);
            TextViewBindingAdapter.setText(totalText, text2);
            totalText.setVisibility(tip);

            // The booking date is shown as day/month.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat dayMonthFormat = new SimpleDateFormat("dd/MM");
            String date = status != null ? status.getDate() : null;
            String dayMonth = null;
            // The stored date must match yyyy-MM-dd. It is reformatted to a two-digit day and
            // month, and a null date leaves dayMonth null.
            if (date != null) {
                Date parsed;
                try {
                    parsed = dateFormat.parse(date);
                } catch (ParseException e) {
                    // An unparsable date is thrown on unchecked out of executeBindings instead of
                    // leaving the placeholder empty.
                    throw rethrowUnchecked(e);
                }
                if (parsed != null) {
                    dayMonth = dayMonthFormat.format(parsed);
                }
            }
            // The title gets the day and month with the flag true, and the footer below gets the
            // time with the flag false.
            TimeSlotBindings.setPlaceholderText(titleView, true, dayMonth);
            // The flipper gets the photo URL list, the single thumbnail URL and the shop id, which
            // is 0 when there is no shop.
            TimeSlotBindings.setupFlipper(imageFlipper, uri, text6, shopId);
            TimeSlotBindings.setPlaceholderText(footerText, false, status != null ? status.getTime() : null);
        }
        // This runs on bit 4 alone: the comment hint and the tip text come from resources and are
        // set once per full invalidation, not on data changes.
        if ((dirty & 4) != 0) {
            inputField.setHint(inputField.getResources().getString(R.string.book_hint_input_comment));
            TextViewBindingAdapter.setText(priceText, priceText.getResources().getString(R.string.shop_tip));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots: 0 from updateLiveDataRegistration in
        // executeBindings and 1 from updateRegistration in setVariable.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShopData((LiveData<Shop>) object, fieldId);
            case 1:
                return onChangeViewModel((BookFragmentVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShopData(LiveData<Shop> liveData, int fieldId) {
        // Only fieldId 0 marks bit 1; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BookFragmentVM viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Re-registering slot 1 moves observation from any previous view model to this one.
            // Bit 2 then makes the next pass re-read the shop LiveData from it.
            updateRegistration(1, (BookFragmentVM) variable);
            mViewModel = (BookFragmentVM) variable;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than OR-ing into them, because bit 4 alone already
            // makes every block run.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    // Lets a checked exception pass through a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original checked exception is thrown as
        // is. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
