/*
 * Reacts to changes in the home screen's logged-in flag. When the value is true, it asks the
 * fragment's view model to run getShopWhenLoginWithoutRegistration. For false or null, it starts
 * four coroutines, each built from a block constructed with the fragment; they run concurrently
 * with no ordering between them.
 */
package app.presentation.home.newsfeed;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.Observer;



import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import app.model.CoroutineDispatchers;

import ua.com.wl.presentation.screens.home.HomeFragment;
import ua.com.wl.presentation.screens.home.HomeFragment$observeViewModel$1$1;
import ua.com.wl.presentation.screens.home.HomeFragment$observeViewModel$1$2;
import ua.com.wl.presentation.screens.home.HomeFragment$observeViewModel$1$3;
import ua.com.wl.presentation.screens.home.HomeFragment$observeViewModel$1$4;
import ua.com.wl.presentation.screens.home.HomeFragmentVM;

public final class HomeLoginStateObserver implements Observer {
    public final HomeFragment fragment;

    public HomeLoginStateObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment fragment = this.fragment;
        Boolean isLoggedIn = (Boolean) obj;
        // Intrinsics.areEqual is null-safe, so a null value takes the else branch like false
        // instead of throwing on unboxing.
        if (Intrinsics.areEqual(isLoggedIn, Boolean.TRUE)) {
            HomeFragmentVM homeFragmentVM = fragment.viewModel;
            // A true value that arrives while there is no view model does nothing in this
            // observer.
            if (homeFragmentVM != null) {
                homeFragmentVM.getShopWhenLoginWithoutRegistration();
            }
        } else {
            // Because they are launched in the fragment's lifecycle scope, the jobs are cancelled
            // when that lifecycle is destroyed and cannot outlive it.
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
            CoroutineDispatcher dispatcher = CoroutineDispatchers.ioDispatcher;
            // These four jobs run on the IO dispatcher in the fragment's lifecycle scope. Each login-state change
            // starts a fresh set.
            BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new HomeFragment$observeViewModel$1$1(fragment, null));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), dispatcher, CoroutineStart.DEFAULT, new HomeFragment$observeViewModel$1$2(fragment, null));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), dispatcher, CoroutineStart.DEFAULT, new HomeFragment$observeViewModel$1$3(fragment, null));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), dispatcher, CoroutineStart.DEFAULT, new HomeFragment$observeViewModel$1$4(fragment, null));
        }
    }
}
