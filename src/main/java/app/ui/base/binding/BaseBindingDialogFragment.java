package app.ui.base.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fragment.dialog.BaseDataBindingModel;

/**
 * Базовый класс для BaseDataBindingModel диалогов.
 * Для определения поведения диалога необходимо переопределить реализацию BaseViewModel.
 */

public abstract class BaseBindingDialogFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseDataBindingModel {
    /**
     * Both fields stay null until the view is built; every lifecycle hook below checks viewModel
     * for null before forwarding.
     */
    public B binding;
    public VM viewModel;

    //region Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is normally created later, in onViewCreated, so on a first creation this call is
        // skipped.
        if (viewModel != null) viewModel.onCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) viewModel.onResumed();
    }

    @Override
    public void onPause() {
        // Teardown hooks notify the view model before calling super, while setup hooks call super
        // first.
        if (viewModel != null) viewModel.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            viewModel.onDestroy();
            // Detaching from the lifecycle here pairs with the addObserver call in onViewCreated, so a destroyed view
            // model gets no more lifecycle events.
            getLifecycle().removeObserver(viewModel);
        }
        super.onDestroy();
    }
    //endregion


    //region Fragment Binding
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The binding is not attached to the container; the caller adds the returned view.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

        // Returns null when the layout has no data-binding wrapper.
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A new view model is created each time the view is built and replaces the previous one.
        viewModel = createViewModel(savedInstanceState, binding);
        // Runs even when createViewModel returns null; the null checks below do not cover this
        // call.
        getLifecycle().addObserver(viewModel);
        if (binding != null) {
            // The lifecycle owner is set before the variable, so bound observable data follows
            // that lifecycle.
            binding.setLifecycleOwner(getViewLifecycleOwner());
        }

        if (binding != null) {
            binding.setVariable(getViewModelId(), viewModel);
        }


        if (binding != null) {
            // Forces bindings to evaluate right away, so views hold values before onViewReady
            // runs.
            binding.executePendingBindings();
        }

        if (viewModel != null) viewModel.onViewReady();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (viewModel != null) viewModel.onStart();
    }

    @Override
    public void onStop() {
        if (viewModel != null) viewModel.onStopped();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) viewModel.onViewDestroyed();
        super.onDestroyView();
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Must be the binding variable id declared in the layout; if it doesn't match, setVariable
     * leaves the view model unbound.
     */
    public abstract int getViewModelId();

    public abstract VM createViewModel(Bundle savedInstanceState, B binding);
    //endregion
}
