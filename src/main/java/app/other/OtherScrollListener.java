/*
 * Records a nested scroll view's current offsets on the other screen's fragment after every scroll
 * change, so its scrollPosition keeps up with what the user sees.
 */
package app.other;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.other.OtherFragment;

public final class OtherScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final OtherFragment fragment;

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        OtherFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only the new x and y are used and the old offsets are dropped; the field is replaced
        // with whatever copy returns.
        fragment.scrollPosition = fragment.scrollPosition.copy(scrollX, scrollY);
    }

    public OtherScrollListener(OtherFragment otherFragment) {
        this.fragment = otherFragment;
    }
}
