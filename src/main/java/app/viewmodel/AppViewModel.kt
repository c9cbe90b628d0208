package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Base of the archetype view models: an AndroidViewModel bound to the application.
 */
open class AppViewModel(application: Application) : AndroidViewModel(application)
