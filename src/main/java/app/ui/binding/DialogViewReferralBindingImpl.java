/*
 * Two directions of data meet on inviteCode: executeBindings writes the LiveData's value into the
 * input and sets the share button, while the inverse listener copies each edit back into the
 * LiveData. That write fires onFieldChange, which marks bit 0x1 and leads to another
 * executeBindings. TextViewBindingAdapter.setText leaves the field alone when the text is
 * unchanged, so the cycle stops there.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.referral.ReferralDialogVM;

/**
 * Binds dialog_view_referral. Variable 8 is the view model; its inviteCode is bound both ways to
 * the code input (binding_1), and the share button is enabled for a trimmed code of 8 characters,
 * as on the invite screen. Bits: 0x1 inviteCode, 0x2 the view model, 0x4 a full rebind.
 */
public class DialogViewReferralBindingImpl extends ReferralDialogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.share_button, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
    }

    public final LinearLayoutCompat mboundView0;
    public long mDirtyFlags = -1L;

    // writes the edited code back into viewModel.inviteCode
    public InverseBindingListener codeInputAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = String.valueOf(codeInput.getText());
            ReferralDialogVM viewModel = DialogViewReferralBindingImpl.this.viewModel;
            // With no view model, or a view model without the LiveData, the edit stays in the view
            // only.
            if (viewModel != null) {
                MutableLiveData<String> inviteCode = viewModel.getInviteCode();
                if (inviteCode != null) {
                    inviteCode.setValue(text);
                }
            }
        }
    };

    public DialogViewReferralBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for four slots: root 0, code input 1, share 2 and cancel 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogViewReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed local field, the inviteCode LiveData.
        super(bindingComponent, root, 1, (AppCompatEditText) bindings[1], (MaterialButton) bindings[2],
                (MaterialButton) bindings[3]);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.codeInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            this.viewModel = (ReferralDialogVM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the inviteCode LiveData; a field id of 0 means its whole value changed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        ReferralDialogVM viewModel = this.viewModel;
        String code = null;
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<String> inviteCode = viewModel != null ? viewModel.getInviteCode() : null;
            // Points the observer at the current view model's inviteCode and drops the old one
            // when the view model changed or became null.
            updateLiveDataRegistration(0, inviteCode);
            code = inviteCode != null ? inviteCode.getValue() : null;
            TextViewBindingAdapter.setText(this.codeInput, code);
            // Example: " AB12CD34 " trims to 8 characters and enables the button, while "AB12CD3"
            // has 7 and a null code has none, so both disable it.
            this.shareButton.setEnabled(code != null && code.trim().length() == 8);
        }
        // The watcher is attached only on a full rebind, first queued by the constructor, so later
        // value changes keep reusing the same listener.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeInputAndroidTextAttrChanged);
        }
    }
}
