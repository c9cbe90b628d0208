package app.toolbar

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

/**
 * Activity that shows a toolbar set up by [setupToolbar] from a screen's toolbar content.
 */
abstract class ToolbarActivity : AppCompatActivity() {

    companion object {

        /**
         * Makes [toolbar] the activity's action bar and fills it: the navigation icon (from
         * [navIcon], else [navIconRes]) with [clickListener], the screen's icon ([menuIcon], else
         * [menuIconRes]), and the title text. Each part shows only when its flag is set.
         */
        @JvmStatic
        fun setupToolbar(
            activity: AppCompatActivity,
            toolbar: Toolbar,
            showNavIcon: Boolean,
            showHomeAsUp: Boolean,
            showMenuIcon: Boolean,
            showTitle: Boolean,
            showLogo: Boolean,
            @DrawableRes navIconRes: Int,
            navIcon: Drawable?,
            @DrawableRes menuIconRes: Int,
            menuIcon: Drawable?,
            title: CharSequence?,
            clickListener: View.OnClickListener?
        ) {
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(showHomeAsUp)
                setDisplayUseLogoEnabled(showLogo)
            }
            toolbar.navigationIcon = if (showNavIcon) {
                navIcon ?: if (navIconRes != 0) ContextCompat.getDrawable(activity, navIconRes) else null
            } else {
                null
            }
            toolbar.setNavigationOnClickListener(clickListener)
            val icon = if (showMenuIcon) {
                menuIcon ?: if (menuIconRes != 0) ContextCompat.getDrawable(activity, menuIconRes) else null
            } else {
                null
            }
            // The screen's icon is its up icon where it gives a click listener and no navigation icon, else the logo.
            val iconIsUp = toolbar.navigationIcon == null && clickListener != null
            if (iconIsUp) toolbar.navigationIcon = icon
            // The up button reads the same on every screen, not only once the action bar's up arrow has been on.
            toolbar.setNavigationContentDescription(androidx.appcompat.R.string.abc_action_bar_up_description)
            toolbar.logo = if (iconIsUp) null else icon
            toolbar.title = if (showTitle) title else null
        }
    }
}
