/*
 * Holds the two suspend writes of the notifications table: insert stores one Notification2 and
 * deleteAll empties the table. Each call runs a Callable through CoroutinesRoom.execute, which
 * suspends the caller and wraps the work in its own database transaction. The constructor builds
 * the insertion adapter and the shared delete statement once, and every call reuses them. The two
 * static helpers bind a nullable text or integer as SQL NULL when it is null.
 */
package app.core.data.local.db.room.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.chain.dao.NotificationDao;
import app.data.converters.StringListConverter;
import app.notification.NotificationData;
import app.notification2.Notification2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data-access object writing Notification2 rows to the notifications table; the embedded
 * NotificationData fills the data_* columns and the list fields are stored comma-joined.
 */
public final class NotificationDaoImpl implements NotificationDao {
    public final RoomDatabase database;
    public final StringListConverter stringListConverter = new StringListConverter();
    /**
     * Builds its statement from createQuery and fills the placeholders for each entity through
     * bind.
     */
    public final EntityInsertionAdapter<Notification2> insertAdapter;
    /**
     * Holds one compiled DELETE statement that calls borrow with acquire and must give back with
     * release.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public NotificationDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Notification2>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, inserting a notification whose id already exists overwrites
                // that row instead of failing. The 22 placeholders follow the column list in
                // order, so bind index n fills the nth column.
                return "INSERT OR REPLACE INTO `notifications` (`id`,`type`,`object_id`,`object_content_type_id`,`title`,`title_loc_key`,`title_loc_args`,`body`,`body_loc_key`,`body_loc_args`,`sound`,`image_url`,`click_action`,`is_read`,`created_at`,`read_at`,`index_in_response`,`data_type`,`data_badge`,`data_sound`,`data_click_action`,`data_target_object_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Notification2 value) {
                // SQLite bind indexes start at 1, so index 1 is the id column.
                stmt.bindLong(1, value.notificationId);
                bindText(stmt, 2, value.notificationType);
                bindInteger(stmt, 3, value.objectId);
                bindInteger(stmt, 4, value.objectContentTypeId);
                bindText(stmt, 5, value.title);
                bindText(stmt, 6, value.titleLocKey);
                bindText(stmt, 7, stringListConverter.join(value.titleLocArgs));
                bindText(stmt, 8, value.body);
                bindText(stmt, 9, value.bodyLocKey);
                bindText(stmt, 10, stringListConverter.join(value.bodyLocArgs));
                bindText(stmt, 11, value.sound);
                bindText(stmt, 12, value.imageUrl);
                bindText(stmt, 13, value.clickAction);
                // The nullable Boolean keeps all three states: null is stored as NULL, true as 1
                // and false as 0.
                bindInteger(stmt, 14, value.isRead == null ? null : (value.isRead ? 1 : 0));
                bindText(stmt, 15, value.createdAt);
                bindText(stmt, 16, value.markedAsReadAt);
                stmt.bindLong(17, value.position);
                // When the embedded data is null, all five data_* columns are bound as NULL. The
                // type column stores the enum constant's name.
                NotificationData data = value.notificationData;
                bindText(stmt, 18, data == null || data.type == null ? null : data.type.name());
                bindText(stmt, 19, data == null ? null : data.badge);
                bindText(stmt, 20, data == null ? null : data.sound);
                bindText(stmt, 21, data == null ? null : data.clickAction);
                bindInteger(stmt, 22, data == null ? null : data.targetObjectId);
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM notifications";
            }
        };
    }

    /**
     * Sends null to bindNull because bindString takes no null value.
     */
    static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * The null check has to come first, because unboxing a null Integer for bindLong would throw a
     * NullPointerException.
     */
    static void bindInteger(SupportSQLiteStatement stmt, int index, Integer value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, value);
        }
    }

    @Override
    public Object insert(Notification2 notification, Continuation<? super Unit> continuation) {
        // The true argument marks the work as a transaction, and the call suspends until the
        // Callable returns.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    insertAdapter.insert(notification);
                    // If this line is not reached, endTransaction rolls the insert back, for
                    // example when the adapter throws.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Release sits in the finally block, so the borrowed statement is always given
                // back, even when the delete throws.
                SupportSQLiteStatement stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(stmt);
                }
            }
        }, continuation);
    }
}
