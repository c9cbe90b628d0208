package app.viewmodel

import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

/**
 * The view model type of the screens on the untyped [app.fragment.BaseDataBindingFragment]: an
 * observable, lifecycle-following archetype view model.
 */
typealias ObservableViewModel = StatelessFragmentViewModel
