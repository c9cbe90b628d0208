package app.viewmodel

import android.app.Application
import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel

/**
 * Base of the archetype view models: an AndroidViewModel bound to the application, observable by
 * the data bindings that register it as their view model.
 */
open class AppViewModel(application: Application) : AndroidViewModel(application), Observable {

    private val callbacks = PropertyChangeRegistry()

    /** The application, for the strings a view model shows. */
    val appContext: Context get() = getApplication()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }
}
