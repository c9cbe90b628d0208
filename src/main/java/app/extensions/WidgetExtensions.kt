/*
 * Checks the running API level and resizes a view in pixels.
 */
@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.os.Build
import android.view.View

fun isSdkAtLeast(version: Int): Boolean = Build.VERSION.SDK_INT >= version

fun View.setHeight(adHeight: Int) {
    // The view must already have layout params, as it does once added to a parent.
    val lpView = layoutParams
    lpView.height = adHeight
    // Assigning the params back makes the view request a new layout.
    this.layoutParams = lpView
    invalidate()
}

fun View.setWidth(adWidth: Int) {
    val lpView = layoutParams
    lpView.width = adWidth
    this.layoutParams = lpView
    invalidate()
}
