package app.di.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.db.UployalDatabase;

/**
 * Dagger factory that hands out one process-wide UployalDatabase, the same object every call,
 * stored in UployalDatabase.instance.
 */
public final class UployalDatabaseProvider implements Factory<UployalDatabase> {
    public final DatabaseModule module;
    public final Provider<Context> contextProvider;

    public UployalDatabaseProvider(DatabaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public UployalDatabase get() {
        DatabaseModule module = this.module;
        Context context = contextProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(context, "context");
        UployalDatabase.Companion companion = UployalDatabase.Companion;
        Intrinsics.checkNotNullParameter(context, "context");
        UployalDatabase instance;
        // The database is created once and then shared
        synchronized (companion) {
            instance = UployalDatabase.instance;
            if (instance == null) {
                // Builder for the "Uployal.db" database file
                RoomDatabase.Builder builder = Room.databaseBuilder(context, UployalDatabase.class, "Uployal.db");
                // Every migration step must be listed; a stored schema version with no path to the
                // current one is recreated empty.
                builder.addMigrations(UployalDatabase.MIGRATION_10_11, UployalDatabase.MIGRATION_11_12,
                        UployalDatabase.MIGRATION_12_13, UployalDatabase.MIGRATION_13_14,
                        UployalDatabase.MIGRATION_14_15);
                builder.fallbackToDestructiveMigration();
                RoomDatabase database = builder.build();
                Intrinsics.checkNotNullExpressionValue(database, "databaseBuilder(context,\u2026\n                .build()");
                instance = (UployalDatabase) database;
                UployalDatabase.instance = instance;
            }
        }
        return instance;
    }
}
