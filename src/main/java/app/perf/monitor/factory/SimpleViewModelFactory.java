/*
 * Looks up a provider for the requested view model class in the map passed in, falling back to a
 * scan of that map, and returns whatever that provider gives; a class with no match ends in
 * IllegalArgumentException.
 */
package app.perf.monitor.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * ViewModelProvider factory over the plain providers map: exact class first, then the first
 * registered subclass.
 */
public final class SimpleViewModelFactory implements ViewModelProvider.Factory {

    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> providers;

    public SimpleViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
        Intrinsics.checkNotNullParameter(providers, "providers");
        this.providers = providers;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The exact key is tried first, so a class registered under its own type never goes
        // through the scan.
        Provider<ViewModel> provider = providers.get(modelClass);
        if (provider == null) {
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : providers.entrySet()) {
                // Matches a key that is the requested class or a subtype of it; with several
                // matches, the map's iteration order decides which one wins.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    provider = entry.getValue();
                    break;
                }
            }
        }
        if (provider == null) {
            throw new IllegalArgumentException("Unknown model class " + modelClass.getName());
        }
        return (T) provider.get();
    }
}
