/*
 * Runs fixed SQL lookups through Room for Kotlin suspend callers, and each method follows the same
 * pattern: acquire a pooled RoomSQLiteQuery, bind its arguments, then hand a Callable to
 * CoroutinesRoom.execute, which runs the query and delivers the result to the given Continuation.
 * Row lookups map the first cursor row of cities_chains_shops into a ShopChain or yield null.
 * Existence checks turn a single EXISTS value into a Boolean. The filtered queries join cities and
 * keep only rows whose city has is_native = 1, comparing stored 0/1 integers against bound flags.
 * The only shared state is the RoomDatabase given to the constructor, and each call acquires and
 * releases its own statement, so calls need no particular order.
 */
package app.chain.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.preference.R$layout;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.data.converters.StringListConverter;
import app.data.converters.preorder.enums.PreOrderPaymentMethodConverter;
import app.data.converters.preorder.offers.OfferBannerListConverter;
import app.data.converters.preorder.offers.OfferGroupListConverter;
import app.data.converters.preorder.rules.OfferRuleListConverter;
import app.cart.ShopChain;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

// Room DAO for shop chain links: reads cities_chains_shops rows and checks
// whether chains, shops and shop links exist.
public final class ShopDaoImpl implements TableDao {
    public final StringListConverter stringListConverter = new StringListConverter();
    public final OfferBannerListConverter offerBannerListConverter = new OfferBannerListConverter();
    public final OfferGroupListConverter offerGroupListConverter = new OfferGroupListConverter();
    public final OfferRuleListConverter offerRuleListConverter = new OfferRuleListConverter();
    public final PreOrderPaymentMethodConverter preOrderPaymentMethodConverter = new PreOrderPaymentMethodConverter();
    /**
     * Every query runs against this database. It is set once in the constructor and passed to both
     * CoroutinesRoom.execute and DBUtil.query.
     */
    public final RoomDatabase database;
    public final d.y.r clearShopsStatement;

    public ShopDaoImpl(RoomDatabase database) {
        this.database = database;
        this.clearShopsStatement = null;
    }

