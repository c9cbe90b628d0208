/*
 * Maps each page of city rows from a limit/offset query into City objects for Room paging, using
 * the same column lookups and boolean handling as CityDaoImpl's one-shot reads.
 */
package app.chain.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import app.cart.City;

import java.util.ArrayList;
import java.util.List;

public class CityLimitOffsetDataSource extends LimitOffsetDataSource<City> {
    /**
     * The database, query, flags and table names go to LimitOffsetDataSource as given.
     */
    public CityLimitOffsetDataSource(final DataSource.Factory<Integer, City> pagingSourceFactory,
            final RoomDatabase db, final RoomSQLiteQuery query, final boolean inTransaction,
            final boolean countQuery, final String... tables) {
        super(db, query, inTransaction, countQuery, tables);
      }

    @Override
    public List<City> convertRows(final Cursor cursor) {
        // Positions are resolved once per page; if the id, name or is_native column is missing,
        // getColumnIndexOrThrow throws.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfIsNative = CursorUtil.getColumnIndexOrThrow(cursor, "is_native");
        final List<City> _result = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            final City _item;
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsNative;
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfIsNative);
            // Any nonzero is_native reads as true, which matches the 1 or 0 that CityDaoImpl
            // writes.
            _tmpIsNative = _tmp != 0;
            _item = new City(_tmpId,_tmpName,_tmpIsNative);
            _result.add(_item);
        }
        return _result;
    }
}
