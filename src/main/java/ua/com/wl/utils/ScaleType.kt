package ua.com.wl.utils

/** How a loaded image is scaled into its view. */
enum class ScaleType {
    CENTER_CROP, CENTER_INSIDE, FIT_CENTER
}
