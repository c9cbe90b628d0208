/*
 * Base binding for a layout with a title and a subtitle text view, both stored as public final
 * fields once the base class has taken the root view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TwoTextBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText;

  public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView subtitleText, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
