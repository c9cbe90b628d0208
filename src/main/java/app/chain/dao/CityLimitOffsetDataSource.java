package app.chain.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.preference.R$layout;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import app.cart.City;

import java.util.ArrayList;
import java.util.List;

/**
 * Limit/offset paging source mapping `cities` rows to City objects.
 */
public class CityLimitOffsetDataSource extends LimitOffsetDataSource<City> {
    /**
     * The factory argument is accepted but not stored.
     */
    public CityLimitOffsetDataSource(final DataSource.Factory<Integer, City> pagingSourceFactory,
            final RoomDatabase db, final RoomSQLiteQuery query, final boolean inTransaction,
            final boolean countQuery, final String... tables) {
        super(db, query, inTransaction, countQuery, tables);
      }

    @Override
    public List<City> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = R$layout.i(cursor, "id");
        final int _cursorIndexOfName = R$layout.i(cursor, "name");
        final int _cursorIndexOfIsNative = R$layout.i(cursor, "is_native");
        // Capacity is the page's row count, so the list is sized once per page.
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
            // Any non-zero is_native value reads as true.
            _tmpIsNative = _tmp != 0;
            _item = new City(_tmpId,_tmpName,_tmpIsNative);
            _result.add(_item);
        }
        return _result;
    }
}
