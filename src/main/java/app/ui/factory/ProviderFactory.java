package app.ui.factory;

import e.b.c_2;

import app.ui.toolbar.ToolbarHost;

/**
 * An implementation of {@link e.b.c_2} that creates a new {@link ToolbarHost} on each call.
 */
public final class ProviderFactory implements c_2 {

    /**
     * A fresh ToolbarHost is built per call; callers needing one shared host must keep it
     * themselves.
     */
    @Override
    public Object get() {
        return new ToolbarHost();
    }

    /**
     * A singleton instance holder.
     */
    public static final class InstanceHolder {

        /**
         * Created once when this holder class is first loaded, not when ProviderFactory is.
         */
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }
}
