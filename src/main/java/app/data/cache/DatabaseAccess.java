package app.data.cache;

import app.chain.dao.PageDao;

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
     * Provides access to [PageDao] instance.
     */
    public static final PageDao access$getDao(DatabaseAccess databaseAccess) {
        // Returns whatever the database's shopDao() gives, typed as PageDao; the accessor is
        // static so callers outside the class pass the holder explicitly.
        return databaseAccess.database.shopDao();
    }
}
