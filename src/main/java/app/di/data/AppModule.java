/*
 * Empty type that ConfiguratorProvider, ApplicationProvider and SharedClientProvider only
 * null-check.
 */
package app.di.data;

public final class AppModule {
}
