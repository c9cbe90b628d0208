package ua.com.wl.presentation.screens.offers.rubrics

import com.google.android.material.tabs.TabLayoutMediator

/**
 * Whether the mediator is attached to its tabs and pager (material 1.2.1 keeps this flag private;
 * later versions expose it as `isAttached`).
 */
val TabLayoutMediator.isAttached: Boolean
    get() = TabLayoutMediator::class.java.getDeclaredField("attached")
        .apply { isAccessible = true }
        .getBoolean(this)
