package ua.com.wl.presentation.screens.home

import android.view.View
import app.databinding.HomeFragmentBinding

/*
 * Views the home screen wires up that its layout (HomeFragmentBinding) does not hold: there are none
 * of them on this screen, so their click handlers are not set.
 */
val HomeFragmentBinding.notificationsCard: View? get() = null
val HomeFragmentBinding.newspapersCard: View? get() = null
val HomeFragmentBinding.catalogButton: View? get() = null
