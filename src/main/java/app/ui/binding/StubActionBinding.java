/*
 * Base binding for a stub with an icon, a message and a retry button. It declares three inputs: a
 * ViewState action, an integer error code and a click listener. Each input has a public field of
 * the matching type and an abstract setter that concrete subclasses must implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.common.state.ViewState;

import kotlin.Unit;

public abstract class StubActionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialButton retryButton;

  public ViewState<Unit> mAction;

  public Integer mErrorCode;

  public View.OnClickListener mClickListener;

  public StubActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, MaterialTextView message, MaterialButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = message;
    this.retryButton = retryButton;
  }

  /**
   * Each of the three setters accepts null, so implementations must handle a missing action, error
   * code or listener.
   */
  public abstract void setAction(@Nullable ViewState<Unit> action);

  public abstract void setErrorCode(@Nullable Integer errorCode);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
