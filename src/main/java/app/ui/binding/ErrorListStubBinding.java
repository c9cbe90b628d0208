package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.common.state.LoadState;

/**
 * Base of the list error stub (layout_stub_error_list): an error image and text for a failed
 * load state; the error code variable is the stub's visibility.
 */
public abstract class ErrorListStubBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView errorImage;

    @NonNull
    public final MaterialTextView errorText;

    @Nullable
    public LoadState state;

    @Nullable
    public Integer errorCode;

    public ErrorListStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView errorImage, MaterialTextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorImage = errorImage;
        this.errorText = errorText;
    }

    public abstract void setState(@Nullable LoadState state);

    public abstract void setErrorCode(@Nullable Integer errorCode);
}
