/*
 * Stores and loads booking records in one `bookings` SQLite table through Room, flattening each
 * Booking, its optional shop and that shop's optional city into a single row of nineteen columns.
 * Writes go through two binding adapters and one shared delete statement, and each runs inside an
 * explicit transaction as a suspend call. Reads map rows back to objects in three ways: a single
 * row by id, every row as a list, or one row re-queried on each change to the table as a Flow. The
 * column order in the SQL strings, the bind indexes and the column names read back must all agree,
 * so a column added to one place has to be added to all three. The paging source orders rows by
 * the stored response index and hands its query to a separate cursor mapper.
 */
package app.chain.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.booking.Booking;
import app.cache.booking.BookingCity;
import app.cache.booking.BookingShop;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements BookingDao on top of one RoomDatabase. The two adapters and the delete statement are
 * built once in the constructor and reused by every write. Read queries are acquired anew on each
 * method call.
 */
public final class BookingDaoImpl implements BookingDao {
    /**
     * Fills the nineteen placeholders of the INSERT from a Booking; only insert uses it.
     */
    public final EntityInsertionAdapter<Booking> insertAdapter;

    /**
     * Fills the UPDATE from a Booking. It needs a twentieth parameter for the WHERE id, which the
     * insert does not have. Only update uses it.
     */
    public final EntityDeletionOrUpdateAdapter<Booking> updateAdapter;

    /**
     * The database that every statement, transaction and flow in this class runs against; each
     * helper below is created with this same instance.
     */
    public final RoomDatabase database;