    /**
     * Looks up the link row for one shop by binding id to shop_id. Returns the first match as a
     * ShopChain, or null when no row has that shop_id. Because of LIMIT 1, only one row is read
     * even if several links share the shop.
     */
    @Override
    public Object findFlagById(final int id, Continuation<? super ShopChain> $completion) {
        final String _sql = "SELECT * FROM cities_chains_shops WHERE shop_id = ? LIMIT 1";
        // The argument count of 1 matches the single placeholder, and bind indices start at 1, as
        // in SQLite.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int id is widened to long for bindLong; an id that no row holds simply yields an
        // empty cursor.
        _statement.bindLong(_argIndex, id);
        // The signal is handed to Room so that a cancelled coroutine can abort the running query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false argument means the query runs outside a transaction. The completion receives
        // whatever the Callable returns, here a ShopChain or null.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ShopChain>() {
            @Override
            public ShopChain call() throws Exception {
                // The cursor is opened inside the Callable, so it is created where Room executes
                // it. The finally block closes it and releases the pooled statement even when
                // reading throws.
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are resolved by name once, before the row is read, and the
                    // getInt and isNull calls below use these indices. This way the mapping does
                    // not depend on the column order of SELECT *.
                    int _cursorIndexOfShopId = R$layout.i(_cursor, "shop_id");
                    int _cursorIndexOfCityId = R$layout.i(_cursor, "city_id");
                    int _cursorIndexOfChainId = R$layout.i(_cursor, "chain_id");
                    int _cursorIndexOfIsPendingShop = R$layout.i(_cursor, "is_pending_shop");
                    int _cursorIndexOfIsCurrentShop = R$layout.i(_cursor, "is_current_shop");
                    int _cursorIndexOfIsCurrentChain = R$layout.i(_cursor, "is_current_chain");
                    final ShopChain _result;
                    // An empty cursor means this shop has no link, and the method then yields null
                    // rather than throwing.
                    if (_cursor.moveToFirst()) {
                        final int _tmpShopId;
                        _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                        final int _tmpCityId;
                        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        final Integer _tmpChainId;
                        // chain_id may be NULL, so it is checked first and kept as a null Integer
                        // instead of being read as 0.
                        if (_cursor.isNull(_cursorIndexOfChainId)) {
                            _tmpChainId = null;
                        } else {
                            _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                        }
                        final boolean _tmpIsPendingShop;
                        // is_pending_shop is read as an integer without a null check, and any
                        // non-zero value becomes true: 1 or 2 both give true, and 0 gives false.
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPendingShop);
                        _tmpIsPendingShop = _tmp != 0;
                        final boolean _tmpIsCurrentShop;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentShop);
                        _tmpIsCurrentShop = _tmp_1 != 0;
                        final Boolean _tmpIsCurrentChain;
                        final Integer _tmp_2;
                        // is_current_chain is tri-state: NULL stays null, 0 becomes false, and any
                        // other integer becomes true.
                        if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentChain);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsCurrentChain = null;
                        } else {
                            _tmpIsCurrentChain = _tmp_2 != 0;
                        }
                        // The argument order must match the ShopChain constructor: shop, city,
                        // chain, then the pending, current-shop and current-chain flags.
                        _result = new ShopChain (_tmpShopId,_tmpCityId,_tmpChainId,_tmpIsPendingShop,_tmpIsCurrentShop,_tmpIsCurrentChain);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Releasing returns the statement to Room's pool, so it must not be used after
                    // this point.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Checks whether the chains table holds a row with this id, whatever the method name suggests.
     * The answer comes from SQL EXISTS rather than from reading any row.
     */
    @Override
    public Object isTableClosed(final int id, Continuation<? super Boolean> $completion) {
        final String _sql = "SELECT EXISTS(SELECT * FROM chains WHERE id = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    // EXISTS yields one row holding 0 or 1. For id 7, the result is true when a
                    // chain with id 7 exists and false otherwise. The null branches apply only if
                    // the cursor were empty or the value were NULL.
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
        }, $completion);
    }

    /**
     * Runs the same EXISTS check as the chains lookup, but against the shops table: true when a
     * shop with the given id is stored, false when none is.
     */
    @Override
    public Object isGuestSeated(final int id, Continuation<? super Boolean> $completion) {
        final String _sql = "SELECT EXISTS(SELECT * FROM shops WHERE id = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    // Reads column 0, the only column the EXISTS select returns, and maps 1 to
                    // true and 0 to false.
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
        }, $completion);
    }

    /**
     * Checks whether any link row in a native city is marked as the current shop and matches both
     * flags. isCurrentChain is compared with COALESCE(is_current_chain, 0), so a NULL chain flag
     * counts as 0 and matches isCurrentChain = false.
     */
    @Override
    public Object hasPendingChanges(final boolean isCurrentChain, final boolean includePending,
                                    Continuation<? super Boolean> $completion) {
        // The placeholder order is fixed: the chain flag, then the OR switch, then the pending
        // value. With includePending true the clause becomes (1 OR ...), which passes every row.
        // With false it becomes (0 OR is_pending_shop = 0), which keeps only non-pending rows.
        final String _sql = "\n" +
                "        SELECT EXISTS(\n" +
                "            SELECT * FROM cities_chains_shops AS shopChain\n" +
                "            INNER JOIN cities AS city\n" +
                "            ON shopChain.city_id = city.id\n" +
                "            WHERE city.is_native = 1\n" +
                "            AND COALESCE(shopChain.is_current_chain, 0) = ?\n" +
                "            AND (? OR shopChain.is_pending_shop = ?)\n" +
                "            AND shopChain.is_current_shop = 1\n" +
                "        )\n" +
                "    ";
        // There are three arguments, one per question mark in the SQL; a count that did not match
        // would leave a placeholder unbound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // Booleans are bound as 0 or 1 because the flag columns hold integers, so true binds 1.
        final int _tmp = isCurrentChain ? 1 : 0;
        _statement.bindLong(_argIndex, (long)_tmp);
        // includePending fills both the OR switch and the pending-shop comparison
        _argIndex = 2;
        final int _tmp_1 = includePending ? 1 : 0;
        _statement.bindLong(_argIndex, (long)_tmp_1);
        _argIndex = 3;
        final int _tmp_2 = includePending ? 1 : 0;
        _statement.bindLong(_argIndex, (long)_tmp_2);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    // The result mapping is the same as in the other EXISTS checks: 1 becomes true
                    // and 0 becomes false.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp_3;
                        if (_cursor.isNull(0)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(0);
                        }
                        if (_tmp_3 == null) {
                            _result = null;
                        } else {
                            _result = _tmp_3 != 0;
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
        }, $completion);
    }

    /**
     * Works like the pending-changes check but starts from the shops table, so a link counts only
     * when a matching shop row exists. It also does not require is_current_shop = 1. For example,
     * with isCurrentChain false and includePending false, it matches a native-city link with a
     * NULL or 0 chain flag and is_pending_shop 0 whose shop_id is present in shops.
     */
    @Override
    public Object hasPendingFlags(final boolean isCurrentChain, final boolean includePending,
                                  Continuation<? super Boolean> $completion) {
        final String _sql = "\n" +
                "        SELECT EXISTS(\n" +
                "            SELECT shop.* FROM shops AS shop\n" +
                "            INNER JOIN cities_chains_shops AS shopChain\n" +
                "            ON shop.id = shopChain.shop_id\n" +
                "            INNER JOIN cities AS city\n" +
                "            ON shopChain.city_id = city.id\n" +
                "            WHERE city.is_native = 1\n" +
                "            AND COALESCE(shopChain.is_current_chain, 0) = ?\n" +
                "            AND (? OR shopChain.is_pending_shop = ?)\n" +
                "        )\n" +
                "    ";
        // Binding follows the same three-slot order as the SQL: chain flag, OR switch, pending
        // value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        final int _tmp = isCurrentChain ? 1 : 0;
        _statement.bindLong(_argIndex, (long)_tmp);
        _argIndex = 2;
        final int _tmp_1 = includePending ? 1 : 0;
        _statement.bindLong(_argIndex, (long)_tmp_1);
        _argIndex = 3;
        final int _tmp_2 = includePending ? 1 : 0;
        _statement.bindLong(_argIndex, (long)_tmp_2);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    // The first row carries the EXISTS value, and a missing row or NULL value maps
                    // to a null result.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp_3;
                        if (_cursor.isNull(0)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(0);
                        }
                        if (_tmp_3 == null) {
                            _result = null;
                        } else {
                            _result = _tmp_3 != 0;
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
        }, $completion);
    }

    /**
     * Checks whether any cities_chains_shops row references this shop id, whatever its flags or
     * city. Several matching rows still give true.
     */
    @Override
    public Object isGuestArchived(final int id, Continuation<? super Boolean> $completion) {
        // Unlike the single-shop row lookup, this query returns only the EXISTS flag, so no
        // ShopChain is built.
        final String _sql = "SELECT EXISTS(SELECT * FROM cities_chains_shops WHERE shop_id = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
        }, $completion);
    }

    /**
     * Returns one link row that meets the same conditions as the pending-changes check, or null
     * when none does. The SQL has no ORDER BY or LIMIT, so the cursor may hold several rows. Only
     * the row that moveToFirst lands on is mapped, and which row that is follows SQLite's scan
     * order.
     */
    @Override
    public Object findLatestFlag(final boolean isCurrentChain, final boolean includePending,
                                 Continuation<? super ShopChain> $completion) {
        // shopChain.* limits the selected columns to the link table, so the name lookups below
        // find shop_id and the flags without columns from cities mixed in.
        final String _sql = "\n" +
                "        SELECT shopChain.* FROM cities_chains_shops AS shopChain\n" +
                "        INNER JOIN cities AS city\n" +
                "        ON shopChain.city_id = city.id\n" +
                "        WHERE city.is_native = 1\n" +
                "        AND COALESCE(shopChain.is_current_chain, 0) = ?\n" +
                "        AND (? OR shopChain.is_pending_shop = ?)\n" +
                "        AND shopChain.is_current_shop = 1\n" +
                "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // Same binding as the pending checks: for isCurrentChain true and includePending false,
        // the slots receive 1, 0, 0.
        final int _tmp = isCurrentChain ? 1 : 0;
        _statement.bindLong(_argIndex, (long)_tmp);
        _argIndex = 2;
        final int _tmp_1 = includePending ? 1 : 0;
        _statement.bindLong(_argIndex, (long)_tmp_1);
        _argIndex = 3;
        final int _tmp_2 = includePending ? 1 : 0;
        _statement.bindLong(_argIndex, (long)_tmp_2);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ShopChain>() {
            @Override
            public ShopChain call() throws Exception {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    int _cursorIndexOfShopId = R$layout.i(_cursor, "shop_id");
                    int _cursorIndexOfCityId = R$layout.i(_cursor, "city_id");
                    int _cursorIndexOfChainId = R$layout.i(_cursor, "chain_id");
                    int _cursorIndexOfIsPendingShop = R$layout.i(_cursor, "is_pending_shop");
                    int _cursorIndexOfIsCurrentShop = R$layout.i(_cursor, "is_current_shop");
                    int _cursorIndexOfIsCurrentChain = R$layout.i(_cursor, "is_current_chain");
                    final ShopChain _result;
                    // An empty result yields null, and any rows after the first are dropped when
                    // the cursor closes.
                    if (_cursor.moveToFirst()) {
                        final int _tmpShopId;
                        _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                        final int _tmpCityId;
                        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        final Integer _tmpChainId;
                        // Nullable columns are checked with isNull before reading, the same as in
                        // the single-shop lookup.
                        if (_cursor.isNull(_cursorIndexOfChainId)) {
                            _tmpChainId = null;
                        } else {
                            _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                        }
                        final boolean _tmpIsPendingShop;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPendingShop);
                        _tmpIsPendingShop = _tmp_3 != 0;
                        final boolean _tmpIsCurrentShop;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCurrentShop);
                        _tmpIsCurrentShop = _tmp_4 != 0;
                        final Boolean _tmpIsCurrentChain;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsCurrentChain);
                        }
                        if (_tmp_5 == null) {
                            _tmpIsCurrentChain = null;
                        } else {
                            _tmpIsCurrentChain = _tmp_5 != 0;
                        }
                        _result = new ShopChain (_tmpShopId,_tmpCityId,_tmpChainId,_tmpIsPendingShop,_tmpIsCurrentShop,_tmpIsCurrentChain);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns one link row in a native city whose chain flag is 1, ignoring the pending and
     * current-shop flags, or null when there is none. No arguments are bound because the filter
     * values are written into the SQL.
     */
    @Override
    public Object findFirstFlag(Continuation<? super ShopChain> $completion) {
        final String _sql = "\n" +
                "        SELECT shopChain.* FROM cities_chains_shops AS shopChain\n" +
                "        INNER JOIN cities AS city\n" +
                "        ON shopChain.city_id = city.id\n" +
                "        WHERE city.is_native = 1\n" +
                "        AND COALESCE(shopChain.is_current_chain, 0) = 1\n" +
                "        LIMIT 1\n" +
                "    ";
        // The statement is acquired with zero bind slots, and the SQL's LIMIT 1 keeps the cursor
        // to at most one row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ShopChain>() {
            @Override
            public ShopChain call() throws Exception {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    int _cursorIndexOfShopId = R$layout.i(_cursor, "shop_id");
                    int _cursorIndexOfCityId = R$layout.i(_cursor, "city_id");
                    int _cursorIndexOfChainId = R$layout.i(_cursor, "chain_id");
                    int _cursorIndexOfIsPendingShop = R$layout.i(_cursor, "is_pending_shop");
                    int _cursorIndexOfIsCurrentShop = R$layout.i(_cursor, "is_current_shop");
                    int _cursorIndexOfIsCurrentChain = R$layout.i(_cursor, "is_current_chain");
                    final ShopChain _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpShopId;
                        _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                        final int _tmpCityId;
                        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        final Integer _tmpChainId;
                        if (_cursor.isNull(_cursorIndexOfChainId)) {
                            _tmpChainId = null;
                        } else {
                            _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                        }
                        final boolean _tmpIsPendingShop;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPendingShop);
                        _tmpIsPendingShop = _tmp != 0;
                        final boolean _tmpIsCurrentShop;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentShop);
                        _tmpIsCurrentShop = _tmp_1 != 0;
                        final Boolean _tmpIsCurrentChain;
                        final Integer _tmp_2;
                        // A NULL is_current_chain cannot pass the COALESCE(..., 0) = 1 filter, so
                        // rows returned here carry 1, which maps to true. The tri-state mapping is
                        // still kept so the row is read the same way as in the other lookups.
                        if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentChain);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsCurrentChain = null;
                        } else {
                            _tmpIsCurrentChain = _tmp_2 != 0;
                        }
                        _result = new ShopChain (_tmpShopId,_tmpCityId,_tmpChainId,_tmpIsPendingShop,_tmpIsCurrentShop,_tmpIsCurrentChain);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the statement is released, the same cleanup
                    // order every query here uses.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
