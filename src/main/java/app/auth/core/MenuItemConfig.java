package app.auth.core;

import android.view.MenuItem;
import android.view.View;

import h.s.a.l_2;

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
    public final l_2<MenuItem, Boolean> onSelected;
    public final List<Integer> itemIds;

    /**
     * extraText and option are accepted but not stored.
     */
    public MenuItemConfig(Integer titleRes, Integer iconRes, Integer subtitleRes, String title, String extraText, boolean visible, MenuItemOption option, View.OnClickListener clickListener, l_2<? super MenuItem, Boolean> onSelected, List<Integer> itemIds) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.subtitleRes = subtitleRes;
        this.title = title;
        this.visible = visible;
        this.clickListener = clickListener;
        // Unchecked cast; it is sound because the function only consumes MenuItem values.
        this.onSelected = (l_2<MenuItem, Boolean>) onSelected;
        this.itemIds = itemIds;
    }

    /**
     * Builder whose setters take their values from initializer functions.
     */
    public static final class Builder {
        /**
         * Fields left unset stay null, visible stays false, and itemIds starts as a new empty list
         * for each builder.
         */
        public Integer titleRes;
        public Integer iconRes;
        public Integer subtitleRes;
        public String title;
        public boolean visible;
        public View.OnClickListener clickListener;
        public l_2<? super MenuItem, Boolean> onSelected;
        public List<Integer> itemIds = new ArrayList<>();

        public final void setTitleRes(h.s.a.a<Integer> init) {
            // A function that returns null leaves the field null.
            titleRes = (Integer)(init.invoke());
        }

        public final void setIconRes(h.s.a.a<Integer> init) {
            iconRes = (Integer)(init.invoke());
        }

        public final void setSubtitleRes(h.s.a.a<Integer> init) {
            subtitleRes = (Integer)(init.invoke());
        }

        public final void setTitle(h.s.a.a<String> init) {
            title = init.invoke();
        }

        public final void setClickListener(h.s.a.a<? extends View.OnClickListener> init) {
            clickListener = init.invoke();
        }

    }
}
