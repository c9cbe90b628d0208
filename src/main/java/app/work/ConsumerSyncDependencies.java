/*
 * Groups the three Providers that ConsumerSyncWorkerFactory resolves each time it builds a
 * ConsumerSyncWorker, so nothing is resolved until a worker is created.
 */
package app.work;

import app.data.repository.AccountRepository;
import app.data.repository.ProductRepository;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;

public final class ConsumerSyncDependencies {
    public final Provider<Configurator> configurator;
    public final Provider<ProductRepository> syncUseCase;
    public final Provider<AccountRepository> deviceTokenUseCase;

    public ConsumerSyncDependencies(Provider<Configurator> configurator, Provider<ProductRepository> syncUseCase, Provider<AccountRepository> deviceTokenUseCase) {
        this.configurator = configurator;
        this.syncUseCase = syncUseCase;
        this.deviceTokenUseCase = deviceTokenUseCase;
    }
}
