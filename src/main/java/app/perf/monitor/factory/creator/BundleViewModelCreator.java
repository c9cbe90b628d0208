/*
 * Creates a ViewModel from extras alone, for ViewModelFactory.createDefault.
 */
package app.perf.monitor.factory.creator;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

public interface BundleViewModelCreator<T extends ViewModel> {
    T create(Bundle extras);
}
