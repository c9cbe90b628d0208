/*
 * Serves Room paging sources over the shops, chains and cities_chains_shops tables, and runs
 * suspend write operations against them. Each paging method builds a SQL string and binds its
 * arguments in placeholder order to a RoomSQLiteQuery. It then wraps that query in a
 * DataSource.Factory whose create() builds a mapping data source from __db, the query and the
 * table names it reads, and converts the factory into a PagingSource. Each write runs through
 * CoroutinesRoom.execute inside a transaction; shared statements are acquired first and released
 * in finally after endTransaction.
 */
package app.chain.dao;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cart.Chain;
import app.cart.Shop;
import app.data.converters.StringListConverter;
import app.data.converters.preorder.offers.OfferGroupListConverter;
import app.data.converters.preorder.rules.OfferRuleListConverter;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Paging queries and write operations over the shops and chains tables.
public final class ShopDaoImpl implements TableDao {
  public final StringListConverter __stringListConverter = new StringListConverter();

  public final OfferGroupListConverter __offerGroupListConverter = new OfferGroupListConverter();

  public final OfferRuleListConverter __offerRuleListConverter = new OfferRuleListConverter();

  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Shop> __insertionAdapterOfShop;

  public final EntityInsertionAdapter<Chain> __insertionAdapterOfChain;

  public final EntityDeletionOrUpdateAdapter<Chain> __deletionAdapterOfChain;

  public final SharedSQLiteStatement __preparedStmtOfClearShops;

  public final SharedSQLiteStatement __preparedStmtOfClearChainShops;

  public final SharedSQLiteStatement __preparedStmtOfSetCurrentShop;

  public final SharedSQLiteStatement __preparedStmtOfClearCurrentChains;

