/*
 * Builds FirebaseTokenDeliveryWorker instances, taking an auth data store and an account
 * repository from the Providers in FirebaseTokenDependencies.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.data.repository.AccountRepository;
import app.perf.monitor.factory.creator.AssistedWorkerCreator;

import ua.com.wl.data.workers.FirebaseTokenDeliveryWorker;
import ua.com.wl.dlp.data.store.AuthDataStore;

public final class FirebaseTokenDeliveryWorkerFactory implements AssistedWorkerCreator<FirebaseTokenDeliveryWorker> {
    public final FirebaseTokenDependencies dependencies;

    public FirebaseTokenDeliveryWorkerFactory(FirebaseTokenDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public FirebaseTokenDeliveryWorker create(Context context, WorkerParameters params) {
        FirebaseTokenDependencies dependencies = this.dependencies;
        // Providers are resolved on each create call, not when the factory is built. The worker
        // takes context, parameters, store and repository in that order.
        AuthDataStore authStore = dependencies.authStore.get();
        AccountRepository deviceTokenUseCase = dependencies.deviceTokenUseCase.get();
        return new FirebaseTokenDeliveryWorker(context, params, authStore, deviceTokenUseCase);
    }
}
