package app.core.common.extensions

import android.content.res.Resources

/** This many dp in pixels, at the device density. */
val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density