  @Override
  public PagingSource<Integer, Shop> pageGuestsByName(final Integer chain_id,
      final boolean empty_plots, final String search_query) {
    // The pair (? IS NULL OR shopChain.chain_id = ?) gets chain_id twice, so a null chain_id lets
    // every row pass. In (? OR shopChain.is_pending_shop = ?) the flag is bound twice: true gives
    // 1 and admits all rows, false gives 0 and keeps only rows whose is_pending_shop is 0. Under
    // the LEFT JOIN a shop with no link row has NULL columns, so it passes only when chain_id is
    // null and empty_plots is true. A shop with several link rows appears once per matching link.
    final String _sql = "\n"
        + "        SELECT shop.* FROM shops AS shop\n"
        + "        LEFT JOIN cities_chains_shops AS shopChain\n"
        + "        ON shop.id = shopChain.shop_id\n"
        + "        WHERE (? IS NULL OR shopChain.chain_id = ?)\n"
        + "        AND (? OR shopChain.is_pending_shop = ?)\n"
        + "        AND (shop.address LIKE '%' || ? || '%' OR shop.name LIKE '%' || ? || '%')\n"
        + "        ORDER BY shop.distance, shop.id DESC\n"
        + "        ";
    // The 6 is the placeholder count and must equal the highest index bound below, or binding
    // fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (chain_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, chain_id);
    }
    _argIndex = 2;
    if (chain_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, chain_id);
    }
    _argIndex = 3;
    // Booleans bind as 1 or 0, because SQLite has no boolean type.
    final int _tmp = empty_plots ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1 = empty_plots ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    // In SQLite, '%' || NULL is NULL, so a null search_query makes both LIKE tests NULL and the
    // query returns no rows. An empty string gives '%%', which matches any non-null address or
    // name.
    if (search_query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search_query);
    }
    _argIndex = 6;
    if (search_query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search_query);
    }
    return new DataSource.Factory<Integer, Shop>() {
      @Override
      public DataSource<Integer, Shop> create() {
        // Both table names are passed because the query reads both tables.
        return new ShopLimitOffsetDataSource(this, __db, _statement, false, false, "shops", "cities_chains_shops");
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, Shop> pageGuestsFiltered(final int city_id,
      final Integer chain_id, final boolean empty_plots, final String search_query) {
    // Filtering on shopChain.city_id drops shops with no link row, since their city_id is NULL, so
    // the LEFT JOIN acts as an inner join here. COALESCE turns a NULL is_current_shop into 0 for
    // the is_current column. Rows are ordered by distance ascending, and ties by id descending.
    final String _sql = "\n"
        + "        SELECT COALESCE(shopChain.is_current_shop, 0) AS is_current, shop.* FROM shops AS shop\n"
        + "        LEFT JOIN cities_chains_shops AS shopChain\n"
        + "        ON shop.id = shopChain.shop_id\n"
        + "        WHERE shopChain.city_id = ?\n"
        + "        AND (? IS NULL OR shopChain.chain_id = ?)\n"
        + "        AND (? OR shopChain.is_pending_shop = ?)\n"
        + "        AND (shop.address LIKE '%' || ? || '%' OR shop.name LIKE '%' || ? || '%')\n"
        + "        ORDER BY shop.distance, shop.id DESC\n"
        + "        ";
    // Seven placeholders are bound in this order: city_id, chain_id twice, empty_plots twice,
    // search_query twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, city_id);
    _argIndex = 2;
    if (chain_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, chain_id);
    }
    _argIndex = 3;
    if (chain_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, chain_id);
    }
    _argIndex = 4;
    final int _tmp = empty_plots ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    final int _tmp_1 = empty_plots ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 6;
    if (search_query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search_query);
    }
    _argIndex = 7;
    if (search_query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search_query);
    }
    return new DataSource.Factory<Integer, Shop>() {
      @Override
      public DataSource<Integer, Shop> create() {
        return new ShopCursorMapper3(this, __db, _statement, false, false, "shops", "cities_chains_shops");
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public Object countTables(Continuation<? super Integer> p) {
    // The true argument asks Room to run the Callable in a transaction off the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the shared holder even when the update throws. If
        // setTransactionSuccessful is not reached, endTransaction rolls the change back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCurrentChains.acquire();
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearCurrentChains.release(_stmt);
        }
      }
    }, p);
  }

  @Override
  public PagingSource<Integer, Shop> pageTablesByFlag(final int city_id, final Integer chain_id,
      final boolean show_pending) {
    // Uses the same city, chain and pending filters as pageGuestsFiltered, with no text search, so
    // five placeholders are bound: city_id, chain_id twice, show_pending twice.
    final String _sql = "\n"
        + "        SELECT COALESCE(shopChain.is_current_shop, 0) AS is_current, shop.* FROM shops AS shop\n"
        + "        LEFT JOIN cities_chains_shops AS shopChain\n"
        + "        ON shop.id = shopChain.shop_id\n"
        + "        WHERE shopChain.city_id = ?\n"
        + "        AND (? IS NULL OR shopChain.chain_id = ?)\n"
        + "        AND (? OR shopChain.is_pending_shop = ?)\n"
        + "        ORDER BY shop.distance, shop.id DESC\n"
        + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, city_id);
    _argIndex = 2;
    if (chain_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, chain_id);
    }
    _argIndex = 3;
    if (chain_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, chain_id);
    }
    _argIndex = 4;
    final int _tmp = show_pending ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    final int _tmp_1 = show_pending ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    return new DataSource.Factory<Integer, Shop>() {
      @Override
      public DataSource<Integer, Shop> create() {
        // The mapper receives the same table list as pageGuestsFiltered, because both queries read
        // the same two tables.
        return new ShopCursorMapper2(this, __db, _statement, false, false, "shops", "cities_chains_shops");
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public Object deleteChain(final Chain chain, Continuation<? super Integer> p) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __deletionAdapterOfChain.handle(chain);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p);
  }

  @Override
  public Object clearTables(Continuation<? super Unit> p) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearShops.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearShops.release(_stmt);
        }
      }
    }, p);
  }

  @Override
  public PagingSource<Integer, Chain> pageAllTables() {
    // The query takes no arguments, so it acquires 0 placeholders and returns chains sorted by
    // index_in_response ascending.
    final String _sql = "SELECT * FROM chains ORDER BY index_in_response ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Chain>() {
      @Override
      public DataSource<Integer, Chain> create() {
        return new ProfileLimitOffsetDataSource(this, __db, _statement, false, false, "chains");
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public Object updateGuest(final Shop shop, Continuation<? super Unit> p) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShop.insert(shop);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p);
  }

  @Override
  public Object updateTable(final Chain chain, Continuation<? super Unit> p) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChain.insert(chain);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p);
  }

  @Override
  public PagingSource<Integer, Chain> pageOpenTables() {
    // The LEFT JOIN yields one row per link, and GROUP BY name then collapses them to one row per
    // chain name. SQLite takes the is_current value for such a bare column from one row of the
    // group. For example, a chain linked to three shops where only one link has is_current_chain 1
    // may come back with either 0 or 1. Chains with no links get 0 through COALESCE.
    final String _sql = "\n"
        + "        SELECT DISTINCT COALESCE(shopChain.is_current_chain, 0) AS is_current, chain.* FROM chains AS chain\n"
        + "        LEFT JOIN cities_chains_shops AS shopChain\n"
        + "        ON chain.id = shopChain.chain_id\n"
        + "        GROUP BY name\n"
        + "        ORDER BY index_in_response ASC\n"
        + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Chain>() {
      @Override
      public DataSource<Integer, Chain> create() {
        // The table names include cities_chains_shops, because is_current is read from that table.
        return new CurrentProfileLimitOffsetDataSource(this, __db, _statement, false, false, "chains", "cities_chains_shops");
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public Object countGuestsForTable(final int profile_id, final boolean show_pending,
      final boolean show_current, Continuation<? super Integer> p) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Four placeholders are bound in this order: profile_id, show_pending, then show_current
        // twice. The order must match the statement's SQL, since binding is by position only.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetCurrentShop.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, profile_id);
        _argIndex = 2;
        final int _tmp = show_pending ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        final int _tmp_1 = show_current ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 4;
        final int _tmp_2 = show_current ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetCurrentShop.release(_stmt);
        }
      }
    }, p);
  }

  @Override
  public Object countPendingTables(final boolean show_current, final boolean show_pending,
      Continuation<? super Integer> p) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearChainShops.acquire();
        // Six placeholders are bound in the pattern show_current, show_pending, show_pending,
        // show_current, show_pending, show_pending. Swapping the two boolean parameters silently
        // changes which rows are affected, because both are plain booleans.
        int _argIndex = 1;
        final int _tmp = show_current ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1 = show_pending ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        final int _tmp_2 = show_pending ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        _argIndex = 4;
        final int _tmp_3 = show_current ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_3);
        _argIndex = 5;
        final int _tmp_4 = show_pending ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_4);
        _argIndex = 6;
        final int _tmp_5 = show_pending ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_5);
        // Binding happens before beginTransaction, so only the update itself runs inside the
        // transaction.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearChainShops.release(_stmt);
        }
      }
    }, p);
  }
}
