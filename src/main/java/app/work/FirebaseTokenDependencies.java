/*
 * Holds the Providers for the auth data store and the account repository, which
 * FirebaseTokenDeliveryWorkerFactory resolves each time it creates a worker.
 */
package app.work;

import app.data.repository.AccountRepository;

import javax.inject.Provider;

import ua.com.wl.dlp.data.store.AuthDataStore;

public final class FirebaseTokenDependencies {
    public final Provider<AuthDataStore> authStore;
    public final Provider<AccountRepository> deviceTokenUseCase;

    public FirebaseTokenDependencies(Provider<AuthDataStore> authStore, Provider<AccountRepository> deviceTokenUseCase) {
        this.authStore = authStore;
        this.deviceTokenUseCase = deviceTokenUseCase;
    }
}
