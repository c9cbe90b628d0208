/*
 * Forwards every change of the terms checkbox to the view model as a TermsAccepted event carrying
 * the new checked state.
 */
package app.signup.listeners;

import android.widget.CompoundButton;

import app.common.state.StateEvent;

import kotlinx.coroutines.flow.MutableStateFlow;

import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment;
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragmentVM;

public final class SignUpTermsListener implements CompoundButton.OnCheckedChangeListener {

    public final SignUpFragment fragment;

    public SignUpTermsListener(SignUpFragment fragment) { this.fragment = fragment; }

    @Override public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SignUpFragment fragment = this.fragment;
        SignUpFragmentVM viewModel = fragment.viewModel;
        MutableStateFlow<StateEvent> uiEvents =
                viewModel == null ? null : viewModel.uiEvents;
        // Nothing is sent while the view model is null, and because the state flow skips equal
        // values, a repeated state is emitted once.
        if (uiEvents != null)
            uiEvents.setValue(new SignUpIntent.TermsAccepted(isChecked));
    }
}
