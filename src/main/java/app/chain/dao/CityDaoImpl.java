/*
 * Implements CityDao against the cities table through Room. Each one-shot call runs as a
 * suspending operation via CoroutinesRoom.execute, with the Continuation passed as the last
 * argument. Writes go through three objects built once in the constructor: an insert-or-replace
 * adapter, an update adapter matched on id, and a shared statement that rewrites is_native on
 * every row. Reads acquire a fresh RoomSQLiteQuery per call, map rows to City(id, name, isNative),
 * and release the query in finally. observeStates instead keeps its query alive for a Flow, and
 * pageStates hands its query to CityLimitOffsetDataSource.
 */
package app.chain.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cart.City;

import androidx.paging.PagingSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CityDaoImpl implements CityDao {
    /**
     * Every adapter, shared statement and query in this class runs against this one database.
     */
    public final RoomDatabase database;

    /**
     * Binds id, name and isNative in column order. When a row conflicts, SQLite's OR REPLACE
     * removes the old row and inserts the new one instead of failing.
     */
    public final EntityInsertionAdapter<City> insertionAdapter;

    /**
     * Writes all three columns of the row whose id equals the City's id; if no row has that id,
     * nothing changes.
     */
    public final EntityDeletionOrUpdateAdapter<City> updateAdapter;

    /**
     * A single compiled statement reused across calls, so each use must be bracketed by acquire
     * and release.
     */
    public final SharedSQLiteStatement clearNativeStatement;

    public CityDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<City>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `cities` (`id`,`name`,`is_native`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final City value) {
                statement.bindLong(1, value.id);
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                final int _tmp;
                // The boolean is stored as 1 or 0, which matches the != 0 test used when is_native
                // is read back.
                _tmp = value.isNative ? 1 : 0;
                statement.bindLong(3, _tmp);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<City>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `cities` SET `id` = ?,`name` = ?,`is_native` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final City value) {
                statement.bindLong(1, value.id);
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                final int _tmp;
                _tmp = value.isNative ? 1 : 0;
                statement.bindLong(3, _tmp);
                // The fourth placeholder is the WHERE id, so the same value is bound both as the
                // new id and as the row to match; the stored id therefore stays the same.
                statement.bindLong(4, value.id);
            }
        };
        this.clearNativeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // For each row, (SELECT id = ?) evaluates to 1 when that row's id equals the bound
                // value and to 0 otherwise, so every row is rewritten. For example, with ids 3, 5
                // and 7 and 5 bound, row 5 gets is_native 1 and rows 3 and 7 get 0. Binding an id
                // that has no row sets every row to 0.
                final String _query = "UPDATE cities SET is_native = (SELECT id = ?)";
                return _query;
            }
        };
    }

    @Override
    public Object saveState(final City state, final Continuation<? super Unit> check) {
        // Passing true runs the callable as a write on Room's transaction dispatcher. The explicit
        // begin and end wrap the write in a transaction, and endTransaction without
        // setTransactionSuccessful rolls back if handle throws.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // Uses the update adapter, so a City whose id has no row leaves the table
                    // unchanged rather than adding one.
                    updateAdapter.handle(state);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, check);
    }

    @Override
    public Object updateState(final City state, final Continuation<? super Unit> check) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // Uses the insert-or-replace adapter, so this either adds the city or
                    // overwrites the row it conflicts with.
                    insertionAdapter.insert(state);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, check);
    }

    @Override
    public Object deleteStateById(final int id, final Continuation<? super Unit> check) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The id is bound before the transaction starts. The statement is released in
                // finally so the shared instance becomes available again even if the update
                // throws.
                final SupportSQLiteStatement _stmt = clearNativeStatement.acquire();
                _stmt.bindLong(1, id);
                database.beginTransaction();
                try {
                    // Runs the UPDATE built above; every row stays in the table and only is_native
                    // values change.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    clearNativeStatement.release(_stmt);
                }
            }
        }, check);
    }

    @Override
    public Object listStates(final Continuation<? super List<City>> check) {
        // SQLite sorts NULL before any text, so cities without a name come first.
        final String _sql = "SELECT * FROM cities ORDER BY name";
        // The query takes no bind arguments; it is released in the callable's finally, after the
        // cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Handed to execute so that cancelling the calling coroutine can abort the running query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<City>>() {
            @Override
            public List<City> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsNative = CursorUtil.getColumnIndexOrThrow(_cursor, "is_native");
                    final List<City> _result = new ArrayList<City>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final City _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpIsNative;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsNative);
                        _tmpIsNative = _tmp != 0;
                        _item = new City(_tmpId,_tmpName,_tmpIsNative);
                        _result.add(_item);
                    }
                    // An empty table gives an empty list, not null.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, check);
    }

    @Override
    public Object hasStates(final Continuation<? super Boolean> check) {
        // EXISTS yields one row holding 1 if any native city exists and 0 otherwise.
        final String _sql = "SELECT EXISTS(SELECT * FROM cities WHERE is_native = 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    // Column 0 is read as an Integer so that NULL can be told apart from 0; a
                    // missing row or a NULL value both give a null Boolean.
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
                            _result = _tmp != 0;
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, check);
    }

    @Override
    public Object findStateById(final int id, final Continuation<? super City> check) {
        // LIMIT 1 stops at the first match; with no match, moveToFirst returns false and the
        // result is null.
        final String _sql = "SELECT * FROM cities WHERE id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<City>() {
            @Override
            public City call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsNative = CursorUtil.getColumnIndexOrThrow(_cursor, "is_native");
                    final City _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpIsNative;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsNative);
                        _tmpIsNative = _tmp != 0;
                        _result = new City(_tmpId,_tmpName,_tmpIsNative);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, check);
    }

    @Override
    public Object isStateActive(final int id, final Continuation<? super Boolean> check) {
        // True when a row with this id exists, whatever its is_native value.
        final String _sql = "SELECT EXISTS(SELECT * FROM cities WHERE id = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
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
                            _result = _tmp != 0;
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, check);
    }

    @Override
    public Object isStateLocked(final int id, final Continuation<? super Boolean> check) {
        // Unlike isStateActive, this also requires is_native = 1, so an existing city whose
        // is_native is 0 gives false.
        final String _sql = "SELECT EXISTS(SELECT * FROM cities WHERE id = ? AND is_native = 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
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
                            _result = _tmp != 0;
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, check);
    }

    @Override
    public Object findFirstState(final Continuation<? super City> check) {
        // There is no ORDER BY, so when several rows have is_native 1, SQLite may return any one
        // of them; when none does, the result is null.
        final String _sql = "SELECT * FROM cities WHERE is_native = 1 LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<City>() {
            @Override
            public City call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsNative = CursorUtil.getColumnIndexOrThrow(_cursor, "is_native");
                    final City _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpIsNative;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsNative);
                        _tmpIsNative = _tmp != 0;
                        _result = new City(_tmpId,_tmpName,_tmpIsNative);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, check);
    }

    @Override
    public Flow<City> observeStates() {
        final String _sql = "SELECT * FROM cities WHERE is_native = 1 LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createFlow re-runs the callable and emits a new City, or null, each time Room reports a
        // change to the cities table.
        return CoroutinesRoom.createFlow(database, false, new String[]{"cities"}, new Callable<City>() {
            @Override
            public City call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsNative = CursorUtil.getColumnIndexOrThrow(_cursor, "is_native");
                    final City _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpIsNative;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsNative);
                        _tmpIsNative = _tmp != 0;
                        _result = new City(_tmpId,_tmpName,_tmpIsNative);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query is reused on every emission, so it is only released with the callable.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public PagingSource<Integer, City> pageStates() {
        final String _sql = "SELECT * FROM cities ORDER BY name";
        // This one query object is shared by every data source the factory creates and is not
        // released here.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The factory is adapted to a Paging 3 source factory and invoked once, so each call
        // returns a new PagingSource over cities ordered by name.
        return (PagingSource) new DataSource.Factory<Integer, City>() {
          @Override
          public DataSource create() {
            // The data source loads pages with LIMIT and OFFSET and maps them in convertRows. The
            // cities table name lets Room invalidate the source when that table changes.
            return new CityLimitOffsetDataSource(this, database, _statement, false, false, new String[]{"cities"});
          }
        }.asPagingSourceFactory().invoke();
    }
}
