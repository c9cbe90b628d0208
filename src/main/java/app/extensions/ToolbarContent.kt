/*
 * Runs a builder block and copies the fields it set into a finished MenuItemConfig for a screen's
 * toolbar.
 */
@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import app.auth.core.MenuItemConfig

/**
 * Builds a screen's toolbar content: `toolbarContent { setTitleRes { ... }; setTitle { ... } }`.
 */
fun toolbarContent(init: MenuItemConfig.Builder.() -> Unit): MenuItemConfig {
    val builder = MenuItemConfig.Builder().apply(init)
    // Two constructor slots are passed as null, so content built here leaves them unset whatever
    // the block does.
    return MenuItemConfig(
        builder.titleRes,
        builder.iconRes,
        builder.subtitleRes,
        builder.title,
        null,
        builder.visible,
        null,
        builder.clickListener,
        builder.onSelected,
        builder.itemIds
    )
}
