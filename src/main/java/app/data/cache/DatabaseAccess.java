package app.data.cache;

import app.chain.dao.BookingDao;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.db.UployalDatabase;

public final class DatabaseAccess {
    public final UployalDatabase database;

    /**
     * Constructs a new [DatabaseAccess] with database instance specified.
     */
    public DatabaseAccess(UployalDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }

    /**
     * Provides access to [BookingDao] instance.
     */
    public static final BookingDao access$getDao(DatabaseAccess databaseAccess) {
        // Returns whatever the database's bookingDao() gives, typed as BookingDao; the accessor is
        // static so callers outside the class pass the holder explicitly.
        return databaseAccess.database.bookingDao();
    }
}
