package app.di.data;

/**
 * Dagger module of the Room database; UployalDatabaseProvider and InMemoryDatabaseProvider build
 * the database for it.
 */
public final class DatabaseModule {
}
