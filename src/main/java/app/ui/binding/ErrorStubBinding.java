/*
 * Shows an error stub whose image and message are chosen from the API error type inside a failed
 * load state, and whose root visibility comes from an integer error code. setState and
 * setErrorCode store their value, set their own dirty bit (0x1 and 0x2) and ask for a rebind,
 * while invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock and
 * updates only the views whose inputs changed.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import io.uployal.barleyandhops.R;

import app.common.state.LoadState;
import app.extensions.AppExtensions;
import app.ui.binding2.ApiErrorTypeSwitchMap;

import ua.com.wl.dlp.domain.exceptions.api.ApiErrorType;
import ua.com.wl.dlp.domain.exceptions.api.ApiException;

public class ErrorStubBinding extends ErrorListStubBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ErrorStubBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,@NonNull View root) {
        // The 3 slots hold the root layout at 0, the error image at 1 and the error text at 2. No
        // id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ErrorStubBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.errorImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for everything, and both update masks (0x5 and 0x6) include it. A
                // full invalidation therefore refreshes the image, the text and the visibility.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the two handled return false, so the caller knows the variable is not
        // part of this layout.
        boolean variableSet = true;
        // 7 is the binding id of the state variable, 9 of the error code
        if (7 == variableId) {
            setState((app.common.state.LoadState) variable);
        }
        else if (9 == variableId) {
            setErrorCode((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable app.common.state.LoadState State) {
        // The field is written before the dirty bit is set. The bit is then read and cleared under
        // the same lock in executeBindings.
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 7 are told at once, but the views only change when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setErrorCode(@Nullable java.lang.Integer ErrorCode) {
        this.errorCode = ErrorCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            // Copying and zeroing the flags in one synchronized block means a setter call during
            // execution sets a fresh bit and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.common.state.LoadState state = this.state;
        int errorCodeValue = 0;
        java.lang.Integer errorCode = this.errorCode;
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null error code into 0.
            errorCodeValue = safeUnbox(errorCode);
        }
        // Mask 0x5 is the state bit plus the full-invalidation bit. For example, setState alone
        // leaves flags at 0x1, which passes here but fails the 0x6 check below, so the root
        // visibility is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            AppCompatImageView imageView = this.errorImage;
            boolean isFailure = state instanceof LoadState.Failure;
            int errorIndex = -1;
            ApiErrorType errorType = null;
            // Any state that is not a Failure, including null, leaves the image and the text
            // exactly as they were.
            if (isFailure) {
                Context context = imageView.getContext();
                Throwable throwable = ((LoadState.Failure) state).throwable;
                ApiErrorType imageErrorType;
                // The error type comes from the cause of an ApiException. Any other throwable
                // leaves the type null and the index at -1, which falls through to the runtime
                // image.
                if (throwable instanceof ApiException) {
                    imageErrorType = AppExtensions.toApiErrorType(((ApiException) throwable).getCause());
                } else {
                    imageErrorType = null;
                }
                int imageErrorIndex;
                if (imageErrorType == null) {
                    imageErrorIndex = -1;
                } else {
                    // The switch map turns the enum ordinal into the small case number that the
                    // chain below tests.
                    imageErrorIndex = ApiErrorTypeSwitchMap.$SwitchMap$ua$com$wl$dlp$domain$exceptions$api$ApiErrorType[imageErrorType.ordinal()];
                }
                // 1: network, 2: server unreachable, 3: server internal, otherwise runtime
                int drawableRes = imageErrorIndex != 1
                        ? imageErrorIndex != 2
                        ? imageErrorIndex != 3 ? R.drawable.ic_stub_error_runtime : R.drawable.ic_stub_error_server_internal
                        : R.drawable.ic_stub_error_server_unreachable : R.drawable.ic_stub_error_network;
                imageView.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
            }
            TextView textView = this.errorText;
            if (isFailure) {
                Context context = textView.getContext();
                Throwable throwable = ((LoadState.Failure) state).throwable;
                if (throwable instanceof ApiException) {
                    // This is the same lookup as for the image, so the message always matches the
                    // image chosen above.
                    errorType = AppExtensions.toApiErrorType(((ApiException) throwable).getCause());
                }
                if (errorType != null) {
                    errorIndex = ApiErrorTypeSwitchMap.$SwitchMap$ua$com$wl$dlp$domain$exceptions$api$ApiErrorType[errorType.ordinal()];
                }
                String message;
                if (errorIndex != 1) {
                    if (errorIndex != 2) {
                        if (errorIndex != 3) {
                            message = context.getString(R.string.stub_text_error_runtime);
                        } else {
                            message = context.getString(R.string.stub_text_error_server_internal);
                        }
                    } else {
                        message = context.getString(R.string.stub_text_error_server_unreachable);
                    }
                } else {
                    message = context.getString(R.string.stub_text_error_network);
                }
                textView.setText(message);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The error code is handed straight to setVisibility, so callers must pass
            // View.VISIBLE, INVISIBLE or GONE. A null code becomes 0, which is View.VISIBLE.
            this.mboundView0.setVisibility(errorCodeValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
