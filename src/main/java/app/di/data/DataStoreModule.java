/*
 * Stateless module; the data-store providers only null-check this instance.
 */
package app.di.data;

public final class DataStoreModule {
}
