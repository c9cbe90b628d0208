/*
 * Lets a view holder supply its sticky header view instead of itemView.
 */
package app.presentation.decoration.item;

import android.view.View;

public interface StickyHeaderHolder {

    View getStickyView();
}
