/*
 * Data-binding class for the feedback form. setVariable sets bit 0x8 for a new view model, and
 * onFieldChange sets one bit per observed LiveData. After requestRebind, executeBindings takes and
 * clears the flags under the lock, re-registers all three LiveData slots and rewrites only the
 * views whose dependencies changed. Each view is tied to its bits by a mask, so changing the bit
 * layout means changing every mask.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.model.InputValidator;
import ua.com.wl.presentation.screens.feedback.FeedbackFragmentVM;

/**
 * Binds fragment_feedback. Variable 8 is the view model: its phone, email and message fill the
 * three inputs (binding_1..3; the fragment sends the edits back as events), and the send button
 * (binding_4) is enabled for a message that is not blank with an email the validator accepts.
 * Bits: 0x1 email, 0x2 phone, 0x4 message, 0x8 the view model, 0x10 a full rebind.
 */
public class FeedbackFragmentBindingImpl extends FeedbackFragmentBindingBase {

    public final LinearLayoutCompat mboundView0;
    public long mDirtyFlags = -1L;

    public FeedbackFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots and no id map, because every view here carries a binding tag: the root at 0 and
        // the three inputs and the button at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FeedbackFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 gives one observed slot each for the email, phone and message
        // LiveData.
        super(bindingComponent, root, 3, (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[3],
                (AppCompatEditText) bindings[1], (MaterialButton) bindings[4]);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.emailEditText.setTag(null);
        this.messageEditText.setTag(null);
        this.nameEditText.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone makes every view be written, since each mask below includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            this.viewModel = (FeedbackFragmentVM) variable;
            synchronized (this) {
                // Bit 0x8 is in every mask, so a new view model rewrites all three inputs and the
                // button.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * localFieldId 0 is email, 1 phone and 2 message, the slots of updateLiveDataRegistration.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized (this) {
                // Shifting by the slot gives 0x1, 0x2 or 0x4, so a LiveData change dirties only
                // its own bit.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackFragmentVM viewModel = this.viewModel;
        // 0x1f is all five bits, so with none set there is nothing to rebind.
        if ((dirtyFlags & 0x1fL) == 0) {
            return;
        }
        LiveData<String> email = viewModel != null ? viewModel.getEmail() : null;
        LiveData<String> phone = viewModel != null ? viewModel.getPhone() : null;
        LiveData<String> message = viewModel != null ? viewModel.getMessage() : null;
        // All three slots are re-registered on every pass that gets this far, so after a view
        // model change the new LiveData are observed in place of the old ones.
        updateLiveDataRegistration(0, email);
        updateLiveDataRegistration(1, phone);
        updateLiveDataRegistration(2, message);
        // The email and message values are read once here, because both their inputs and the
        // button use them.
        String emailValue = email != null ? email.getValue() : null;
        String messageValue = message != null ? message.getValue() : null;
        // 0x19 is email, view model or full rebind, so a phone-only change (0x2) leaves the email
        // input untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.emailEditText, emailValue);
        }
        // 0x1a is phone, view model or full rebind. The phone value goes to the input named
        // nameEditText.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.nameEditText, phone != null ? phone.getValue() : null);
        }
        // 0x1c is message, view model or full rebind.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.messageEditText, messageValue);
        }
        // 0x1d adds the email and message bits to the view model and full-rebind bits, because the
        // button depends on both values. A phone change alone does not re-evaluate it.
        if ((dirtyFlags & 0x1dL) != 0) {
            InputValidator validator = viewModel != null ? viewModel.getValidator() : null;
            // The message must contain a non-whitespace character: for example "  " trims to empty
            // and disables the button. A missing validator or a null message disables it too.
            this.sendButton.setEnabled(validator != null && messageValue != null
                    && !TextUtils.isEmpty(messageValue.trim())
                    && validator.matchesPattern(emailValue, validator.emailRegex));
        }
    }
}
