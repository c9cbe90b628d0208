/*
 * Stores Order objects as single rows of the `orders` table and reads them back, using Room on
 * Android. Each nested part of an Order is spread over its own group of prefixed columns: rate,
 * shop, staff, rsOrder and receipt. The promotions list and the receipt's trade and product item
 * lists are stored as JSON text through the three converter fields. Writes go through the insert
 * adapter, the update adapter or the shared delete statement, each run as a suspend call inside
 * one transaction. Reads turn a cursor row back into an Order and rebuild a nested part only when
 * at least one of its columns is non-null. observePages returns a Flow that runs its query again
 * when `orders` changes, and pagingSource pages every row in index_in_response order.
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

import app.data.converters.shopitems.OrderProductItemListConverter;
import app.data.converters.shopitems.OrderTradeItemListConverter;
import app.data.converters.shopitems.OrderPromotionListConverter;
import app.model.order.OrderShop;
import app.model.order.OrderStaffMember;
import app.model.order.RsOrder;
import app.model.order.promotion.OrderPromotion;
import app.model.order.rate.OrderRate;
import app.model.order.receipt.OrderReceipt;
import app.order.Order;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements OrderDao over one RoomDatabase. The INSERT, the UPDATE and both row readers must
 * agree on the same 28 columns: the SQL column lists, the bind positions and the cursor column
 * names. A column added or renamed in one place but not the others makes binding go to the wrong
 * positions, or makes getColumnIndexOrThrow fail at read time.
 */
public final class OrderDaoImpl implements OrderDao {
    /**
     * The single database that every adapter, statement and query here is built on. Its
     * beginTransaction, setTransactionSuccessful and endTransaction calls frame each write.
     */
    public final RoomDatabase database;

    /**
     * Writes a whole Order as one new row. Because the SQL uses INSERT OR ABORT, a row that breaks
     * a table constraint makes the statement throw instead of replacing the existing row.
     */
    public final EntityInsertionAdapter<Order> insertAdapter;

    /**
     * Rewrites every column of the row whose id equals the Order's id. It is used by update
     * through handle.
     */
    public final EntityDeletionOrUpdateAdapter<Order> updateAdapter;

    /**
     * Converts the promotions list to and from JSON. The same instance serves insert, update and
     * both readers, so whatever toJson writes must be accepted by fromJson on the way back.
     */
    public final OrderPromotionListConverter promotionConverter = new OrderPromotionListConverter();

    /**
     * Converts the receipt's trade item list to and from the receipt_order_trade_items column.
     */
    public final OrderTradeItemListConverter tradeItemConverter = new OrderTradeItemListConverter();

    /**
     * Converts the receipt's product item list to and from the receipt_order_product_items column.
     */
    public final OrderProductItemListConverter productItemConverter = new OrderProductItemListConverter();

