/*
 * Each get() fetches the map of ViewModel classes to providers and wraps it in a new
 * SimpleViewModelFactory; nothing is checked or cached here.
 */
package app.perf.monitor.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Map;

public final class ProvidersMapProvider implements Factory {

    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider;

    public ProvidersMapProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
        this.providersProvider = providersProvider;
    }

    @Override
    public Object get() {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> providers = providersProvider.get();
        return new SimpleViewModelFactory(providers);
    }

}
