/*
 * Abstract data-binding base for a layout with an action button inside a constraint root. The
 * concrete binding passes in the views, and this class keeps the button and root. Subclasses
 * decide how a count and a click listener reach the views by implementing the two abstract
 * setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionMessageBindingBase extends ViewDataBinding {

    /**
     * These are plain public fields and are not observed, so assigning them directly does not
     * schedule a rebind.
     */
    public Integer count;
    public View.OnClickListener clickListener;
    public final MaterialButton actionButton;
    public final ConstraintLayout rootLayout;

    public ActionMessageBindingBase(Object component, View view, int variableId, MaterialButton materialButton,
                                       AppCompatImageView imageView, MaterialTextView materialTextView, ConstraintLayout constraintLayout) {
        super(component, view, variableId);

        this.actionButton = materialButton;
        this.rootLayout = constraintLayout;
    }

    public abstract void setCount(Integer count);

    public abstract void setClickListener(View.OnClickListener listener);
}
