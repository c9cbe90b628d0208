/*
 * Creates one ViewModel from Bundle extras plus a SavedStateHandle; ViewModelFactory's saved-state
 * path calls it.
 */
package app.perf.monitor.factory.creator;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface AssistedViewModelCreator<T extends ViewModel> {
    T create(
            Bundle extras,
            SavedStateHandle handle
    );
}
