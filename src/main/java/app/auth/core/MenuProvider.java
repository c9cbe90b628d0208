package app.auth.core;

/**
 * Supplies a {@link MenuItemConfig}.
 */
public interface MenuProvider {
    /**
     * Returns the menu item configuration to display.
     */
    abstract MenuItemConfig getConfig();
}
