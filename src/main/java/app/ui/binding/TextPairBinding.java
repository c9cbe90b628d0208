/*
 * An abstract base binding with a title and a subtitle text view, assigned in parameter order. It
 * also has a public String text field that the constructor leaves null.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextPairBinding extends ViewDataBinding {
    public String text;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    public TextPairBinding(Object bindingComponent, View view, int localFieldCount, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
      super(bindingComponent, view, localFieldCount);
      this.titleText = materialTextView;
      this.subtitleText = materialTextView2;
    }
}
