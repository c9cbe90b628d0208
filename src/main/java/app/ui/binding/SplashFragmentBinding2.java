/*
 * Concrete splash binding for a layout with no binding expressions. It locates four views, clears
 * the root's tag and registers itself on the view, but executeBindings only clears the dirty
 * flags. setVariable accepts the view model id without storing or observing it, and no code here
 * registers an observable, so this class never triggers its own slot-0 handling.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.auth.splash.SplashFragmentVM;

public class SplashFragmentBinding2 extends SplashFragmentBinding  {

    public static final SparseIntArray viewIdToIndex;

    public final ConstraintLayout rootLayout3;
    public long dirtyFlags = -1L;
    static {
        viewIdToIndex = new SparseIntArray();
        // Slots 1 to 3 are matched by view id; slot 0 is the root.
        viewIdToIndex.put(R.id.error_layout, 1);
        viewIdToIndex.put(R.id.network_tip_text_view, 2);
        viewIdToIndex.put(R.id.retry_button, 3);
    }

    public SplashFragmentBinding2(DataBindingComponent component, View view) {
        // There are four slots: the root plus the three mapped views.
        this(component, view, mapBindings(component, view, 4, null, viewIdToIndex));
    }

    private SplashFragmentBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The 1 matches the single local field id 0 handled in onFieldChange.
        super(component, view, 1,(LinearLayoutCompat) bindings[1],
                (MaterialTextView) bindings[2], (MaterialButton) bindings[3]);

        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SplashFragmentVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SplashFragmentVM viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The layout binds nothing from the view model; only its type is checked.
            SplashFragmentVM viewmodel = (SplashFragmentVM) variable;
            // Returns true without setting flags or requesting a rebind. A value of the wrong type
            // throws ClassCastException from the cast above.
            return variableSet;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This reports pending work only between invalidateAll or onChangeViewModel and the
            // next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 serves only as a nonzero marker, since executeBindings tests no individual bits.
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
