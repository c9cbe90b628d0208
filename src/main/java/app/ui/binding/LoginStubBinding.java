package app.ui.binding;

import android.view.View;

import app.databinding.ViewStateBinding;

/**
 * Base of the login stub (layout_stub_login_without_registration) shown to guests in place of a
 * screen's content; its one variable is the stub's visibility.
 */
public abstract class LoginStubBinding extends ViewStateBinding {

    public LoginStubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
