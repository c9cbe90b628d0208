/*
 * Abstract base that keeps the continue button a concrete binding resolves from its layout and
 * passes the rest of the setup to ViewDataBinding.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public abstract class BaseAttentionBinding extends ViewDataBinding {

   public final com.google.android.material.button.MaterialButton continueButton;

    public BaseAttentionBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView attention, com.google.android.material.button.MaterialButton continueButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
    }

}
