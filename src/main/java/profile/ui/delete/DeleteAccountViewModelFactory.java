/*
 * Supplies a new view model for the second account deletion step on each get call, reading the
 * application, auth repository and input validator providers in that order.
 */
package profile.ui.delete;

import android.app.Application;

import app.data.repository.AuthRepository;

import app.model.InputValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountSecondStepFragmentVM;

/**
 * Builds DeleteAccountSecondStepFragmentVM.
 */
public final class DeleteAccountViewModelFactory implements Factory<DeleteAccountSecondStepFragmentVM> {
	public final Provider<Application> applicationProvider;
	public final Provider<AuthRepository> deleteAccountRepositoryProvider;
	public final Provider<InputValidator> inputValidatorProvider;

	public DeleteAccountViewModelFactory(Provider<Application> applicationProvider, Provider<AuthRepository> deleteAccountRepositoryProvider, Provider<InputValidator> inputValidatorProvider) {
		this.applicationProvider = applicationProvider;
		this.deleteAccountRepositoryProvider = deleteAccountRepositoryProvider;
		this.inputValidatorProvider = inputValidatorProvider;
	}

	@Override
	public DeleteAccountSecondStepFragmentVM get() {
		// No instance is cached, so every get builds a fresh view model. The auth repository
		// arrives through the field named deleteAccountRepositoryProvider.
		return new DeleteAccountSecondStepFragmentVM(applicationProvider.get(),
			deleteAccountRepositoryProvider.get(),
			inputValidatorProvider.get()
		);
	}
}
