/*
 * Abstract binding base for a splash layout. It stores the error container, network tip text and
 * retry button as public final fields handed in by the concrete binding, and passes its int
 * parameter straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class SplashFragmentBinding extends ViewDataBinding {

    public final LinearLayoutCompat rootLayout;
    public final MaterialTextView networkTipText;
    public final MaterialButton retryButton;

    public SplashFragmentBinding(Object component, View view, int variableId, LinearLayoutCompat linearLayoutCompat,
                                    MaterialTextView networkTipView, MaterialButton reactButton) {
        super(component, view, variableId);

        this.rootLayout = linearLayoutCompat;
        this.networkTipText = networkTipView;
        this.retryButton = reactButton;
    }
}
