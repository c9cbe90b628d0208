/*
 * Stateless module; the data providers only null-check this instance.
 */
package app.di.data;

public final class DataModule {
}
