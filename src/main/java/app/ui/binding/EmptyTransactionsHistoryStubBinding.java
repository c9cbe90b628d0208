package app.ui.binding;

import android.view.View;

import app.databinding.ViewStateBinding;

/**
 * Base of the empty transactions-history stub (layout_stub_empty_transactions_history) included in
 * the history screen; its one variable is the stub's visibility.
 */
public abstract class EmptyTransactionsHistoryStubBinding extends ViewStateBinding {

    public EmptyTransactionsHistoryStubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
