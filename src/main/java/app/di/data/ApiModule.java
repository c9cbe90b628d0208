package app.di.data;

/**
 * Empty holder; AppPreferencesProvider only checks it is non-null and reads nothing from it.
 */
public final class ApiModule {
}
