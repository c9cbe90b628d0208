/*
 * Abstract binding base with no views or variables of its own; it only forwards its constructor
 * arguments.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentContainerBindingBase extends ViewDataBinding {

    public FragmentContainerBindingBase(Object component, View view, int variableId) {
        super(component, view, variableId);
    }
}
