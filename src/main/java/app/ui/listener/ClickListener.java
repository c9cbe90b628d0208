package app.ui.listener;

import android.view.View;

/**
 * Adapts a click to a Callback; the view is passed through unchanged, and the reported id is fixed
 * at 1.
 */
public final class ClickListener implements View.OnClickListener {
    public interface Callback {
        public void accept(int i, View view);
    }

    @Override
    public void onClick(View view) {
        // Always reports id 1; the int passed to the constructor is not kept.
        this.callback.accept(1, view);
    }

    public final Callback callback;

    /**
     * The int argument is dropped, so two listeners built with different ints behave the same.
     */
    public ClickListener(Callback callback0, int i) {
        this.callback = callback0;
    }

}
