@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.view.MenuItem
import android.view.View
import app.auth.core.MenuItemConfig

/** Shows the toolbar item when [init] says so. */
fun MenuItemConfig.Builder.visibility(init: () -> Boolean) {
    visible = init()
}

/** The toolbar's menu (a menu resource), as [MenuItemConfig.Builder.setSubtitleRes] holds it. */
fun MenuItemConfig.Builder.subtitle(init: () -> Int) = setSubtitleRes(init)

/** What the toolbar's back arrow does. */
fun MenuItemConfig.Builder.backNavigationClickListener(init: () -> View.OnClickListener) = setClickListener(init)

/** What a tap on a toolbar menu item does; true when the item was handled. */
var MenuItemConfig.Builder.menuItemClickListener: ((MenuItem) -> Boolean)?
    get() = onSelected?.let { selected -> { item: MenuItem -> selected.invoke(item) } }
    set(value) {
        onSelected = value
    }
