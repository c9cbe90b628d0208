/*
 * Each get() fetches the three maps in a fixed order (plain providers, stateful creators,
 * stateless creators) and passes them to a new ViewModelFactory in that same order. Nothing is
 * cached, so each call yields a factory over freshly fetched maps.
 */
package app.perf.monitor.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Map;

import app.perf.monitor.factory.creator.AssistedViewModelCreator;
import app.perf.monitor.factory.creator.BundleViewModelCreator;

public final class ViewModelFactoryProvider implements Factory {

    /**
     * ViewModel classes mapped to plain providers, handed to the factory unchanged.
     */
    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
            providersProvider;
    /**
     * Creators that also take a SavedStateHandle; they back ViewModelFactory.create.
     */
    public final Provider<Map<Class<? extends ViewModel>, AssistedViewModelCreator<? extends ViewModel>>>
            statefulFactoriesProvider;
    /**
     * Creators that take only a Bundle; they back ViewModelFactory.createDefault.
     */
    public final Provider<Map<Class<? extends ViewModel>, BundleViewModelCreator<? extends ViewModel>>>
            statelessFactoriesProvider;

    public ViewModelFactoryProvider(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider,
            Provider<Map<Class<? extends ViewModel>, AssistedViewModelCreator<? extends ViewModel>>> statefulFactoriesProvider,
            Provider<Map<Class<? extends ViewModel>, BundleViewModelCreator<? extends ViewModel>>> statelessFactoriesProvider) {
        this.providersProvider = providersProvider;
        this.statefulFactoriesProvider = statefulFactoriesProvider;
        this.statelessFactoriesProvider = statelessFactoriesProvider;
    }

    @Override
    public Object get() {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> providers = providersProvider.get();
        Map<Class<? extends ViewModel>, AssistedViewModelCreator<? extends ViewModel>> statefulFactories
                = statefulFactoriesProvider.get();
        Map<Class<? extends ViewModel>, BundleViewModelCreator<? extends ViewModel>> statelessFactories
                = statelessFactoriesProvider.get();

        return new ViewModelFactory(providers, statefulFactories, statelessFactories);
    }
}
