/*
 * Keeps an OverlapLayout's animation flags in step with an animator. When an animation starts,
 * isStartingAnimation is set and isRunAnimation is cleared, and when it ends or is cancelled both
 * flip back.
 */
package app.presentation.listeners.animation;

import android.animation.Animator;

import ua.com.wl.presentation.views.custom.overlap_layout.OverlapLayout;

public final class OverlapAnimatorListener extends BaseOverlapAnimatorListener {

    public final OverlapLayout layout;

    public OverlapAnimatorListener(OverlapLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animator, boolean isReverse) {
        // The superclass call reaches the interface's default two-argument start method, which
        // forwards to the base class's empty one-argument version.
        super.onAnimationStart(animator, isReverse);
        OverlapLayout layout = this.layout;
        layout.isRunAnimation = false;
        layout.isStartingAnimation = true;
        // fails when an overlap listener is set
        if (layout.getOverlapListener() != null) {
            throw null;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        OverlapLayout layout = this.layout;
        layout.isRunAnimation = true;
        layout.isStartingAnimation = false;
        if (layout.getOverlapListener() != null) {
            throw null;
        }
        // After the animation, a layout with enableAfterReopen set is enabled again if it had been
        // disabled.
        if (layout.enableAfterReopen && !layout.isEnabled()) layout.setEnabled(true);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        OverlapLayout layout = this.layout;
        layout.isRunAnimation = true;
        layout.isStartingAnimation = false;
        if (layout.getOverlapListener() != null) {
            throw null;
        }
        if (layout.enableAfterReopen && !layout.isEnabled()) layout.setEnabled(true);
    }
}
