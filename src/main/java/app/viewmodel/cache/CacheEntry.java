package app.viewmodel.cache;

/**
 * Base of the one-shot events a view model hands to its screen (MainNavEvent's cases).
 */
public abstract class CacheEntry {
}
