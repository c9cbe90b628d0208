/*
 * Builds ConsumerSyncWorker instances for the given context and parameters, pulling a configurator
 * and two repositories from the stored Providers.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.data.repository.AccountRepository;
import app.data.repository.ProductRepository;
import app.perf.monitor.factory.creator.AssistedWorkerCreator;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.data.workers.ConsumerSyncWorker;

public final class ConsumerSyncWorkerFactory implements AssistedWorkerCreator<ConsumerSyncWorker> {
    public final ConsumerSyncDependencies dependencies;

    public ConsumerSyncWorkerFactory(ConsumerSyncDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ConsumerSyncWorker create(Context context, WorkerParameters params) {
        ConsumerSyncDependencies dependencies = this.dependencies;
        // Each create call asks every Provider again, so Provider scoping decides whether workers
        // share these objects. The worker takes them in the order configurator, product
        // repository, account repository.
        Configurator configurator = dependencies.configurator.get();
        ProductRepository syncUseCase = dependencies.syncUseCase.get();
        AccountRepository deviceTokenUseCase = dependencies.deviceTokenUseCase.get();
        return new ConsumerSyncWorker(context, params, configurator, syncUseCase, deviceTokenUseCase);
    }
}
