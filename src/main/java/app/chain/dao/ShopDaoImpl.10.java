/*
 * Room-style data access over the shops, cities and cities_chains_shops tables. Two methods return
 * a Flow of one ShopChain row, which Room re-queries when cities_chains_shops or cities changes.
 * One method pages Shop rows filtered by chain id and pending state. Three methods take a
 * Continuation and run their work through CoroutinesRoom.execute. Each read acquires its own
 * RoomSQLiteQuery, binds booleans as 1 or 0 and a null id as SQL NULL, then maps cursor columns by
 * name into a ShopChain. Each of the three suspending calls does its work inside a try/finally
 * around calls on the database object.
 */
package app.chain.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.preference.R$layout;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.converters.StringListConverter;
import app.data.converters.preorder.offers.OfferBannerListConverter;
import app.data.converters.preorder.offers.OfferGroupListConverter;
import app.data.converters.preorder.enums.PreOrderPaymentMethodConverter;
import app.data.converters.preorder.rules.OfferRuleListConverter;
import app.cart.Shop;
import app.cart.ShopChain;

import d.v.i1;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Each method uses the database field; the two adapter fields and clearChainShopsQuery hold state
 * shared between calls.
 */
public final class ShopDaoImpl implements TableDao {
    
    public final RoomDatabase database;

    /**
     * Applied to a ShopChain in saveFlag, despite the ShopChain-to-city naming.
     */
    public final EntityDeletionOrUpdateAdapter<ShopChain> chainCityDeletionAdapter;

    public final SharedSQLiteStatement deleteCityChainsQuery;

    /**
     * The one statement object that countSeatsForTable reuses across calls; the chain id is bound
     * at position 1 each time.
     */
    public final SharedSQLiteStatement clearChainShopsQuery;

    public final SharedSQLiteStatement clearShopsStatement;

    /**
     * Applied to a Shop in insertGuest, and its int result is what insertGuest returns.
     */
    public final EntityDeletionOrUpdateAdapter<Shop> cityChainDeletionAdapter;

    public final StringListConverter stringListConverter = new StringListConverter();

    public final OfferBannerListConverter priceListConverter = new OfferBannerListConverter();

    public final OfferGroupListConverter shopMapper = new OfferGroupListConverter();

    public final OfferRuleListConverter reservationScheduleConverter = new OfferRuleListConverter();

    public final PreOrderPaymentMethodConverter paymentMethodConverter = new PreOrderPaymentMethodConverter();