    /**
     * Holds one compiled DELETE that deleteAll borrows with acquire and hands back with release.
     * Every acquire needs a matching release so the statement can be reused.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Only builds the adapters and the shared statement for the given database. Nothing touches
     * the database until one of the DAO methods runs.
     */
    public OrderDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<Order>(roomDatabase) {
            @Override
            public String createQuery() {
                // The order of this column list sets the meaning of each placeholder. id is 1,
                // promotions is 7, the rate columns are 9 and 10, shop is 11 to 14, staff is 15
                // and 16, rsOrder is 17 to 21, and receipt is 22 to 28. bind below must follow
                // exactly these positions.
                return "INSERT OR ABORT INTO `orders` (`id`,`opened_at`,`closed_at`,`money_cash_back`,`bonuses_cash_back`,`comment`,`promotions`,`index_in_response`,`rate_value`,`rate_comment`,`shop_id`,`shop_name`,`shop_address`,`shop_thumb_logo_url`,`staff_id`,`staff_full_name`,`rs_order_id`,`rs_price_in_money`,`rs_price_in_bonuses`,`rs_change_in_bonuses`,`rs_change_in_money`,`receipt_total_price_in_money`,`receipt_total_price_in_bonuses`,`receipt_total_price_in_bonuses_money`,`receipt_total_price`,`receipt_discount_total_price`,`receipt_order_trade_items`,`receipt_order_product_items`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Order value) {
                // id is a primitive, so it is bound without a null check and is never NULL in the
                // table.
                statement.bindLong(1, value.id);
                if (value.openedAt == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.openedAt);
                }
                if (value.closedAt == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.closedAt);
                }
                if (value.moneyCashBack == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.moneyCashBack);
                }
                if (value.bonusesCashBack == null) {
                    statement.bindNull(5);
                } else {
                    // bonusesCashBack is a Long and is stored as an integer column. moneyCashBack
                    // just above is kept as text.
                    statement.bindLong(5, value.bonusesCashBack.longValue());
                }
                if (value.comment == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.comment);
                }
                // promotions is stored as one JSON string. If the converter returns null, for
                // example for a null list, the column becomes NULL, and readers pass that NULL
                // back to fromJson.
                String json = OrderDaoImpl.this.promotionConverter.toJson(value.promotions);
                if (json == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, json);
                }
                // index is a primitive int, widened to long. It is always written, and
                // pagingSource sorts on this column.
                statement.bindLong(8, (long) value.index);
                // When rate is null, both rate columns are NULL. Readers treat "both NULL" as "no
                // rate", so a rate whose value and comment are both null reads back as a null
                // rate, not as an empty OrderRate.
                if (value.rate != null) {
                    if (value.rate.value == null) {
                        statement.bindNull(9);
                    } else {
                        // The Integer value is narrowed with intValue and then widened to long for
                        // binding. For example, a rating of 4 is stored as the integer 4.
                        statement.bindLong(9, (long) value.rate.value.intValue());
                    }
                    if (value.rate.comment == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, value.rate.comment);
                    }
                } else {
                    statement.bindNull(9);
                    statement.bindNull(10);
                }
                // The shop group fills placeholders 11 to 14. The shop id is an Integer stored as
                // an integer, and name, address and thumb logo URL are strings.
                if (value.shop != null) {
                    if (value.shop.id == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindLong(11, (long) value.shop.id.intValue());
                    }
                    if (value.shop.name == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, value.shop.name);
                    }
                    if (value.shop.address == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, value.shop.address);
                    }
                    if (value.shop.thumbLogoUrl == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, value.shop.thumbLogoUrl);
                    }
                } else {
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                }
                // The staff group fills placeholders 15 and 16. A null staff member and a staff
                // member with both fields null are stored the same way.
                if (value.staff != null) {
                    if (value.staff.id == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindLong(15, (long) value.staff.id.intValue());
                    }
                    if (value.staff.fullName == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, value.staff.fullName);
                    }
                } else {
                    statement.bindNull(15);
                    statement.bindNull(16);
                }
                // The rsOrder group fills placeholders 17 to 21. Its id and money amounts are kept
                // as text, while priceInBonuses (a Long) and changeInBonuses (an Integer) are
                // stored as integers.
                if (value.rsOrder != null) {
                    if (value.rsOrder.id == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, value.rsOrder.id);
                    }
                    if (value.rsOrder.priceInMoney == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, value.rsOrder.priceInMoney);
                    }
                    if (value.rsOrder.priceInBonuses == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindLong(19, value.rsOrder.priceInBonuses.longValue());
                    }
                    if (value.rsOrder.changeInBonuses == null) {
                        statement.bindNull(20);
                    } else {
                        // changeInBonuses is an Integer, unlike priceInBonuses above, which is a
                        // Long. Readers rebuild it with getInt.
                        statement.bindLong(20, (long) value.rsOrder.changeInBonuses.intValue());
                    }
                    if (value.rsOrder.changeInMoney == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, value.rsOrder.changeInMoney);
                    }
                } else {
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                }
                // The receipt group fills placeholders 22 to 28. It is the last group in the
                // column list, which is why the branches below can return straight away once 28 is
                // bound.
                if (value.receipt != null) {
                    if (value.receipt.totalPriceInMoney == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, value.receipt.totalPriceInMoney);
                    }
                    if (value.receipt.totalPriceInBonuses == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindLong(23, value.receipt.totalPriceInBonuses.longValue());
                    }
                    if (value.receipt.totalPriceInBonusesMoney == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, value.receipt.totalPriceInBonusesMoney);
                    }
                    if (value.receipt.totalPrice == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, value.receipt.totalPrice);
                    }
                    if (value.receipt.discountTotalPrice == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, value.receipt.discountTotalPrice);
                    }
                    // The trade items are serialized only when a receipt exists. Without a
                    // receipt, placeholder 27 is set to NULL in the else branch instead.
                    String json2 = OrderDaoImpl.this.tradeItemConverter.toJson(value.receipt.tradeItems);
                    if (json2 == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, json2);
                    }
                    // Placeholder 28 is the last one. Both branches return right after binding it
                    // because nothing else is left to fill.
                    String json3 = OrderDaoImpl.this.productItemConverter.toJson(value.receipt.productItems);
                    if (json3 == null) {
                        statement.bindNull(28);
                        return;
                    } else {
                        statement.bindString(28, json3);
                        return;
                    }
                } else {
                    // A missing receipt sets all seven receipt columns to NULL. Readers then see
                    // all seven as NULL and give back a null receipt.
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                }
            }
        };
        // Binds the same 28 columns as the insert adapter, plus the id again at placeholder 29 for
        // the WHERE clause.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Order>(roomDatabase) {
            @Override
            public String createQuery() {
                // The SET list keeps the insert column order, so placeholders 1 to 28 mean the
                // same thing in both statements, and the extra 29th placeholder selects the row.
                // UPDATE OR ABORT makes a constraint violation throw instead of being skipped.
                return "UPDATE OR ABORT `orders` SET `id` = ?,`opened_at` = ?,`closed_at` = ?,`money_cash_back` = ?,`bonuses_cash_back` = ?,`comment` = ?,`promotions` = ?,`index_in_response` = ?,`rate_value` = ?,`rate_comment` = ?,`shop_id` = ?,`shop_name` = ?,`shop_address` = ?,`shop_thumb_logo_url` = ?,`staff_id` = ?,`staff_full_name` = ?,`rs_order_id` = ?,`rs_price_in_money` = ?,`rs_price_in_bonuses` = ?,`rs_change_in_bonuses` = ?,`rs_change_in_money` = ?,`receipt_total_price_in_money` = ?,`receipt_total_price_in_bonuses` = ?,`receipt_total_price_in_bonuses_money` = ?,`receipt_total_price` = ?,`receipt_discount_total_price` = ?,`receipt_order_trade_items` = ?,`receipt_order_product_items` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Order value) {
                statement.bindLong(1, value.id);
                if (value.openedAt == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.openedAt);
                }
                if (value.closedAt == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.closedAt);
                }
                if (value.moneyCashBack == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.moneyCashBack);
                }
                if (value.bonusesCashBack == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.bonusesCashBack.longValue());
                }
                if (value.comment == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.comment);
                }
                String json = OrderDaoImpl.this.promotionConverter.toJson(value.promotions);
                if (json == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, json);
                }
                statement.bindLong(8, (long) value.index);
                if (value.rate != null) {
                    if (value.rate.value == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindLong(9, (long) value.rate.value.intValue());
                    }
                    if (value.rate.comment == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, value.rate.comment);
                    }
                } else {
                    statement.bindNull(9);
                    statement.bindNull(10);
                }
                if (value.shop != null) {
                    if (value.shop.id == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindLong(11, (long) value.shop.id.intValue());
                    }
                    if (value.shop.name == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, value.shop.name);
                    }
                    if (value.shop.address == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, value.shop.address);
                    }
                    if (value.shop.thumbLogoUrl == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, value.shop.thumbLogoUrl);
                    }
                } else {
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                }
                if (value.staff != null) {
                    if (value.staff.id == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindLong(15, (long) value.staff.id.intValue());
                    }
                    if (value.staff.fullName == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, value.staff.fullName);
                    }
                } else {
                    statement.bindNull(15);
                    statement.bindNull(16);
                }
                if (value.rsOrder != null) {
                    if (value.rsOrder.id == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, value.rsOrder.id);
                    }
                    if (value.rsOrder.priceInMoney == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, value.rsOrder.priceInMoney);
                    }
                    if (value.rsOrder.priceInBonuses == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindLong(19, value.rsOrder.priceInBonuses.longValue());
                    }
                    if (value.rsOrder.changeInBonuses == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindLong(20, (long) value.rsOrder.changeInBonuses.intValue());
                    }
                    if (value.rsOrder.changeInMoney == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, value.rsOrder.changeInMoney);
                    }
                } else {
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                }
                if (value.receipt != null) {
                    if (value.receipt.totalPriceInMoney == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, value.receipt.totalPriceInMoney);
                    }
                    if (value.receipt.totalPriceInBonuses == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindLong(23, value.receipt.totalPriceInBonuses.longValue());
                    }
                    if (value.receipt.totalPriceInBonusesMoney == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, value.receipt.totalPriceInBonusesMoney);
                    }
                    if (value.receipt.totalPrice == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, value.receipt.totalPrice);
                    }
                    if (value.receipt.discountTotalPrice == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, value.receipt.discountTotalPrice);
                    }
                    String json2 = OrderDaoImpl.this.tradeItemConverter.toJson(value.receipt.tradeItems);
                    if (json2 == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, json2);
                    }
                    String json3 = OrderDaoImpl.this.productItemConverter.toJson(value.receipt.productItems);
                    if (json3 == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindString(28, json3);
                    }
                } else {
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                }
                // The WHERE id is the same id written into SET, so an update never moves a row to
                // a new key. An Order whose id has no row changes nothing and raises no error.
                statement.bindLong(29, value.id);
            }
        };
        // Built once and reused by every deleteAll call through acquire and release.
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // The 1 = 1 condition matches every row, so the statement empties the whole table.
                return "DELETE FROM orders WHERE 1 = 1";
            }
        };
    }

    @Override
    public Object insert(final Order item, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // If insert throws, setTransactionSuccessful is skipped, so endTransaction in the
                // finally block rolls the insert back and the exception reaches the caller.
                OrderDaoImpl.this.database.beginTransaction();
                try {
                    OrderDaoImpl.this.insertAdapter.insert(item);
                    OrderDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    OrderDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final Order item, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The transaction makes the update all or nothing: a failure inside handle leaves
                // the transaction unmarked, and endTransaction rolls it back.
                OrderDaoImpl.this.database.beginTransaction();
                try {
                    OrderDaoImpl.this.updateAdapter.handle(item);
                    OrderDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    OrderDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is taken before the transaction begins. It is returned in
                // the finally block after endTransaction, so it goes back even when the delete
                // throws.
                SupportSQLiteStatement stmt = OrderDaoImpl.this.deleteAllStatement.acquire();
                OrderDaoImpl.this.database.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows removed, and that number is
                    // not used here.
                    stmt.executeUpdateDelete();
                    OrderDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    OrderDaoImpl.this.database.endTransaction();
                    OrderDaoImpl.this.deleteAllStatement.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<Order> observePages(int id) {
        // The query is acquired and bound once, outside the callable, because every rerun of the
        // Flow uses the same statement. For that reason it is released in finalize and not after
        // each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM orders WHERE id = ? LIMIT 1", 1);
        _statement.bindLong(1, (long) id);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"orders"}, new Callable<Order>() {
            @Override
            public Order call() {
                Order _result;
                OrderShop orderShop;
                OrderStaffMember orderStaffMember;
                RsOrder rsOrder;
                OrderReceipt orderReceipt;
                // Runs the bound query with no cancellation signal and without copying the cursor.
                Cursor _cursor = DBUtil.query(OrderDaoImpl.this.database, _statement, false, null);
                try {
                    // Column positions are looked up by name on every run. getColumnIndexOrThrow
                    // throws if the table lacks any of the 28 expected columns.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
                    int _cursorIndexOfClosedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_at");
                    int _cursorIndexOfMoneyCashBack = CursorUtil.getColumnIndexOrThrow(_cursor, "money_cash_back");
                    int _cursorIndexOfBonusesCashBack = CursorUtil.getColumnIndexOrThrow(_cursor, "bonuses_cash_back");
                    int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    int _cursorIndexOfPromotions = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions");
                    int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
                    int _cursorIndexOfRateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_value");
                    int _cursorIndexOfRateComment = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_comment");
                    int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
                    int _cursorIndexOfShopAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_address");
                    int _cursorIndexOfShopThumbLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_thumb_logo_url");
                    int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_id");
                    int _cursorIndexOfStaffFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_full_name");
                    int _cursorIndexOfRsOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "rs_order_id");
                    int _cursorIndexOfRsPriceInMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "rs_price_in_money");
                    int _cursorIndexOfRsPriceInBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "rs_price_in_bonuses");
                    int _cursorIndexOfRsChangeInBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "rs_change_in_bonuses");
                    int _cursorIndexOfRsChangeInMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "rs_change_in_money");
                    int _cursorIndexOfReceiptTotalPriceInMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_total_price_in_money");
                    int _cursorIndexOfReceiptTotalPriceInBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_total_price_in_bonuses");
                    int _cursorIndexOfReceiptTotalPriceInBonusesMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_total_price_in_bonuses_money");
                    int _cursorIndexOfReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_total_price");
                    int _cursorIndexOfReceiptDiscountTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_discount_total_price");
                    int _cursorIndexOfReceiptTradeItems = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_order_trade_items");
                    int _cursorIndexOfReceiptProductItems = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_order_product_items");
                    // LIMIT 1 gives at most one row. When moveToFirst finds none, the result is
                    // null, which the Flow emits for an id that does not exist.
                    if (_cursor.moveToFirst()) {
                        // id is read with getInt even though it was written with bindLong, so a
                        // stored value outside int range would not survive the round trip.
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmpOpenedAt = _cursor.isNull(_cursorIndexOfOpenedAt) ? null : _cursor.getString(_cursorIndexOfOpenedAt);
                        String _tmpClosedAt = _cursor.isNull(_cursorIndexOfClosedAt) ? null : _cursor.getString(_cursorIndexOfClosedAt);
                        String _tmpMoneyCashBack = _cursor.isNull(_cursorIndexOfMoneyCashBack) ? null : _cursor.getString(_cursorIndexOfMoneyCashBack);
                        Long _tmpBonusesCashBack = _cursor.isNull(_cursorIndexOfBonusesCashBack) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfBonusesCashBack));
                        String _tmpComment = _cursor.isNull(_cursorIndexOfComment) ? null : _cursor.getString(_cursorIndexOfComment);
                        String _tmp = _cursor.isNull(_cursorIndexOfPromotions) ? null : _cursor.getString(_cursorIndexOfPromotions);
                        // A NULL promotions column is passed to fromJson as null, so the converter
                        // decides what a missing list becomes.
                        List<OrderPromotion> _tmpPromotions = OrderDaoImpl.this.promotionConverter.fromJson(_tmp);
                        // The rate is rebuilt unless both of its columns are NULL. For example,
                        // rate_value 4 with rate_comment NULL gives OrderRate(4, null), while NULL
                        // and NULL give a null rate.
                        OrderRate _tmpRate = (_cursor.isNull(_cursorIndexOfRateValue) && _cursor.isNull(_cursorIndexOfRateComment)) ? null : new OrderRate(_cursor.isNull(_cursorIndexOfRateValue) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRateValue)), _cursor.isNull(_cursorIndexOfRateComment) ? null : _cursor.getString(_cursorIndexOfRateComment));
                        // The shop becomes null only when all four shop columns are NULL. If any
                        // one is set, an OrderShop is built, with null in each field whose column
                        // is NULL.
                        if (_cursor.isNull(_cursorIndexOfShopId) && _cursor.isNull(_cursorIndexOfShopName) && _cursor.isNull(_cursorIndexOfShopAddress) && _cursor.isNull(_cursorIndexOfShopThumbLogoUrl)) {
                            orderShop = null;
                        } else {
                            orderShop = new OrderShop(_cursor.isNull(_cursorIndexOfShopId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShopId)), _cursor.isNull(_cursorIndexOfShopName) ? null : _cursor.getString(_cursorIndexOfShopName), _cursor.isNull(_cursorIndexOfShopAddress) ? null : _cursor.getString(_cursorIndexOfShopAddress), _cursor.isNull(_cursorIndexOfShopThumbLogoUrl) ? null : _cursor.getString(_cursorIndexOfShopThumbLogoUrl));
                        }
                        // The staff member becomes null only when both staff_id and
                        // staff_full_name are NULL.
                        if (_cursor.isNull(_cursorIndexOfStaffId) && _cursor.isNull(_cursorIndexOfStaffFullName)) {
                            orderStaffMember = null;
                        } else {
                            orderStaffMember = new OrderStaffMember(_cursor.isNull(_cursorIndexOfStaffId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStaffId)), _cursor.isNull(_cursorIndexOfStaffFullName) ? null : _cursor.getString(_cursorIndexOfStaffFullName));
                        }
                        // rsOrder becomes null only when all five rs_ columns are NULL. For
                        // example, only rs_order_id set gives an RsOrder with that id and four
                        // null fields.
                        if (_cursor.isNull(_cursorIndexOfRsOrderId) && _cursor.isNull(_cursorIndexOfRsPriceInMoney) && _cursor.isNull(_cursorIndexOfRsPriceInBonuses) && _cursor.isNull(_cursorIndexOfRsChangeInBonuses) && _cursor.isNull(_cursorIndexOfRsChangeInMoney)) {
                            rsOrder = null;
                        } else {
                            rsOrder = new RsOrder(_cursor.isNull(_cursorIndexOfRsOrderId) ? null : _cursor.getString(_cursorIndexOfRsOrderId), _cursor.isNull(_cursorIndexOfRsPriceInMoney) ? null : _cursor.getString(_cursorIndexOfRsPriceInMoney), _cursor.isNull(_cursorIndexOfRsPriceInBonuses) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfRsPriceInBonuses)), _cursor.isNull(_cursorIndexOfRsChangeInBonuses) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRsChangeInBonuses)), _cursor.isNull(_cursorIndexOfRsChangeInMoney) ? null : _cursor.getString(_cursorIndexOfRsChangeInMoney));
                        }
                        // The receipt is null only when all seven receipt columns are NULL,
                        // including both JSON item columns. Otherwise both item columns are passed
                        // through their converters, NULL included.
                        if (_cursor.isNull(_cursorIndexOfReceiptTotalPriceInMoney) && _cursor.isNull(_cursorIndexOfReceiptTotalPriceInBonuses) && _cursor.isNull(_cursorIndexOfReceiptTotalPriceInBonusesMoney) && _cursor.isNull(_cursorIndexOfReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfReceiptDiscountTotalPrice) && _cursor.isNull(_cursorIndexOfReceiptTradeItems) && _cursor.isNull(_cursorIndexOfReceiptProductItems)) {
                            orderReceipt = null;
                        } else {
                            orderReceipt = new OrderReceipt(_cursor.isNull(_cursorIndexOfReceiptTotalPriceInMoney) ? null : _cursor.getString(_cursorIndexOfReceiptTotalPriceInMoney), _cursor.isNull(_cursorIndexOfReceiptTotalPriceInBonuses) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfReceiptTotalPriceInBonuses)), _cursor.isNull(_cursorIndexOfReceiptTotalPriceInBonusesMoney) ? null : _cursor.getString(_cursorIndexOfReceiptTotalPriceInBonusesMoney), _cursor.isNull(_cursorIndexOfReceiptTotalPrice) ? null : _cursor.getString(_cursorIndexOfReceiptTotalPrice), _cursor.isNull(_cursorIndexOfReceiptDiscountTotalPrice) ? null : _cursor.getString(_cursorIndexOfReceiptDiscountTotalPrice), OrderDaoImpl.this.tradeItemConverter.fromJson(_cursor.isNull(_cursorIndexOfReceiptTradeItems) ? null : _cursor.getString(_cursorIndexOfReceiptTradeItems)), OrderDaoImpl.this.productItemConverter.fromJson(_cursor.isNull(_cursorIndexOfReceiptProductItems) ? null : _cursor.getString(_cursorIndexOfReceiptProductItems)));
                        }
                        // The constructor takes no index, so index is set right after from
                        // index_in_response. Without that assignment, the order read back would
                        // lose its stored position.
                        _result = new Order(_tmpId, _tmpOpenedAt, _tmpClosedAt, _tmpMoneyCashBack, _tmpBonusesCashBack, _tmpComment, _tmpRate, orderShop, orderStaffMember, rsOrder, orderReceipt, _tmpPromotions);
                        _result.index = _cursor.getInt(_cursorIndexOfIndex);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement must stay alive for the next
                    // time the Flow reruns.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object getById(int id, Continuation<? super Order> continuation) {
        // The query is acquired per call and released in the finally block below, because this
        // read runs only once.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM orders WHERE id = ? LIMIT 1", 1);
        _statement.bindLong(1, (long) id);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Order>() {
            @Override
            public Order call() {
                Order _result;
                OrderShop orderShop;
                OrderStaffMember orderStaffMember;
                RsOrder rsOrder;
                OrderReceipt orderReceipt;
                Cursor _cursor = DBUtil.query(OrderDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
                    int _cursorIndexOfClosedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_at");
                    int _cursorIndexOfMoneyCashBack = CursorUtil.getColumnIndexOrThrow(_cursor, "money_cash_back");
                    int _cursorIndexOfBonusesCashBack = CursorUtil.getColumnIndexOrThrow(_cursor, "bonuses_cash_back");
                    int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    int _cursorIndexOfPromotions = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions");
                    int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
                    int _cursorIndexOfRateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_value");
                    int _cursorIndexOfRateComment = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_comment");
                    int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
                    int _cursorIndexOfShopAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_address");
                    int _cursorIndexOfShopThumbLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_thumb_logo_url");
                    int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_id");
                    int _cursorIndexOfStaffFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_full_name");
                    int _cursorIndexOfRsOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "rs_order_id");
                    int _cursorIndexOfRsPriceInMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "rs_price_in_money");
                    int _cursorIndexOfRsPriceInBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "rs_price_in_bonuses");
                    int _cursorIndexOfRsChangeInBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "rs_change_in_bonuses");
                    int _cursorIndexOfRsChangeInMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "rs_change_in_money");
                    int _cursorIndexOfReceiptTotalPriceInMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_total_price_in_money");
                    int _cursorIndexOfReceiptTotalPriceInBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_total_price_in_bonuses");
                    int _cursorIndexOfReceiptTotalPriceInBonusesMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_total_price_in_bonuses_money");
                    int _cursorIndexOfReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_total_price");
                    int _cursorIndexOfReceiptDiscountTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_discount_total_price");
                    int _cursorIndexOfReceiptTradeItems = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_order_trade_items");
                    int _cursorIndexOfReceiptProductItems = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_order_product_items");
                    // At most one row comes back, and an id with no row gives null instead of
                    // throwing.
                    if (_cursor.moveToFirst()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmpOpenedAt = _cursor.isNull(_cursorIndexOfOpenedAt) ? null : _cursor.getString(_cursorIndexOfOpenedAt);
                        String _tmpClosedAt = _cursor.isNull(_cursorIndexOfClosedAt) ? null : _cursor.getString(_cursorIndexOfClosedAt);
                        String _tmpMoneyCashBack = _cursor.isNull(_cursorIndexOfMoneyCashBack) ? null : _cursor.getString(_cursorIndexOfMoneyCashBack);
                        Long _tmpBonusesCashBack = _cursor.isNull(_cursorIndexOfBonusesCashBack) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfBonusesCashBack));
                        String _tmpComment = _cursor.isNull(_cursorIndexOfComment) ? null : _cursor.getString(_cursorIndexOfComment);
                        String _tmp = _cursor.isNull(_cursorIndexOfPromotions) ? null : _cursor.getString(_cursorIndexOfPromotions);
                        List<OrderPromotion> _tmpPromotions = OrderDaoImpl.this.promotionConverter.fromJson(_tmp);
                        OrderRate _tmpRate = (_cursor.isNull(_cursorIndexOfRateValue) && _cursor.isNull(_cursorIndexOfRateComment)) ? null : new OrderRate(_cursor.isNull(_cursorIndexOfRateValue) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRateValue)), _cursor.isNull(_cursorIndexOfRateComment) ? null : _cursor.getString(_cursorIndexOfRateComment));
                        if (_cursor.isNull(_cursorIndexOfShopId) && _cursor.isNull(_cursorIndexOfShopName) && _cursor.isNull(_cursorIndexOfShopAddress) && _cursor.isNull(_cursorIndexOfShopThumbLogoUrl)) {
                            orderShop = null;
                        } else {
                            orderShop = new OrderShop(_cursor.isNull(_cursorIndexOfShopId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShopId)), _cursor.isNull(_cursorIndexOfShopName) ? null : _cursor.getString(_cursorIndexOfShopName), _cursor.isNull(_cursorIndexOfShopAddress) ? null : _cursor.getString(_cursorIndexOfShopAddress), _cursor.isNull(_cursorIndexOfShopThumbLogoUrl) ? null : _cursor.getString(_cursorIndexOfShopThumbLogoUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfStaffId) && _cursor.isNull(_cursorIndexOfStaffFullName)) {
                            orderStaffMember = null;
                        } else {
                            orderStaffMember = new OrderStaffMember(_cursor.isNull(_cursorIndexOfStaffId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStaffId)), _cursor.isNull(_cursorIndexOfStaffFullName) ? null : _cursor.getString(_cursorIndexOfStaffFullName));
                        }
                        if (_cursor.isNull(_cursorIndexOfRsOrderId) && _cursor.isNull(_cursorIndexOfRsPriceInMoney) && _cursor.isNull(_cursorIndexOfRsPriceInBonuses) && _cursor.isNull(_cursorIndexOfRsChangeInBonuses) && _cursor.isNull(_cursorIndexOfRsChangeInMoney)) {
                            rsOrder = null;
                        } else {
                            rsOrder = new RsOrder(_cursor.isNull(_cursorIndexOfRsOrderId) ? null : _cursor.getString(_cursorIndexOfRsOrderId), _cursor.isNull(_cursorIndexOfRsPriceInMoney) ? null : _cursor.getString(_cursorIndexOfRsPriceInMoney), _cursor.isNull(_cursorIndexOfRsPriceInBonuses) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfRsPriceInBonuses)), _cursor.isNull(_cursorIndexOfRsChangeInBonuses) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRsChangeInBonuses)), _cursor.isNull(_cursorIndexOfRsChangeInMoney) ? null : _cursor.getString(_cursorIndexOfRsChangeInMoney));
                        }
                        if (_cursor.isNull(_cursorIndexOfReceiptTotalPriceInMoney) && _cursor.isNull(_cursorIndexOfReceiptTotalPriceInBonuses) && _cursor.isNull(_cursorIndexOfReceiptTotalPriceInBonusesMoney) && _cursor.isNull(_cursorIndexOfReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfReceiptDiscountTotalPrice) && _cursor.isNull(_cursorIndexOfReceiptTradeItems) && _cursor.isNull(_cursorIndexOfReceiptProductItems)) {
                            orderReceipt = null;
                        } else {
                            orderReceipt = new OrderReceipt(_cursor.isNull(_cursorIndexOfReceiptTotalPriceInMoney) ? null : _cursor.getString(_cursorIndexOfReceiptTotalPriceInMoney), _cursor.isNull(_cursorIndexOfReceiptTotalPriceInBonuses) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfReceiptTotalPriceInBonuses)), _cursor.isNull(_cursorIndexOfReceiptTotalPriceInBonusesMoney) ? null : _cursor.getString(_cursorIndexOfReceiptTotalPriceInBonusesMoney), _cursor.isNull(_cursorIndexOfReceiptTotalPrice) ? null : _cursor.getString(_cursorIndexOfReceiptTotalPrice), _cursor.isNull(_cursorIndexOfReceiptDiscountTotalPrice) ? null : _cursor.getString(_cursorIndexOfReceiptDiscountTotalPrice), OrderDaoImpl.this.tradeItemConverter.fromJson(_cursor.isNull(_cursorIndexOfReceiptTradeItems) ? null : _cursor.getString(_cursorIndexOfReceiptTradeItems)), OrderDaoImpl.this.productItemConverter.fromJson(_cursor.isNull(_cursorIndexOfReceiptProductItems) ? null : _cursor.getString(_cursorIndexOfReceiptProductItems)));
                        }
                        // As in observePages, index is not a constructor argument and has to be
                        // assigned after construction.
                        _result = new Order(_tmpId, _tmpOpenedAt, _tmpClosedAt, _tmpMoneyCashBack, _tmpBonusesCashBack, _tmpComment, _tmpRate, orderShop, orderStaffMember, rsOrder, orderReceipt, _tmpPromotions);
                        _result.index = _cursor.getInt(_cursorIndexOfIndex);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query returned to Room's pool whether the
                    // mapping succeeded or threw.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Reports whether an order with the given id exists; null when the query yields no value.
    @Override
    public Object deleteById(int id, Continuation<? super Boolean> continuation) {
        // EXISTS gives a single column holding 1 when a matching row is present and 0 otherwise.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM orders WHERE id = ?)", 1);
        _statement.bindLong(1, (long) id);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The result starts as null and stays null if the cursor has no row or the column
                // is NULL.
                Boolean _result = null;
                Cursor _cursor = DBUtil.query(OrderDaoImpl.this.database, _statement, false, null);
                try {
                    if (_cursor.moveToFirst()) {
                        // Column 0 is read by position because the EXISTS expression has no named
                        // column.
                        Integer _tmp = _cursor.isNull(0) ? null : Integer.valueOf(_cursor.getInt(0));
                        if (_tmp != null) {
                            // Any nonzero value counts as true. For example, 1 gives TRUE and 0
                            // gives FALSE.
                            _result = Boolean.valueOf(_tmp.intValue() != 0);
                        }
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The query is released after its single use, on both the success path and the
                    // failure path.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public PagingSource<Integer, Order> pagingSource() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM orders ORDER BY index_in_response ASC", 0);
        // An anonymous PagingFactory supplies the DataSource. asPagingSourceFactory wraps the
        // factory, invoke creates one PagingSource from it, and the raw cast adapts the result to
        // the declared PagingSource type.
        return (PagingSource) new PagingFactory() {
            @Override
            public DataSource create() {
                // Each create call builds a new OrderCursorMapper from this factory, the database,
                // the ordering query, two false flags and the table name "orders".
                return new OrderCursorMapper(this, OrderDaoImpl.this.database, _statement, false, false, "orders");
            }
        }.asPagingSourceFactory().invoke();
    }

    /**
     * Data source factory of pagingSource(); the cursor mapper reaches this DAO through dao.
     */
    public abstract class PagingFactory extends DataSource.Factory<Integer, Order> {
        /**
         * Set when the factory is built, so every factory holds its enclosing DAO and, through it,
         * the converters and database.
         */
        public final OrderDaoImpl dao = OrderDaoImpl.this;
    }
}
