/*
 * Empty type with no fields or methods, so it holds no configuration.
 */
package app.di.data;

public final class CacheModule {
}
