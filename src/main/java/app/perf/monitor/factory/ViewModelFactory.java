/*
 * Implements ViewModelCreator over creator maps keyed by ViewModel class. create returns a
 * saved-state factory that looks in the stateful map and gives each ViewModel the captured extras
 * plus a SavedStateHandle. createDefault returns a plain factory that looks in the stateless map
 * and passes only the extras. Both look up the exact key first, then the first key that is the
 * requested class or a subclass of it, and throw IllegalArgumentException when neither is found.
 */
package app.perf.monitor.factory;

import android.os.Bundle;

import app.perf.monitor.factory.creator.AssistedViewModelCreator;
import app.perf.monitor.factory.creator.BundleViewModelCreator;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.savedstate.SavedStateRegistryOwner;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ViewModelFactory implements ViewModelCreator {

    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> providers;
    /**
     * Creators that take a SavedStateHandle as well as the extras; only the saved-state factory
     * reads this map.
     */
    public final Map<Class<? extends ViewModel>, AssistedViewModelCreator<? extends ViewModel>> statefulFactories;
    /**
     * Creators that take only the extras; only the factory from createDefault reads this map.
     */
    public final Map<Class<? extends ViewModel>, BundleViewModelCreator<? extends ViewModel>> statelessFactories;

    public ViewModelFactory(
            Map<Class<? extends ViewModel>, Provider<ViewModel>> providers,
            Map<Class<? extends ViewModel>, AssistedViewModelCreator<? extends ViewModel>> extraAssistedStatefulFactories,
            Map<Class<? extends ViewModel>, BundleViewModelCreator<? extends ViewModel>> extraAssistedStatelessFactories) {
        Intrinsics.checkNotNullParameter(providers, "providers");
        Intrinsics.checkNotNullParameter(extraAssistedStatefulFactories, "extraAssistedStatefulFactories");
        Intrinsics.checkNotNullParameter(extraAssistedStatelessFactories, "extraAssistedStatelessFactories");

        // The maps are kept by reference, so a later change to them reaches factories already
        // handed out.
        statefulFactories = extraAssistedStatefulFactories;
        statelessFactories = extraAssistedStatelessFactories;
        this.providers = providers;
    }

    @Override
    public ViewModelProvider.Factory create(
            Bundle extras,
            SavedStateRegistryOwner stateOwner,
            Bundle defaultArgs
    ) {
        Intrinsics.checkNotNullParameter(extras, "extras");
        Intrinsics.checkNotNullParameter(stateOwner, "stateOwner");

        // defaultArgs is not checked and may be null; the base class uses it as defaults for each
        // new SavedStateHandle. The extras are captured once and shared by every ViewModel this
        // factory creates.
        return new AbstractSavedStateViewModelFactory(stateOwner, defaultArgs) {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                Intrinsics.checkNotNullParameter(handle, "handle");

                AssistedViewModelCreator<? extends ViewModel> viewModelCreator;
                viewModelCreator = statefulFactories.get(modelClass);
                if (viewModelCreator == null) {
                    // Example: a request for Base, with only a key Impl extends Base registered,
                    // gets the Impl creator; with several such keys, the map's iteration order
                    // decides.
                    for (Map.Entry<Class<? extends ViewModel>, AssistedViewModelCreator<? extends ViewModel>> entry : statefulFactories.entrySet()) {
                        if (modelClass.isAssignableFrom(entry.getKey())) {
                            viewModelCreator = entry.getValue();
                            break;
                        }
                    }
                }

                if (viewModelCreator == null) {
                    // Thrown outside the try below, so an unknown class surfaces unwrapped.
                    throw new IllegalArgumentException("Unknown model class " + modelClass.getName());
                }

                try {
                    // The unchecked cast holds only if each creator returns an instance of the
                    // class it is keyed under; any exception from the creator is rethrown wrapped
                    // in RuntimeException.
                    return (T) viewModelCreator.create(extras, handle);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };
    }

    @Override
    public ViewModelProvider.Factory createDefault(Bundle extras) {
        Intrinsics.checkNotNullParameter(extras, "extras");

        // Same lookup and error handling as the saved-state factory, but on the stateless map and
        // with no SavedStateHandle.
        return new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");

                BundleViewModelCreator<? extends ViewModel> viewModelCreator;
                viewModelCreator = statelessFactories.get(modelClass);
                if (viewModelCreator == null) {
                    for (Map.Entry<Class<? extends ViewModel>, BundleViewModelCreator<? extends ViewModel>> entry : statelessFactories.entrySet()) {
                        if (modelClass.isAssignableFrom(entry.getKey())) {
                            viewModelCreator = entry.getValue();
                            break;
                        }
                    }
                }

                if (viewModelCreator == null) {
                    throw new IllegalArgumentException("Unknown model class " + modelClass.getName());
                }

                try {
                    return (T) viewModelCreator.create(extras);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };
    }
}
