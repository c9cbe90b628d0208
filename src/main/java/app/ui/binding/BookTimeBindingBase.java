/*
 * Base for the reservation time binding. It keeps the continue button, the date and time number
 * pickers and the quests list as public fields, and offers a static inflate. The constructor
 * forwards the component, root and slot count to ViewDataBinding and stores four of the seven
 * views it receives.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.R;

public abstract class BookTimeBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public BookTimeBindingBase(Object bindingComponent, View root, int localFieldCount
        , MaterialTextView bookTitleNumber
        , MaterialTextView bookTitleTimeAndDate
        , MaterialButton continueButton
        , LinearLayoutCompat linear
        , NumberPicker pickerDate
        , NumberPicker pickerTime
        , RecyclerView questsRecyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        // pickerDate is kept as datePicker and pickerTime as timePicker.
        this.datePicker = pickerDate;
        this.timePicker = pickerTime;
        this.questsRecycler = questsRecyclerView;
    }
    public final MaterialButton continueButton;
    public final NumberPicker datePicker;
    public final NumberPicker timePicker;
    public final RecyclerView questsRecycler;

    /** Inflates the reservation bottom sheet through the app's binding mapper. */
    public static BookTimeBindingBase inflate(LayoutInflater inflater) {
        // A null parent with attach set to false returns a binding whose root is detached, so the
        // caller must add the view itself. The generic result is cast to BookTimeBindingBase, so
        // the layout must map to a subclass of it.
        return DataBindingUtil.inflate(inflater, R.layout.reservation_bottom_sheet_dialog, null, false);
    }
}
