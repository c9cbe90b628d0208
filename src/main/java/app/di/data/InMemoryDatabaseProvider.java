/*
 * Dagger factory that builds a Room UployalDatabase held only in memory. Every get() runs the
 * builder again, so each call returns a separate database with its own empty tables, and data
 * written through one is not visible through another. The DatabaseModule is only null-checked.
 */
package app.di.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.db.UployalDatabase;

public final class InMemoryDatabaseProvider implements Factory<UployalDatabase> {
    public final DatabaseModule module;
    public final Provider<Context> contextProvider;

    public InMemoryDatabaseProvider(DatabaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public UployalDatabase get() {
        DatabaseModule module = this.module;
        Context context = contextProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        // A null name keeps the database in memory
        RoomDatabase.Builder builder = Room.inMemoryDatabaseBuilder(context, UployalDatabase.class);
        // No migrations are registered, so any schema version change drops and recreates the
        // tables, which loses nothing for a store that starts empty on each build.
        builder.fallbackToDestructiveMigration();
        RoomDatabase database = builder.build();
        Intrinsics.checkNotNullExpressionValue(database, "inMemoryDatabaseBuilder(\u2026\n                .build()");
        return (UployalDatabase) database;
    }
}
