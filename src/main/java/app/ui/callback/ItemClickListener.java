package app.ui.callback;

import android.view.View;

/**
 * Adapts a click to a Callback; every click reports position 1 with the clicked view.
 */
public final class ItemClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Always reports id 1; the int passed to the constructor is not kept.
        callback.accept(1, view);
    }

    public interface Callback {
        void accept(int pos, View view);
    }
    public final Callback callback;

    /**
     * The int argument is not stored and does not change the reported position.
     */
    public ItemClickListener(Callback callback, int i) {
        this.callback = callback;
    }
}
