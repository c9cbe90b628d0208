/*
 * Declares the abstract base for a layout binding with one nullable Integer count variable. The
 * value is held in a bindable field and set through an abstract setter that subclasses implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CounterBinding extends ViewDataBinding {
    
    @Bindable
    public Integer mCount;
    
    public CounterBinding(Object _bindingComponent,
        View _root, int _localFieldCount,
        AppCompatImageView imageView,
        MaterialTextView textView) {
        
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    public abstract void setCount(@Nullable Integer count);
}
