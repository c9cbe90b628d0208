package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of an article's text row (item_html_text): the text view the html adapter fills with one
 * element's spanned html.
 */
public abstract class ItemHtmlTextBinding extends ViewDataBinding {

    public final TextView htmlTextItem;

    public ItemHtmlTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView htmlTextItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.htmlTextItem = htmlTextItem;
    }
}
