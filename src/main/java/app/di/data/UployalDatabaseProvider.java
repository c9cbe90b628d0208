package app.di.data;

import android.content.Context;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.db.UployalDatabase;

/**
 * Dagger factory that hands out one process-wide UployalDatabase, the same object every call,
 * stored in UployalDatabase.INSTANCE.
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
            instance = UployalDatabase.INSTANCE;
            if (instance == null) {
                // Builder for the "Uployal.db" database file
                RoomDatabase.Builder builder = R$layout.f(context, UployalDatabase.class, "Uployal.db");
                // Every migration step must be listed; a stored schema version with no path to the
                // current one makes Room fail on open.
                builder.addMigrations(UployalDatabase.FIRST_MIGRATION, UployalDatabase.SECOND_MIGRATION,
                        UployalDatabase.THIRD_MIGRATION, UployalDatabase.FOURTH_MIGRATION,
                        UployalDatabase.FIFTH_MIGRATION);
                builder.c();
                RoomDatabase database = builder.build();
                Intrinsics.checkNotNullExpressionValue(database, "databaseBuilder(context,\u2026\n                .build()");
                instance = (UployalDatabase) database;
                UployalDatabase.INSTANCE = instance;
            }
        }
        return instance;
    }
}
