/*
 * Binds an error stub layout. The icon and message are chosen from the failure in the action's
 * last view state, the root's visibility comes from the error code, and a retry listener is set on
 * the button. Each of the three setters stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the views
 * tied to the set bits, so setters and a pending rebind can interleave without losing a change.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import io.uployal.barleyandhops.R;

import kotlin.Unit;

import app.common.state.ViewState;
import app.ui.binding2.ApiErrorTypeSwitchMap;
import app.extensions.AppExtensions;

import ua.com.wl.dlp.domain.exceptions.api.ApiErrorType;
import ua.com.wl.dlp.domain.exceptions.api.ApiException;

public class ErrorStubBinding2 extends StubActionBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ErrorStubBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's four views into an array by index, which the private
        // constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ErrorStubBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        // Clearing the view tags and storing this binding on the root under R.id.dataBinding comes
        // before invalidateAll schedules the first full bind.
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.message.setTag(null);
        this.retryButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it lies inside the 0x9, 0xa and 0xc masks in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x8L;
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
        // The numeric ids 7, 6 and 9 select the action, the click listener and the error code; any
        // other id leaves everything unchanged and returns false.
        if (7 == variableId) {
            setAction((ViewState<Unit>) variable);
        }
        else if (6 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setErrorCode((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAction(ViewState<Unit> Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 only feeds the 0x9 mask, so a new action redraws the icon and message but not
        // the visibility or listener.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener RetryListener) {
        this.mClickListener = RetryListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setErrorCode(Integer ErrorCode) {
        this.mErrorCode = ErrorCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // For example, after only setErrorCode the flags are 0x4; 0x4 & 0xc is nonzero so the root
        // visibility changes, while 0x4 & 0x9 and 0x4 & 0xa are zero, leaving icon, text and
        // listener untouched.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags inside the lock means a setter running during this
            // pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        ViewState<Unit> action = mAction;
        View.OnClickListener retryListener = mClickListener;
        int rootVisibility = 0;
        Integer errorCode = mErrorCode;

        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null error code into 0, and that number is applied as it is as the
            // root layout's visibility.
            rootVisibility = safeUnbox(errorCode);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // icon matching the failure of the current state
            AppCompatImageView iconView = this.icon;
            ApiErrorType messageErrorType = null;
            ViewState<Unit> iconState;
            if (action == null) {
                iconState = null;
            } else {
                // With a null action, or a last state that is not a Failure, the icon and message
                // keep whatever they showed before.
                iconState = action.getLastState();
            }
            int messageCase = -1;
            if (iconState instanceof ViewState.Failure) {
                Context context = iconView.getContext();
                Throwable error = ((ViewState.Failure) iconState).throwable;
                ApiErrorType iconErrorType;
                if (error instanceof ApiException) {
                    iconErrorType = AppExtensions.toApiErrorType(((ApiException) error).getCause());
                } else {
                    iconErrorType = null;
                }
                int iconCase;
                if (iconErrorType == null) {
                    iconCase = -1;
                } else {
                    // Only an ApiException's cause is mapped to an ApiErrorType; the switch map
                    // turns its ordinal into a case number, and a null type gives -1.
                    iconCase = ApiErrorTypeSwitchMap.$SwitchMap$ua$com$wl$dlp$domain$exceptions$api$ApiErrorType[iconErrorType.ordinal()];
                }
                // Case 1 selects the network icon, 2 the unreachable-server icon and 3 the
                // internal-server icon; any other case, including -1 for a non-API failure,
                // selects the runtime icon.
                int iconRes = iconCase != 1
                        ? iconCase != 2
                        ? iconCase != 3 ? R.drawable.ic_stub_error_runtime : R.drawable.ic_stub_error_server_internal
                        : R.drawable.ic_stub_error_server_unreachable : R.drawable.ic_stub_error_network;
                iconView.setImageDrawable(context.getDrawable(iconRes));
            }
            // message matching the failure of the current state
            TextView messageView = this.message;
            ViewState<Unit> messageState;
            if (action == null) {
                messageState = null;
            } else {
                messageState = action.getLastState();
            }
            if (messageState instanceof ViewState.Failure) {
                Context context = messageView.getContext();
                Throwable error = ((ViewState.Failure) messageState).throwable;
                if (error instanceof ApiException) {
                    messageErrorType = AppExtensions.toApiErrorType(((ApiException) error).getCause());
                }
                if (messageErrorType != null) {
                    messageCase = ApiErrorTypeSwitchMap.$SwitchMap$ua$com$wl$dlp$domain$exceptions$api$ApiErrorType[messageErrorType.ordinal()];
                }
                String text;
                // The same case ladder as the icon, so the text matches the icon's failure class
                // for a given state.
                if (messageCase != 1) {
                    if (messageCase != 2) {
                        if (messageCase != 3) {
                            text = context.getString(R.string.stub_text_error_runtime);
                        } else {
                            text = context.getString(R.string.stub_text_error_server_internal);
                        }
                    } else {
                        text = context.getString(R.string.stub_text_error_server_unreachable);
                    }
                } else {
                    text = context.getString(R.string.stub_text_error_network);
                }
                messageView.setText(text);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Bit 0x2 or a full invalidation (0x8) reattaches the listener, which may be null.
            this.retryButton.setOnClickListener(retryListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): retryListener
        flag 2 (0x4L): errorCode
        flag 3 (0x8L): null
    flag mapping end*/
}
