/*
 * Produces ViewModelProvider factories that pass Bundle extras into creation, either without saved
 * state or bound to a saved-state owner with default arguments.
 */
package app.perf.monitor.factory;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.savedstate.SavedStateRegistryOwner;

public interface ViewModelCreator {
    ViewModelProvider.Factory createDefault(Bundle extras);

    ViewModelProvider.Factory create(
            Bundle extras,
            SavedStateRegistryOwner stateOwner,
            Bundle defaultArgs
    );
}
