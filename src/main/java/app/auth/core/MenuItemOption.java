package app.auth.core;

/**
 * Extra option of a {@link MenuItemConfig} item; the config accepts it without storing it.
 */
public final class MenuItemOption {
}