    /**
     * The reusable DELETE statement. Every acquire must be paired with a release, as clear does in
     * its finally block, so that the next caller can reuse the compiled statement.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Only SQL text and binding rules are set up here. No query runs, so constructing the DAO does
     * no database work.
     */
    public BookingDaoImpl(final RoomDatabase database) {
        this.database = database;
        // createQuery supplies the INSERT text, and bind copies one Booking into it each time
        // insert is called.
        this.insertAdapter = new EntityInsertionAdapter<Booking>(database) {
            @Override
            public String createQuery() {
                // The column list fixes placeholder positions 1 to 19, and bind fills them by
                // those numbers. OR ABORT makes a constraint violation fail the statement with an
                // exception, and the transaction in insert then rolls back.
                return "INSERT OR ABORT INTO `bookings` (`id`,`status`,`datetime_from`,`datetime_to`,`tables_count`,`is_single_table`,`guests_count`,`child_guests_count`,`is_pre_order_exists`,`is_smoking_place_needs`,`comment`,`index_in_response`,`shop_id`,`shop_name`,`shop_address`,`shop_thumb_logo_url`,`shop_city_id`,`shop_city_name`,`shop_city_timezone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Every one of the nineteen placeholders is set on every call, either to a value or to
            // NULL, so each row is fully described by the Booking passed in.
            @Override
            public void bind(SupportSQLiteStatement stmt, Booking value) {
                // bookingId is a primitive int, so it can never be null and is bound without a
                // check; it goes to the id column.
                stmt.bindLong(1, value.bookingId);
                // Nullable fields follow one pattern: null becomes SQL NULL, and any other value
                // is bound as TEXT for strings or INTEGER for numbers. status is the first such
                // field.
                if (value.status == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.status);
                }
                // Date-time strings are stored as the exact text given. They are not parsed or
                // normalised, so they compare as text in SQL.
                if (value.dateTimeFrom == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.dateTimeFrom);
                }
                if (value.dateTimeTo == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.dateTimeTo);
                }
                // The boxed Integer is widened to long for bindLong; a count of 3 is stored as
                // INTEGER 3.
                if (value.tablesCount == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.tablesCount);
                }
                final Integer _tmp;
                // A nullable Boolean becomes 1, 0 or NULL. For example, TRUE is stored as 1, FALSE
                // as 0 and null as NULL, and the read side turns any non-zero value back into
                // true.
                _tmp = value.isSingleTable == null ? null : (value.isSingleTable ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                // The guest counts use the same null-or-INTEGER rule, in columns 7 and 8.
                if (value.guestsCount == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.guestsCount);
                }
                if (value.childGuestsCount == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.childGuestsCount);
                }
                final Integer _tmp_1;
                // The same three-way Boolean mapping fills column 9, `is_pre_order_exists`, from
                // the field isPreOrderedExists.
                _tmp_1 = value.isPreOrderedExists == null ? null : (value.isPreOrderedExists ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp_1);
                }
                final Integer _tmp_2;
                // The smoking flag fills column 10 with 1, 0 or NULL.
                _tmp_2 = value.isSmokingPlaceNeeds == null ? null : (value.isSmokingPlaceNeeds ? 1 : 0);
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_2);
                }
                // The free-text comment goes to column 11 unchanged, or NULL when absent.
                if (value.comment == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.comment);
                }
                // cachedIndex is a primitive, so it is always bound. It lands in
                // index_in_response, the column pagingSource sorts by.
                stmt.bindLong(12, value.cachedIndex);
                // The shop is spread over columns 13 to 16 and its city over columns 17 to 19, so
                // one row holds the whole nested object with no second table.
                final BookingShop _tmpShop = value.shop;
                if (_tmpShop != null) {
                    // Each shop field is checked separately, so a shop with an id but no name
                    // stores a value in column 13 and NULL in column 14.
                    if (_tmpShop.id == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindLong(13, _tmpShop.id);
                    }
                    if (_tmpShop.name == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpShop.name);
                    }
                    if (_tmpShop.address == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpShop.address);
                    }
                    if (_tmpShop.thumbLogoUrl == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmpShop.thumbLogoUrl);
                    }
                    // The city is only reachable through a non-null shop, so its columns are bound
                    // inside the shop branch.
                    final BookingCity _tmpCity = _tmpShop.city;
                    if (_tmpCity != null) {
                        if (_tmpCity.id == null) {
                            stmt.bindNull(17);
                        } else {
                            stmt.bindLong(17, _tmpCity.id);
                        }
                        if (_tmpCity.name == null) {
                            stmt.bindNull(18);
                        } else {
                            stmt.bindString(18, _tmpCity.name);
                        }
                        if (_tmpCity.timezone == null) {
                            stmt.bindNull(19);
                        } else {
                            stmt.bindString(19, _tmpCity.timezone);
                        }
                    } else {
                        // A shop without a city leaves all three city columns NULL, and the read
                        // side rebuilds that shop with a null city.
                        stmt.bindNull(17);
                        stmt.bindNull(18);
                        stmt.bindNull(19);
                    }
                } else {
                    // With no shop, all seven shop and city columns are NULL, and reading the row
                    // back gives a null shop. A shop whose four fields and city are all null is
                    // written the same way, so it also reads back as null.
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                }
            }
        };
        // The update adapter binds exactly like the insert adapter and then adds the key for the
        // WHERE clause.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Booking>(database) {
            @Override
            public String createQuery() {
                // SET includes id, but placeholders 1 and 20 both receive the same bookingId, so
                // the key never changes. If no row has that id, nothing is updated and no error is
                // raised.
                return "UPDATE OR ABORT `bookings` SET `id` = ?,`status` = ?,`datetime_from` = ?,`datetime_to` = ?,`tables_count` = ?,`is_single_table` = ?,`guests_count` = ?,`child_guests_count` = ?,`is_pre_order_exists` = ?,`is_smoking_place_needs` = ?,`comment` = ?,`index_in_response` = ?,`shop_id` = ?,`shop_name` = ?,`shop_address` = ?,`shop_thumb_logo_url` = ?,`shop_city_id` = ?,`shop_city_name` = ?,`shop_city_timezone` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Booking value) {
                // Positions 1 to 19 must stay identical to insertAdapter's bind so that an update
                // writes the same columns an insert does.
                stmt.bindLong(1, value.bookingId);
                if (value.status == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.status);
                }
                if (value.dateTimeFrom == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.dateTimeFrom);
                }
                if (value.dateTimeTo == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.dateTimeTo);
                }
                if (value.tablesCount == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.tablesCount);
                }
                final Integer _tmp;
                // The same TRUE → 1, FALSE → 0, null → NULL mapping as on insert keeps both write
                // paths readable by one reader.
                _tmp = value.isSingleTable == null ? null : (value.isSingleTable ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                if (value.guestsCount == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.guestsCount);
                }
                if (value.childGuestsCount == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.childGuestsCount);
                }
                final Integer _tmp_1;
                _tmp_1 = value.isPreOrderedExists == null ? null : (value.isPreOrderedExists ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp_1);
                }
                final Integer _tmp_2;
                _tmp_2 = value.isSmokingPlaceNeeds == null ? null : (value.isSmokingPlaceNeeds ? 1 : 0);
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_2);
                }
                if (value.comment == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.comment);
                }
                // The response index is overwritten on every update, so the caller must pass the
                // Booking's current cachedIndex to keep its paging position.
                stmt.bindLong(12, value.cachedIndex);
                // The flattening of shop and city matches insert exactly, including the all-NULL
                // case when there is no shop.
                final BookingShop _tmpShop = value.shop;
                if (_tmpShop != null) {
                    if (_tmpShop.id == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindLong(13, _tmpShop.id);
                    }
                    if (_tmpShop.name == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpShop.name);
                    }
                    if (_tmpShop.address == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpShop.address);
                    }
                    if (_tmpShop.thumbLogoUrl == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmpShop.thumbLogoUrl);
                    }
                    final BookingCity _tmpCity = _tmpShop.city;
                    if (_tmpCity != null) {
                        if (_tmpCity.id == null) {
                            stmt.bindNull(17);
                        } else {
                            stmt.bindLong(17, _tmpCity.id);
                        }
                        if (_tmpCity.name == null) {
                            stmt.bindNull(18);
                        } else {
                            stmt.bindString(18, _tmpCity.name);
                        }
                        if (_tmpCity.timezone == null) {
                            stmt.bindNull(19);
                        } else {
                            stmt.bindString(19, _tmpCity.timezone);
                        }
                    } else {
                        // A shop without a city clears the three city columns, replacing any city
                        // previously stored.
                        stmt.bindNull(17);
                        stmt.bindNull(18);
                        stmt.bindNull(19);
                    }
                } else {
                    // Updating with a null shop clears all seven shop and city columns of the
                    // stored row.
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                }
                // Parameter 20 is the WHERE id. For example, updating booking 42 binds 42 both as
                // the new id and as the lookup key.
                stmt.bindLong(20, value.bookingId);
            }
        };
        // This statement takes no parameters, so clear acquires it and runs it without binding
        // anything.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // WHERE 1 = 1 is true for every row, so every row of bookings is deleted.
                final String _query = "DELETE FROM bookings WHERE 1 = 1";
                return _query;
            }
        };
    }

    /**
     * Runs updateAdapter inside an explicit transaction on Room's executor. Following the Kotlin
     * suspend convention, the returned Object is either Unit or the suspension marker, with the
     * result later delivered through continuation.
     */
    @Override
    public Object update(final Booking booking, final Continuation<? super Unit> continuation) {
        // The true argument marks this as a transactional call, so CoroutinesRoom runs the
        // callable on the database's transaction executor rather than the caller's thread.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The transaction begins before the write and ends in finally. If handle throws,
                // setTransactionSuccessful is skipped, endTransaction rolls back, and the
                // exception reaches the caller.
                database.beginTransaction();
                try {
                    // handle returns the number of rows changed, and that count is discarded, so
                    // an update for a missing id completes normally as Unit.
                    updateAdapter.handle(booking);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Inserts one Booking inside its own transaction, dispatched the same way as update.
     */
    @Override
    public Object insert(final Booking booking, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // A row that breaks a table constraint fails here because of OR ABORT. The
                    // exception skips setTransactionSuccessful, so nothing is kept.
                    insertAdapter.insert(booking);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes every stored booking in one transaction. Afterwards getAll returns an empty list and
     * the Flows from observePage emit null.
     */
    @Override
    public Object clear(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction begins and released after it
                // ends, both within reach of finally, so it goes back for reuse even when the
                // delete throws.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    // The returned count of deleted rows is ignored. On an empty table this
                    // deletes nothing and still succeeds.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Returns whether a row with the given id exists, as a Boolean delivered through continuation.
     */
    @Override
    public Object exists(final int id, final Continuation<? super Boolean> continuation) {
        // The EXISTS wrapper makes SQLite return exactly one row holding 0 or 1, however many rows
        // match.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM bookings WHERE id = ?)", 1);
        int _argIndex = 1;
        // Index 1 is the first `?`; the int id is widened to long for binding.
        _statement.bindLong(_argIndex, id);
        // The signal is handed to CoroutinesRoom.execute, which cancels it if the calling
        // coroutine is cancelled.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // The false argument marks a plain read, so no transaction is opened.
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The query runs inside the callable on Room's executor, not on the thread that
                // called exists.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    // When no row is returned, the result is null rather than false.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            // A value of 1 becomes true and 0 becomes false. For example, if id 7
                            // is stored, EXISTS yields 1 and the method returns true.
                            _result = _tmp != 0;
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement released in finally, so both happen
                    // even if reading throws. The statement is acquired per call and used only
                    // once.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Loads one booking by id, or null when there is none, using the full row-to-object mapping.
     */
    @Override
    public Object getById(final int id, final Continuation<? super Booking> continuation) {
        // LIMIT 1 returns at most one row, so at most one Booking is built even if several rows
        // share the id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookings WHERE id = ? LIMIT 1",
                1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<Booking>() {
            @Override
            public Booking call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query. getColumnIndexOrThrow
                    // throws IllegalArgumentException when a name is absent from the result, so
                    // renaming a column breaks the read at this point.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfDateTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_from");
                    final int _cursorIndexOfDateTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_to");
                    final int _cursorIndexOfTablesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tables_count");
                    final int _cursorIndexOfIsSingleTable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_single_table");
                    final int _cursorIndexOfGuestsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guests_count");
                    final int _cursorIndexOfChildGuestsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_guests_count");
                    final int _cursorIndexOfIsPreOrderExists = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pre_order_exists");
                    final int _cursorIndexOfIsSmokingPlaceNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "is_smoking_place_needs");
                    final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    // index_in_response is resolved here, but the Booking constructor does not
                    // take it; it is assigned after construction.
                    final int _cursorIndexOfCachedIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
                    // The shop and city columns get suffixed variable names because id and name
                    // occur more than once across the nested objects.
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_address");
                    final int _cursorIndexOfThumbLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_thumb_logo_url");
                    final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_city_id");
                    final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_city_name");
                    final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_city_timezone");
                    final Booking _result;
                    // moveToFirst returns false on an empty result, which leads to the null result
                    // below.
                    if(_cursor.moveToFirst()) {
                        final int _tmpBookingId;
                        // id is read with getInt and no null check, matching the primitive field
                        // it fills.
                        _tmpBookingId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final String _tmpDateTimeFrom;
                        if (_cursor.isNull(_cursorIndexOfDateTimeFrom)) {
                            _tmpDateTimeFrom = null;
                        } else {
                            _tmpDateTimeFrom = _cursor.getString(_cursorIndexOfDateTimeFrom);
                        }
                        final String _tmpDateTimeTo;
                        if (_cursor.isNull(_cursorIndexOfDateTimeTo)) {
                            _tmpDateTimeTo = null;
                        } else {
                            _tmpDateTimeTo = _cursor.getString(_cursorIndexOfDateTimeTo);
                        }
                        final Integer _tmpTablesCount;
                        if (_cursor.isNull(_cursorIndexOfTablesCount)) {
                            _tmpTablesCount = null;
                        } else {
                            _tmpTablesCount = _cursor.getInt(_cursorIndexOfTablesCount);
                        }
                        // This reverses the write mapping: NULL gives null, 0 gives false and any
                        // other integer gives true. For example, a stored 2 reads as true.
                        final Boolean _tmpIsSingleTable;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsSingleTable)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsSingleTable);
                        }
                        if (_tmp == null) {
                            _tmpIsSingleTable = null;
                        } else {
                            _tmpIsSingleTable = _tmp != 0;
                        }
                        final Integer _tmpGuestsCount;
                        if (_cursor.isNull(_cursorIndexOfGuestsCount)) {
                            _tmpGuestsCount = null;
                        } else {
                            _tmpGuestsCount = _cursor.getInt(_cursorIndexOfGuestsCount);
                        }
                        final Integer _tmpChildGuestsCount;
                        if (_cursor.isNull(_cursorIndexOfChildGuestsCount)) {
                            _tmpChildGuestsCount = null;
                        } else {
                            _tmpChildGuestsCount = _cursor.getInt(_cursorIndexOfChildGuestsCount);
                        }
                        // The pre-order and smoking flags follow the same three-way mapping.
                        final Boolean _tmpIsPreOrderExists;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsPreOrderExists)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPreOrderExists);
                        }
                        if (_tmp_1 == null) {
                            _tmpIsPreOrderExists = null;
                        } else {
                            _tmpIsPreOrderExists = _tmp_1 != 0;
                        }
                        final Boolean _tmpIsSmokingPlaceNeeds;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsSmokingPlaceNeeds)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSmokingPlaceNeeds);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsSmokingPlaceNeeds = null;
                        } else {
                            _tmpIsSmokingPlaceNeeds = _tmp_2 != 0;
                        }
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        final BookingShop _tmpShop;
                        // The shop is null only when all seven shop and city columns are NULL. If
                        // any one is set, a shop is built. For example, if only shop_city_name is
                        // set, the result is a shop with null id, name, address and logo and a
                        // city holding just that name.
                        if (_cursor.isNull(_cursorIndexOfId_1)
                                && _cursor.isNull(_cursorIndexOfName)
                                && _cursor.isNull(_cursorIndexOfAddress)
                                && _cursor.isNull(_cursorIndexOfThumbLogoUrl)
                                && _cursor.isNull(_cursorIndexOfId_2)
                                && _cursor.isNull(_cursorIndexOfName_1)
                                && _cursor.isNull(_cursorIndexOfTimezone)) {
                            _tmpShop = null;
                        } else {
                            final Integer _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getInt(_cursorIndexOfId_1);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpAddress;
                            if (_cursor.isNull(_cursorIndexOfAddress)) {
                                _tmpAddress = null;
                            } else {
                                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                            }
                            final String _tmpThumbLogoUrl;
                            if (_cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
                                _tmpThumbLogoUrl = null;
                            } else {
                                _tmpThumbLogoUrl = _cursor.getString(_cursorIndexOfThumbLogoUrl);
                            }
                            final BookingCity _tmpCity;
                            // The city is built unless its three columns are all NULL, so a shop
                            // may come back with a partly filled city.
                            if (_cursor.isNull(_cursorIndexOfId_2)
                                    && _cursor.isNull(_cursorIndexOfName_1)
                                    && _cursor.isNull(_cursorIndexOfTimezone)) {
                                _tmpCity = null;
                            } else {
                                final Integer _tmpId_1;
                                if (_cursor.isNull(_cursorIndexOfId_2)) {
                                    _tmpId_1 = null;
                                } else {
                                    _tmpId_1 = _cursor.getInt(_cursorIndexOfId_2);
                                }
                                final String _tmpName_1;
                                if (_cursor.isNull(_cursorIndexOfName_1)) {
                                    _tmpName_1 = null;
                                } else {
                                    _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                                }
                                final String _tmpTimezone;
                                if (_cursor.isNull(_cursorIndexOfTimezone)) {
                                    _tmpTimezone = null;
                                } else {
                                    _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                                }
                                _tmpCity = new BookingCity(_tmpId_1, _tmpName_1, _tmpTimezone);
                            }
                            // The BookingShop constructor takes the city before the address and
                            // the logo, which is a different order from the columns.
                            _tmpShop = new BookingShop(_tmpId, _tmpName, _tmpCity, _tmpAddress, _tmpThumbLogoUrl);
                        }
                        // The Booking constructor takes twelve values in column order, skipping
                        // index_in_response, which is set on the next line.
                        _result = new Booking(_tmpBookingId, _tmpStatus, _tmpDateTimeFrom, _tmpDateTimeTo, _tmpTablesCount, _tmpIsSingleTable, _tmpGuestsCount, _tmpChildGuestsCount, _tmpIsPreOrderExists, _tmpIsSmokingPlaceNeeds, _tmpComment, _tmpShop);
                        // Since cachedIndex is not a constructor argument, it must be copied here
                        // or the loaded Booking would not carry its stored paging position.
                        _result.cachedIndex = _cursor.getInt(_cursorIndexOfCachedIndex);
                    } else {
                        // No matching row gives a null result, which reaches the caller as null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement released on both the found and
                    // not-found paths, and also when an exception is thrown.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Loads every stored booking with the same mapping as getById and returns them as a list.
     */
    @Override
    public Object getAll(final Continuation<? super List<Booking>> continuation) {
        // There is no ORDER BY, so the list follows whatever order SQLite returns. pagingSource is
        // the query that orders by index_in_response.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookings", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // Like the other reads, it runs outside a transaction on Room's executor and is tied to a
        // cancellation signal.
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<Booking>>() {
            @Override
            public List<Booking> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfDateTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_from");
                    final int _cursorIndexOfDateTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_to");
                    final int _cursorIndexOfTablesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tables_count");
                    final int _cursorIndexOfIsSingleTable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_single_table");
                    final int _cursorIndexOfGuestsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guests_count");
                    final int _cursorIndexOfChildGuestsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_guests_count");
                    final int _cursorIndexOfIsPreOrderExists = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pre_order_exists");
                    final int _cursorIndexOfIsSmokingPlaceNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "is_smoking_place_needs");
                    final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    final int _cursorIndexOfCachedIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_address");
                    final int _cursorIndexOfThumbLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_thumb_logo_url");
                    final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_city_id");
                    final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_city_name");
                    final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_city_timezone");
                    // The list is presized to the row count. An empty table gives an empty list,
                    // never null.
                    final List<Booking> _result = new ArrayList<Booking>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once and stops after the last.
                    while(_cursor.moveToNext()) {
                        final Booking _item;
                        final int _tmpBookingId;
                        // The id is read without a null check, as in getById.
                        _tmpBookingId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final String _tmpDateTimeFrom;
                        if (_cursor.isNull(_cursorIndexOfDateTimeFrom)) {
                            _tmpDateTimeFrom = null;
                        } else {
                            _tmpDateTimeFrom = _cursor.getString(_cursorIndexOfDateTimeFrom);
                        }
                        final String _tmpDateTimeTo;
                        if (_cursor.isNull(_cursorIndexOfDateTimeTo)) {
                            _tmpDateTimeTo = null;
                        } else {
                            _tmpDateTimeTo = _cursor.getString(_cursorIndexOfDateTimeTo);
                        }
                        final Integer _tmpTablesCount;
                        if (_cursor.isNull(_cursorIndexOfTablesCount)) {
                            _tmpTablesCount = null;
                        } else {
                            _tmpTablesCount = _cursor.getInt(_cursorIndexOfTablesCount);
                        }
                        final Boolean _tmpIsSingleTable;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsSingleTable)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsSingleTable);
                        }
                        if (_tmp == null) {
                            _tmpIsSingleTable = null;
                        } else {
                            _tmpIsSingleTable = _tmp != 0;
                        }
                        final Integer _tmpGuestsCount;
                        if (_cursor.isNull(_cursorIndexOfGuestsCount)) {
                            _tmpGuestsCount = null;
                        } else {
                            _tmpGuestsCount = _cursor.getInt(_cursorIndexOfGuestsCount);
                        }
                        final Integer _tmpChildGuestsCount;
                        if (_cursor.isNull(_cursorIndexOfChildGuestsCount)) {
                            _tmpChildGuestsCount = null;
                        } else {
                            _tmpChildGuestsCount = _cursor.getInt(_cursorIndexOfChildGuestsCount);
                        }
                        final Boolean _tmpIsPreOrderExists;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsPreOrderExists)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPreOrderExists);
                        }
                        if (_tmp_1 == null) {
                            _tmpIsPreOrderExists = null;
                        } else {
                            _tmpIsPreOrderExists = _tmp_1 != 0;
                        }
                        final Boolean _tmpIsSmokingPlaceNeeds;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsSmokingPlaceNeeds)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSmokingPlaceNeeds);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsSmokingPlaceNeeds = null;
                        } else {
                            _tmpIsSmokingPlaceNeeds = _tmp_2 != 0;
                        }
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        final BookingShop _tmpShop;
                        // The same all-seven-NULL rule decides whether each row's Booking gets a
                        // shop.
                        if (_cursor.isNull(_cursorIndexOfId_1)
                                && _cursor.isNull(_cursorIndexOfName)
                                && _cursor.isNull(_cursorIndexOfAddress)
                                && _cursor.isNull(_cursorIndexOfThumbLogoUrl)
                                && _cursor.isNull(_cursorIndexOfId_2)
                                && _cursor.isNull(_cursorIndexOfName_1)
                                && _cursor.isNull(_cursorIndexOfTimezone)) {
                            _tmpShop = null;
                        } else {
                            final Integer _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getInt(_cursorIndexOfId_1);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpAddress;
                            if (_cursor.isNull(_cursorIndexOfAddress)) {
                                _tmpAddress = null;
                            } else {
                                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                            }
                            final String _tmpThumbLogoUrl;
                            if (_cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
                                _tmpThumbLogoUrl = null;
                            } else {
                                _tmpThumbLogoUrl = _cursor.getString(_cursorIndexOfThumbLogoUrl);
                            }
                            final BookingCity _tmpCity;
                            // The city is built unless its three columns are all NULL, as in
                            // getById.
                            if (_cursor.isNull(_cursorIndexOfId_2)
                                    && _cursor.isNull(_cursorIndexOfName_1)
                                    && _cursor.isNull(_cursorIndexOfTimezone)) {
                                _tmpCity = null;
                            } else {
                                final Integer _tmpId_1;
                                if (_cursor.isNull(_cursorIndexOfId_2)) {
                                    _tmpId_1 = null;
                                } else {
                                    _tmpId_1 = _cursor.getInt(_cursorIndexOfId_2);
                                }
                                final String _tmpName_1;
                                if (_cursor.isNull(_cursorIndexOfName_1)) {
                                    _tmpName_1 = null;
                                } else {
                                    _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                                }
                                final String _tmpTimezone;
                                if (_cursor.isNull(_cursorIndexOfTimezone)) {
                                    _tmpTimezone = null;
                                } else {
                                    _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                                }
                                _tmpCity = new BookingCity(_tmpId_1, _tmpName_1, _tmpTimezone);
                            }
                            _tmpShop = new BookingShop(_tmpId, _tmpName, _tmpCity, _tmpAddress, _tmpThumbLogoUrl);
                        }
                        _item = new Booking(_tmpBookingId, _tmpStatus, _tmpDateTimeFrom, _tmpDateTimeTo, _tmpTablesCount, _tmpIsSingleTable, _tmpGuestsCount, _tmpChildGuestsCount, _tmpIsPreOrderExists, _tmpIsSmokingPlaceNeeds, _tmpComment, _tmpShop);
                        // cachedIndex is copied after construction for each row, so every list
                        // item keeps its stored response index.
                        _item.cachedIndex = _cursor.getInt(_cursorIndexOfCachedIndex);
                        // Items are added in cursor order, one per row.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the statement in finally frees both however
                    // the loop ends.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Builds a PagingSource over all bookings by wrapping a legacy data source factory.
     */
    @Override
    public PagingSource<Integer, Booking> pagingSource() {
        // Rows are sorted by index_in_response in ascending order, so pages follow the stored
        // response order. For example, rows with indexes 0, 1 and 2 come out in that order
        // whatever their ids. A single statement is acquired for the whole source.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookings ORDER BY index_in_response ASC",
                0);
        // The data source factory is turned into a paging source factory and invoked once.
        return (PagingSource) (new PagingFactory() {
            @Override
            public DataSource create() {
                // Each call builds a new mapper over the same acquired statement, passing the
                // factory itself, the database, two false flags and the table name bookings.
                return new ReservationCursorMapper(this, database, _statement, false, false, "bookings");
            }
        }.asPagingSourceFactory()).invoke();
    }

    /**
     * Returns a Flow that emits the booking with the given id, or null, and emits again after
     * changes to the bookings table.
     */
    @Override
    public Flow<Booking> observePage(final int id) {
        // The statement is acquired and bound once per observePage call, and every rerun of the
        // Flow reuses it with the same id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookings WHERE id = ? LIMIT 1",
                1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // createFlow watches the table named in the array. Each time Room sees bookings change, it
        // reruns the callable and emits the new result. The false argument means no transaction.
        return CoroutinesRoom.createFlow(database, false, new String[]{"bookings"}, new Callable<Booking>() {
            @Override
            public Booking call() throws Exception {
                // Each rerun opens a new cursor over the same bound statement.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfDateTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_from");
                    final int _cursorIndexOfDateTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_to");
                    final int _cursorIndexOfTablesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tables_count");
                    final int _cursorIndexOfIsSingleTable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_single_table");
                    final int _cursorIndexOfGuestsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guests_count");
                    final int _cursorIndexOfChildGuestsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_guests_count");
                    final int _cursorIndexOfIsPreOrderExists = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pre_order_exists");
                    final int _cursorIndexOfIsSmokingPlaceNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "is_smoking_place_needs");
                    final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    final int _cursorIndexOfCachedIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_address");
                    final int _cursorIndexOfThumbLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_thumb_logo_url");
                    final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_city_id");
                    final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_city_name");
                    final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_city_timezone");
                    final Booking _result;
                    // The row is mapped exactly as in getById, including the shop and city null
                    // rules and the separate cachedIndex assignment.
                    if(_cursor.moveToFirst()) {
                        final int _tmpBookingId;
                        _tmpBookingId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final String _tmpDateTimeFrom;
                        if (_cursor.isNull(_cursorIndexOfDateTimeFrom)) {
                            _tmpDateTimeFrom = null;
                        } else {
                            _tmpDateTimeFrom = _cursor.getString(_cursorIndexOfDateTimeFrom);
                        }
                        final String _tmpDateTimeTo;
                        if (_cursor.isNull(_cursorIndexOfDateTimeTo)) {
                            _tmpDateTimeTo = null;
                        } else {
                            _tmpDateTimeTo = _cursor.getString(_cursorIndexOfDateTimeTo);
                        }
                        final Integer _tmpTablesCount;
                        if (_cursor.isNull(_cursorIndexOfTablesCount)) {
                            _tmpTablesCount = null;
                        } else {
                            _tmpTablesCount = _cursor.getInt(_cursorIndexOfTablesCount);
                        }
                        final Boolean _tmpIsSingleTable;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsSingleTable)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsSingleTable);
                        }
                        if (_tmp == null) {
                            _tmpIsSingleTable = null;
                        } else {
                            _tmpIsSingleTable = _tmp != 0;
                        }
                        final Integer _tmpGuestsCount;
                        if (_cursor.isNull(_cursorIndexOfGuestsCount)) {
                            _tmpGuestsCount = null;
                        } else {
                            _tmpGuestsCount = _cursor.getInt(_cursorIndexOfGuestsCount);
                        }
                        final Integer _tmpChildGuestsCount;
                        if (_cursor.isNull(_cursorIndexOfChildGuestsCount)) {
                            _tmpChildGuestsCount = null;
                        } else {
                            _tmpChildGuestsCount = _cursor.getInt(_cursorIndexOfChildGuestsCount);
                        }
                        final Boolean _tmpIsPreOrderExists;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsPreOrderExists)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPreOrderExists);
                        }
                        if (_tmp_1 == null) {
                            _tmpIsPreOrderExists = null;
                        } else {
                            _tmpIsPreOrderExists = _tmp_1 != 0;
                        }
                        final Boolean _tmpIsSmokingPlaceNeeds;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsSmokingPlaceNeeds)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSmokingPlaceNeeds);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsSmokingPlaceNeeds = null;
                        } else {
                            _tmpIsSmokingPlaceNeeds = _tmp_2 != 0;
                        }
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        final BookingShop _tmpShop;
                        // The shop comes out null only when all seven shop and city columns are
                        // NULL.
                        if (_cursor.isNull(_cursorIndexOfId_1)
                                && _cursor.isNull(_cursorIndexOfName)
                                && _cursor.isNull(_cursorIndexOfAddress)
                                && _cursor.isNull(_cursorIndexOfThumbLogoUrl)
                                && _cursor.isNull(_cursorIndexOfId_2)
                                && _cursor.isNull(_cursorIndexOfName_1)
                                && _cursor.isNull(_cursorIndexOfTimezone)) {
                            _tmpShop = null;
                        } else {
                            final Integer _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getInt(_cursorIndexOfId_1);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpAddress;
                            if (_cursor.isNull(_cursorIndexOfAddress)) {
                                _tmpAddress = null;
                            } else {
                                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                            }
                            final String _tmpThumbLogoUrl;
                            if (_cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
                                _tmpThumbLogoUrl = null;
                            } else {
                                _tmpThumbLogoUrl = _cursor.getString(_cursorIndexOfThumbLogoUrl);
                            }
                            final BookingCity _tmpCity;
                            if (_cursor.isNull(_cursorIndexOfId_2)
                                    && _cursor.isNull(_cursorIndexOfName_1)
                                    && _cursor.isNull(_cursorIndexOfTimezone)) {
                                _tmpCity = null;
                            } else {
                                final Integer _tmpId_1;
                                if (_cursor.isNull(_cursorIndexOfId_2)) {
                                    _tmpId_1 = null;
                                } else {
                                    _tmpId_1 = _cursor.getInt(_cursorIndexOfId_2);
                                }
                                final String _tmpName_1;
                                if (_cursor.isNull(_cursorIndexOfName_1)) {
                                    _tmpName_1 = null;
                                } else {
                                    _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                                }
                                final String _tmpTimezone;
                                if (_cursor.isNull(_cursorIndexOfTimezone)) {
                                    _tmpTimezone = null;
                                } else {
                                    _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                                }
                                _tmpCity = new BookingCity(_tmpId_1, _tmpName_1, _tmpTimezone);
                            }
                            _tmpShop = new BookingShop(_tmpId, _tmpName, _tmpCity, _tmpAddress, _tmpThumbLogoUrl);
                        }
                        _result = new Booking(_tmpBookingId, _tmpStatus, _tmpDateTimeFrom, _tmpDateTimeTo, _tmpTablesCount, _tmpIsSingleTable, _tmpGuestsCount, _tmpChildGuestsCount, _tmpIsPreOrderExists, _tmpIsSmokingPlaceNeeds, _tmpComment, _tmpShop);
                        // Copying cachedIndex here keeps emitted bookings consistent with those
                        // returned by getById.
                        _result.cachedIndex = _cursor.getInt(_cursorIndexOfCachedIndex);
                    } else {
                        // When no row matches, the Flow emits null. For example, after clear every
                        // observer sees null until that id is inserted again.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement stays bound so that the next
                    // change can rerun the same query.
                    _cursor.close();
                }
            }

            // The query is rerun on every table change, so it is only released with the callable.
            @Override
            public void finalize() {
                // finalize is called by the garbage collector, so the statement goes back to
                // Room's query pool at no fixed time after the callable is no longer referenced.
                _statement.release();
            }
        });
    }

    /**
     * Data source factory of pagingSource(); the cursor mapper reaches this DAO through dao.
     */
    public abstract class PagingFactory extends DataSource.Factory<Integer, Booking> {
        /**
         * Set to the enclosing BookingDaoImpl when each factory is created, and public and final,
         * so code outside this inner class can read it but never reassign it.
         */
        public final BookingDaoImpl dao = BookingDaoImpl.this;
    }
}