    /**
     * The Object return type and Continuation parameter on the other methods are the Java form of
     * Kotlin suspend functions, but this one returns a Flow directly.
     */
    @Override
    public Flow<ShopChain> observeFlags(final boolean currentChain, final boolean pending) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT shopChain.* FROM cities_chains_shops AS shopChain\n        INNER JOIN cities AS city\n        ON shopChain.city_id = city.id\n        WHERE city.is_native = 1\n        AND COALESCE(shopChain.is_current_chain, 0) = ?\n        AND (? OR shopChain.is_pending_shop = ?)\n        AND shopChain.is_current_shop = 1\n        LIMIT 1\n    ", 3);
        // currentChain fills the first placeholder and pending fills both the second and third. If
        // pending is true, "(1 OR ...)" matches every row; if false, it becomes "is_pending_shop =
        // 0".
        int _argIndex = 1;
        statement.bindLong(_argIndex, currentChain ? 1L : 0L);
        _argIndex = 2;
        statement.bindLong(_argIndex, pending ? 1L : 0L);
        _argIndex = 3;
        statement.bindLong(_argIndex, pending ? 1L : 0L);
        // The callable is re-run whenever either listed table changes, so collectors get a fresh
        // row or null after each change.
        return CoroutinesRoom.createFlow(this.database, false, new String[] {"cities_chains_shops", "cities"}, new Callable<ShopChain>() {
            @Override
            public ShopChain call() {
                final Cursor _cursor = DBUtil.query(ShopDaoImpl.this.database, statement, false, null);
                try {
                    final int _cursorIndexOfShopId = R$layout.i(_cursor, "shop_id");
                    final int _cursorIndexOfCityId = R$layout.i(_cursor, "city_id");
                    final int _cursorIndexOfChainId = R$layout.i(_cursor, "chain_id");
                    final int _cursorIndexOfIsPendingShop = R$layout.i(_cursor, "is_pending_shop");
                    final int _cursorIndexOfIsCurrentShop = R$layout.i(_cursor, "is_current_shop");
                    final int _cursorIndexOfIsCurrentChain = R$layout.i(_cursor, "is_current_chain");
                    final ShopChain _result;
                    // No matching row yields null rather than an exception, so the flow emits null
                    // while nothing matches.
                    if (_cursor.moveToFirst()) {
                        final int _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                        final int _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        final Integer _tmpChainId;
                        // chain_id is nullable, so NULL maps to a null Integer instead of 0.
                        if (_cursor.isNull(_cursorIndexOfChainId)) {
                            _tmpChainId = null;
                        } else {
                            _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                        }
                        final boolean _tmpIsPendingShop;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPendingShop);
                        // Any nonzero stored value reads as true.
                        _tmpIsPendingShop = _tmp != 0;
                        final boolean _tmpIsCurrentShop;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentShop);
                        _tmpIsCurrentShop = _tmp_1 != 0;
                        final Integer _tmpIsCurrentChain;
                        if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                            _tmpIsCurrentChain = null;
                        } else {
                            _tmpIsCurrentChain = _cursor.getInt(_cursorIndexOfIsCurrentChain);
                        }
                        // is_current_chain stays three-state: NULL gives null, 0 gives false, and
                        // any other value, such as 2, gives true.
                        final Boolean _tmpIsCurrentChain_1;
                        if (_tmpIsCurrentChain == null) {
                            _tmpIsCurrentChain_1 = null;
                        } else {
                            _tmpIsCurrentChain_1 = _tmpIsCurrentChain != 0;
                        }
                        _result = new ShopChain(_tmpShopId, _tmpCityId, _tmpChainId, _tmpIsPendingShop, _tmpIsCurrentShop, _tmpIsCurrentChain_1);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.e();
            }
        });
    }

    @Override
    public Object saveFlag(final ShopChain shopChain, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // handle and o() run inside the try, so if handle throws, o() is skipped, but g()
                // in the finally still runs.
                ShopDaoImpl.this.database.c();
                try {
                    ShopDaoImpl.this.chainCityDeletionAdapter.handle(shopChain);
                    ShopDaoImpl.this.database.o();
                    return Unit.a;
                } finally {
                    ShopDaoImpl.this.database.g();
                }
            }
        }, continuation);
    }

    @Override
    public PagingSource<Integer, Shop> pageGuestsForTable(final Integer chainId,
            final boolean pending) {
        // chainId fills placeholders 1 and 2, and pending fills 3 and 4. Example: chainId null,
        // pending true matches every shop, including those with no cities_chains_shops row.
        // chainId 7, pending false keeps only shops joined to a chain-7 row whose is_pending_shop
        // is 0. The LEFT JOIN leaves NULL columns for unjoined shops, and those fail both equality
        // tests. A shop with several matching join rows appears once per row. Rows sort by
        // distance ascending, then by id descending.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT shop.* FROM shops AS shop\n        LEFT JOIN cities_chains_shops AS shopChain\n        ON shop.id = shopChain.shop_id\n        WHERE (? IS NULL OR shopChain.chain_id = ?)\n        AND (? OR shopChain.is_pending_shop = ?)\n        ORDER BY shop.distance, shop.id DESC\n        ", 4);
        int _argIndex = 1;
        if (chainId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindLong(_argIndex, chainId);
        }
        _argIndex = 2;
        if (chainId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindLong(_argIndex, chainId);
        }
        _argIndex = 3;
        statement.bindLong(_argIndex, pending ? 1L : 0L);
        _argIndex = 4;
        statement.bindLong(_argIndex, pending ? 1L : 0L);
        // the data source factory is turned into a paging source factory and invoked once
        return (PagingSource<Integer, Shop>) ((i1) new DataSource.Factory<Integer, Shop>() {
            @Override
            public DataSource b() {
                // Every source this factory builds shares the same bound statement, so the
                // arguments are fixed when pageGuestsForTable is called.
                return new ShopPagingDataSource(this, ShopDaoImpl.this.database, statement, false, false, "shops", "cities_chains_shops");
            }
        }.a()).invoke();
    }

    @Override
    public Object countSeatsForTable(final int chainId, final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                // The SQL lives in the clearChainShopsQuery field. The chain id is bound before
                // the try, so a binding failure skips c() and the finally block entirely.
                final SupportSQLiteStatement _stmt = ShopDaoImpl.this.clearChainShopsQuery.a();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, chainId);
                ShopDaoImpl.this.database.c();
                final Integer _result;
                try {
                    // If Q() throws, o() is skipped, and the finally still calls g() and resets
                    // the shared flag.
                    _result = _stmt.Q();
                    ShopDaoImpl.this.database.o();
                } finally {
                    ShopDaoImpl.this.database.g();
                    // hand the shared statement back for reuse
                    final SharedSQLiteStatement _shared = ShopDaoImpl.this.clearChainShopsQuery;
                    // Only when the handed-out statement is the cached instance c is flag a_4
                    // cleared; any other instance leaves a_4 as it is.
                    if (_stmt == _shared.c) {
                        _shared.a_4.set(false);
                    }
                }
                return _result;
            }
        }, continuation);
    }

    @Override
    public Flow<ShopChain> observeFlagsAll() {
        // There are no placeholders, so this behaves like observeFlags with currentChain true,
        // except it does not filter on is_current_shop or is_pending_shop. It can return a row
        // whose is_current_shop is 0. With LIMIT 1 and no ORDER BY, the query does not fix which
        // row is returned when several match.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT shopChain.* FROM cities_chains_shops AS shopChain\n        INNER JOIN cities AS city\n        ON shopChain.city_id = city.id\n        WHERE city.is_native = 1\n        AND COALESCE(shopChain.is_current_chain, 0) = 1\n        LIMIT 1\n    ", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[] {"cities_chains_shops", "cities"}, new Callable<ShopChain>() {
            @Override
            public ShopChain call() {
                final Cursor _cursor = DBUtil.query(ShopDaoImpl.this.database, statement, false, null);
                try {
                    final int _cursorIndexOfShopId = R$layout.i(_cursor, "shop_id");
                    final int _cursorIndexOfCityId = R$layout.i(_cursor, "city_id");
                    final int _cursorIndexOfChainId = R$layout.i(_cursor, "chain_id");
                    final int _cursorIndexOfIsPendingShop = R$layout.i(_cursor, "is_pending_shop");
                    final int _cursorIndexOfIsCurrentShop = R$layout.i(_cursor, "is_current_shop");
                    final int _cursorIndexOfIsCurrentChain = R$layout.i(_cursor, "is_current_chain");
                    final ShopChain _result;
                    // The row is mapped exactly as in observeFlags; any change to the ShopChain
                    // columns must be made in both places.
                    if (_cursor.moveToFirst()) {
                        final int _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                        final int _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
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
                        final Integer _tmpIsCurrentChain;
                        if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                            _tmpIsCurrentChain = null;
                        } else {
                            _tmpIsCurrentChain = _cursor.getInt(_cursorIndexOfIsCurrentChain);
                        }
                        final Boolean _tmpIsCurrentChain_1;
                        if (_tmpIsCurrentChain == null) {
                            _tmpIsCurrentChain_1 = null;
                        } else {
                            _tmpIsCurrentChain_1 = _tmpIsCurrentChain != 0;
                        }
                        _result = new ShopChain(_tmpShopId, _tmpCityId, _tmpChainId, _tmpIsPendingShop, _tmpIsCurrentShop, _tmpIsCurrentChain_1);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.e();
            }
        });
    }

    @Override
    public Object insertGuest(final Shop shop, final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                ShopDaoImpl.this.database.c();
                try {
                    // The "+ 0" totals a single handle call, so the result is just the row count
                    // from handle; for example, it is 1 if one row was affected and 0 if none
                    // matched.
                    final Integer _total = ShopDaoImpl.this.cityChainDeletionAdapter.handle(shop) + 0;
                    ShopDaoImpl.this.database.o();
                    return _total;
                } finally {
                    // Runs whether or not handle throws; o() before it is reached only when handle
                    // returns normally.
                    ShopDaoImpl.this.database.g();
                }
            }
        }, continuation);
    }

}
