/*
 * Shows items of any type in a spinner or drop-down by turning each into a text label with the
 * given function. The row view and the drop-down view are built the same way: an existing view is
 * reused, otherwise the item_spinner layout is inflated, and its item_text_view gets the label.
 * The filter never narrows the list; it only turns a chosen item back into its label.
 */
package app.ui.adapters;

import app.extensions.AppExtensions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;


import io.uployal.barleyandhops.R;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LabelSpinnerAdapter<T> extends ArrayAdapter<T> {
    public final Function1<T, String> labelProvider;
    public final Filter filter;

    @Override
    public View getDropDownView(int position, View convertView, @NotNull ViewGroup parent) {
        if (convertView == null) {
            // The layout id passed to the super constructor is 0, so rows come only from this
            // inflate call.
            convertView = AppExtensions.inflate(parent, R.layout.item_spinner);
        }

        String label = this.labelProvider.invoke(this.getItem(position));
        ((TextView) convertView.findViewById(R.id.item_text_view)).setText(label);
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    @Override
    public View getView(int position, View convertView, @NotNull ViewGroup parent) {
        if (convertView == null) {
            convertView = AppExtensions.inflate(parent, R.layout.item_spinner);
        }

        String label = this.labelProvider.invoke(this.getItem(position));
        ((TextView) convertView.findViewById(R.id.item_text_view)).setText(label);
        return convertView;
    }

    public LabelSpinnerAdapter(@NotNull Context context, @NotNull Function1<? super T, String> itemPropertyProvider) {
        super(context, 0);
        // The cast only narrows the parameter type: a function that takes a supertype of T also
        // takes T.
        this.labelProvider = (Function1<T, String>) itemPropertyProvider;
        this.filter = new Filter() {
            @NotNull
            @Override
            public CharSequence convertResultToString(@Nullable Object resultValue) {
                CharSequence result;
                // A null item and a null label both become an empty string, so the text field
                // never receives null.
                if (resultValue == null) {
                    result = "";
                } else {
                    String label = labelProvider.invoke((T) resultValue);
                    if (label == null) {
                        label = "";
                    }

                    result = label;
                }

                return result;
            }

            @NotNull
            @Override
            public FilterResults performFiltering(@Nullable CharSequence constraint) {
                // Results are empty and publishResults does nothing, so typing never changes the
                // items shown.
                return new FilterResults();
            }

            @Override
            public void publishResults(@Nullable CharSequence constraint, @Nullable FilterResults results) {
            }
        };
    }
}
