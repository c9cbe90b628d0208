/*
 * Each get() fetches the map from worker class to AssistedWorkerCreator and wraps it in a new
 * MapWorkerFactory, which fails fast on a null map. Nothing is cached, so repeated calls yield
 * separate factories over whatever map the provider returns.
 */
package app.perf.monitor.factory;

import androidx.work.ListenableWorker;

import app.perf.monitor.factory.creator.AssistedWorkerCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Map;

public final class WorkerFactoryProvider implements Factory {

    public final Provider<Map<Class<? extends ListenableWorker>, AssistedWorkerCreator<? extends ListenableWorker>>>
            factoriesProvider;

    public WorkerFactoryProvider(Provider<Map<Class<? extends ListenableWorker>, AssistedWorkerCreator<? extends ListenableWorker>>> factoriesProvider) {
        this.factoriesProvider = factoriesProvider;
    }

    @Override
    public Object get() {
        Map<Class<? extends ListenableWorker>, AssistedWorkerCreator<? extends ListenableWorker>> factories
                = factoriesProvider.get();

        return new MapWorkerFactory(factories);
    }
}
