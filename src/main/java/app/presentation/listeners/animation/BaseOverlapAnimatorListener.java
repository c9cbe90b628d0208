/*
 * Implements all four AnimatorListener callbacks as empty methods, so a subclass overrides only
 * the callbacks it reacts to.
 */
package app.presentation.listeners.animation;

import android.animation.Animator;

public class BaseOverlapAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animator) {
        //ignored
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        //ignored
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        //ignored
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        //ignored
    }
}
