/*
 * Holds the fixed settings of one menu item: title as resource id or text, icon, subtitle,
 * visibility, click handler, selection callback and related item ids, all set once through the
 * constructor. The nested Builder gathers the same values in mutable public fields, and each of
 * its setters runs its initializer function at once and stores the result.
 */
package app.auth.core;

import android.view.MenuItem;
import android.view.View;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * Configuration for a menu item.
 */
public final class MenuItemConfig {
    public final Integer titleRes;
    public final Integer iconRes;
    public final Integer subtitleRes;
    public final String title;
    public final boolean visible;
    public final View.OnClickListener clickListener;
    public final Function1<MenuItem, Boolean> onSelected;
    public final List<Integer> itemIds;

    /**
     * Reference fields may be null, and the given list is stored as is, so later changes to it
     * show through itemIds.
     */
    public MenuItemConfig(Integer titleRes, Integer iconRes, Integer subtitleRes, String title, String extraText, boolean visible, MenuItemOption option, View.OnClickListener clickListener, Function1<? super MenuItem, Boolean> onSelected, List<Integer> itemIds) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.subtitleRes = subtitleRes;
        this.title = title;
        this.visible = visible;
        this.clickListener = clickListener;
        // The unchecked cast holds because a function that accepts any supertype of MenuItem also
        // accepts a MenuItem.
        this.onSelected = (Function1<MenuItem, Boolean>) onSelected;
        this.itemIds = itemIds;
    }

    /**
     * Builder whose setters take their values from initializer functions.
     */
    public static final class Builder {
        public Integer titleRes;
        public Integer iconRes;
        public Integer subtitleRes;
        public String title;
        /**
         * Stays false unless assigned directly, since no initializer setter exists for it.
         */
        public boolean visible;
        public View.OnClickListener clickListener;
        public Function1<? super MenuItem, Boolean> onSelected;
        /**
         * Starts as an empty list rather than null, so ids can be added without a null check.
         */
        public List<Integer> itemIds = new ArrayList<>();

        public final void setTitleRes(kotlin.jvm.functions.Function0<Integer> init) {
            // The initializer runs once, right here, so the stored value is fixed at call time and
            // later changes to its sources are not seen.
            titleRes = init.invoke();
        }

        public final void setIconRes(kotlin.jvm.functions.Function0<Integer> init) {
            iconRes = init.invoke();
        }

        public final void setSubtitleRes(kotlin.jvm.functions.Function0<Integer> init) {
            subtitleRes = init.invoke();
        }

        public final void setTitle(kotlin.jvm.functions.Function0<String> init) {
            title = init.invoke();
        }

        public final void setClickListener(kotlin.jvm.functions.Function0<? extends View.OnClickListener> init) {
            clickListener = init.invoke();
        }

    }
}
