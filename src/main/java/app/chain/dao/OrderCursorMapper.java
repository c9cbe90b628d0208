/*
 * Turns each page of a Room LimitOffsetDataSource query into Order objects. The base class runs
 * the query and hands the cursor to convertRows, which resolves every column index once. It then
 * walks the rows, building each Order from flat columns plus nested rate, shop, staff, rs order
 * and receipt objects. JSON-text columns for promotions, trade items and product items become
 * lists through converters reached via the owning factory's DAO. The row's response index is set
 * on each order after it is built, outside the constructor.
 */
package app.chain.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import app.model.order.OrderShop;
import app.model.order.OrderStaffMember;
import app.model.order.RsOrder;
import app.model.order.promotion.OrderPromotion;
import app.model.order.rate.OrderRate;
import app.model.order.receipt.OrderReceipt;
import app.model.order.receipt.trade.OrderTradeItem;
import app.order.Order;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging source whose only custom step is the row-to-Order mapping; loading, counting and table
 * invalidation come from LimitOffsetDataSource.
 */
public class OrderCursorMapper extends LimitOffsetDataSource<Order> {
    // Owning factory; gives access to the DAO's type converters.
    public final OrderDaoImpl.PagingFactory factory;

    /**
     * Forwards the query, transaction flag, observer timing and table names to the base class, and
     * keeps the factory so convertRows can reach the converters; a null factory only fails once a
     * row is converted, at the promotions step.
     */
    public OrderCursorMapper(OrderDaoImpl.PagingFactory factory, RoomDatabase database, RoomSQLiteQuery query, boolean inTransaction, boolean registerObserverImmediately, String... tables) {
        super(database, query, inTransaction, registerObserverImmediately, tables);
        this.factory = factory;
    }

    /**
     * Relies on the cursor starting before its first row, since iteration uses moveToNext only; it
     * returns one Order per row, or an empty list for an empty page.
     */
    @Override
    public List<Order> convertRows(Cursor paramCursor) {
        // Column indexes are looked up by name once per page rather than per row;
        // getColumnIndexOrThrow throws if the query's projection lacks any of these names, so
        // every listed column must be selected even if it is always NULL.
        int id = CursorUtil.getColumnIndexOrThrow(paramCursor, "id");
        int openedAt = CursorUtil.getColumnIndexOrThrow(paramCursor, "opened_at");
        int closedAt = CursorUtil.getColumnIndexOrThrow(paramCursor, "closed_at");
        int moneyCashBack = CursorUtil.getColumnIndexOrThrow(paramCursor, "money_cash_back");
        int bonusesCashBack = CursorUtil.getColumnIndexOrThrow(paramCursor, "bonuses_cash_back");
        int comment = CursorUtil.getColumnIndexOrThrow(paramCursor, "comment");
        int promotions = CursorUtil.getColumnIndexOrThrow(paramCursor, "promotions");
        int indexInResponse = CursorUtil.getColumnIndexOrThrow(paramCursor, "index_in_response");
        int rateValue = CursorUtil.getColumnIndexOrThrow(paramCursor, "rate_value");
        int rateComment = CursorUtil.getColumnIndexOrThrow(paramCursor, "rate_comment");
        int shopId = CursorUtil.getColumnIndexOrThrow(paramCursor, "shop_id");
        int shopName = CursorUtil.getColumnIndexOrThrow(paramCursor, "shop_name");
        int shopAddress = CursorUtil.getColumnIndexOrThrow(paramCursor, "shop_address");
        int shopThumbLogoUrl = CursorUtil.getColumnIndexOrThrow(paramCursor, "shop_thumb_logo_url");
        int staffId = CursorUtil.getColumnIndexOrThrow(paramCursor, "staff_id");
        int staffFullName = CursorUtil.getColumnIndexOrThrow(paramCursor, "staff_full_name");
        int rsOrderId = CursorUtil.getColumnIndexOrThrow(paramCursor, "rs_order_id");
        int rsPriceInMoney = CursorUtil.getColumnIndexOrThrow(paramCursor, "rs_price_in_money");
        int rsPriceInBonuses = CursorUtil.getColumnIndexOrThrow(paramCursor, "rs_price_in_bonuses");
        int rsChangeInBonuses = CursorUtil.getColumnIndexOrThrow(paramCursor, "rs_change_in_bonuses");
        int rsChangeInMoney = CursorUtil.getColumnIndexOrThrow(paramCursor, "rs_change_in_money");
        int receiptTotalPriceInMoney = CursorUtil.getColumnIndexOrThrow(paramCursor, "receipt_total_price_in_money");
        int receiptTotalPriceInBonuses = CursorUtil.getColumnIndexOrThrow(paramCursor, "receipt_total_price_in_bonuses");
        int receiptTotalPriceInBonusesMoney = CursorUtil.getColumnIndexOrThrow(paramCursor, "receipt_total_price_in_bonuses_money");
        int receiptTotalPrice = CursorUtil.getColumnIndexOrThrow(paramCursor, "receipt_total_price");
        int receiptDiscountTotalPrice = CursorUtil.getColumnIndexOrThrow(paramCursor, "receipt_discount_total_price");
        int receiptOrderTradeItems = CursorUtil.getColumnIndexOrThrow(paramCursor, "receipt_order_trade_items");
        int receiptOrderProductItems = CursorUtil.getColumnIndexOrThrow(paramCursor, "receipt_order_product_items");
        // Pre-sized to the cursor's row count, which is exactly the number of orders the loop
        // adds.
        ArrayList<Order> arrayList = new ArrayList(paramCursor.getCount());
        while (paramCursor.moveToNext()) {
            // id and index_in_response are read without null checks, so they are treated as
            // non-null columns; every other scalar is boxed and stays null when its column is
            // NULL.
            int id1 = paramCursor.getInt(id);
            String openedAt1 = paramCursor.isNull(openedAt) ? null : paramCursor.getString(openedAt);
            String closedAt1 = paramCursor.isNull(closedAt) ? null : paramCursor.getString(closedAt);
            String moneyCashBack1 = paramCursor.isNull(moneyCashBack) ? null : paramCursor.getString(moneyCashBack);
            // Cash back is split by type: the money amount is kept as text, while the bonuses
            // amount is read as a Long.
            Long bonusesCashBack1 = paramCursor.isNull(bonusesCashBack) ? null : Long.valueOf(paramCursor.getLong(bonusesCashBack));
            String comment1 = paramCursor.isNull(comment) ? null : paramCursor.getString(comment);
            String promotions1 = paramCursor.isNull(promotions) ? null : paramCursor.getString(promotions);
            // The raw promotions text, null when the column is NULL, is passed to the DAO's
            // promotion converter, which yields the order's promotion list.
            List<OrderPromotion> promotionList = factory.dao.promotionConverter.fromJson(promotions1);
            OrderRate rate;
            // Nested objects follow one rule: a sub-object is null only when every one of its
            // columns is NULL, and otherwise it is built with each missing field null; e.g.
            // rate_value 4 with rate_comment NULL gives OrderRate(4, null), while both NULL gives
            // no rate.
            if (paramCursor.isNull(rateValue) && paramCursor.isNull(rateComment)) {
                rate = null;
            } else {
                Integer rateValue1 = paramCursor.isNull(rateValue) ? null : Integer.valueOf(paramCursor.getInt(rateValue));
                String rateComment1 = paramCursor.isNull(rateComment) ? null : paramCursor.getString(rateComment);
                rate = new OrderRate(rateValue1, rateComment1);
            }
            OrderShop shop;
            // The shop is absent only when all four shop columns are NULL; a row with only
            // shop_name set still yields an OrderShop with null id, address and logo.
            if (paramCursor.isNull(shopId) && paramCursor.isNull(shopName) && paramCursor.isNull(shopAddress) &&
                    paramCursor.isNull(shopThumbLogoUrl)) {
                shop = null;
            } else {
                Integer shopId1 = paramCursor.isNull(shopId) ? null : Integer.valueOf(paramCursor.getInt(shopId));
                String shopName1 = paramCursor.isNull(shopName) ? null : paramCursor.getString(shopName);
                String shopAddress1 = paramCursor.isNull(shopAddress) ? null : paramCursor.getString(shopAddress);
                String shopThumbLogoUrl1 = paramCursor.isNull(shopThumbLogoUrl) ? null : paramCursor.getString(shopThumbLogoUrl);
                shop = new OrderShop(shopId1, shopName1, shopAddress1, shopThumbLogoUrl1);
            }
            OrderStaffMember staffMember;
            // The staff member follows the same rule over staff_id and staff_full_name.
            if (paramCursor.isNull(staffId) && paramCursor.isNull(staffFullName)) {
                staffMember = null;
            } else {
                Integer staffId1 = paramCursor.isNull(staffId) ? null : Integer.valueOf(paramCursor.getInt(staffId));
                String fullname = paramCursor.isNull(staffFullName) ? null : paramCursor.getString(staffFullName);
                staffMember = new OrderStaffMember(staffId1, fullname);
            }
            RsOrder rsOrder;
            // All five rs_ columns must be NULL to leave rsOrder null; the order id and the money
            // values are text, the price in bonuses is a Long and the change in bonuses an
            // Integer.
            if (paramCursor.isNull(rsOrderId) && paramCursor.isNull(rsPriceInMoney) && paramCursor.isNull(
                    rsPriceInBonuses) && paramCursor.isNull(rsChangeInBonuses) && paramCursor.isNull(
                    rsChangeInMoney)) {
                rsOrder = null;
            } else {
                String rsOrderId1 = paramCursor.isNull(rsOrderId) ? null : paramCursor.getString(rsOrderId);
                String rsPriceInMoney1 = paramCursor.isNull(rsPriceInMoney) ? null : paramCursor.getString(rsPriceInMoney);
                Long rsPriceInBonuses1 = paramCursor.isNull(rsPriceInBonuses) ? null : Long.valueOf(paramCursor.getLong(rsPriceInBonuses));
                Integer rsChangeInBonuses1 = paramCursor.isNull(rsChangeInBonuses) ? null : Integer.valueOf(paramCursor.getInt(rsChangeInBonuses));
                String rsChangeInMoney1 = paramCursor.isNull(rsChangeInMoney) ? null : paramCursor.getString(rsChangeInMoney);
                rsOrder = new RsOrder(rsOrderId1, rsPriceInMoney1, rsPriceInBonuses1, rsChangeInBonuses1, rsChangeInMoney1);
            }
            OrderReceipt receipt;
            // The receipt is null only when all seven receipt columns, both item-list columns
            // included, are NULL; a row with just a total price still produces a receipt whose
            // other fields are null and whose item lists come from converting null text.
            if (paramCursor.isNull(receiptTotalPriceInMoney) && paramCursor.isNull(receiptTotalPriceInBonuses) &&
                    paramCursor.isNull(receiptTotalPriceInBonusesMoney) && paramCursor.isNull(receiptTotalPrice) &&
                    paramCursor.isNull(receiptDiscountTotalPrice) && paramCursor.isNull(receiptOrderTradeItems) &&
                    paramCursor.isNull(receiptOrderProductItems)) {
                receipt = null;
            } else {
                String totalPriceInMoney;
                if (paramCursor.isNull(receiptTotalPriceInMoney)) {
                    totalPriceInMoney = null;
                } else {
                    totalPriceInMoney = paramCursor.getString(receiptTotalPriceInMoney);
                }
                Long totalPriceInBonuses = paramCursor.isNull(receiptTotalPriceInBonuses) ? null : Long.valueOf(paramCursor.getLong(receiptTotalPriceInBonuses));
                String totalPriceInBonusesMoney = paramCursor.isNull(receiptTotalPriceInBonusesMoney) ? null : paramCursor.getString(receiptTotalPriceInBonusesMoney);
                String totalPrice;
                if (paramCursor.isNull(receiptTotalPrice)) {
                    totalPrice = null;
                } else {
                    totalPrice = paramCursor.getString(receiptTotalPrice);
                }
                String discountTotalPrice;
                if (paramCursor.isNull(receiptDiscountTotalPrice)) {
                    discountTotalPrice = null;
                } else {
                    discountTotalPrice = paramCursor.getString(receiptDiscountTotalPrice);
                }
                // items holds the trade-item text first and is then reused for the product-item
                // text, so the trade items must be converted before the variable is overwritten
                // below.
                String items;
                if (paramCursor.isNull(receiptOrderTradeItems)) {
                    items = null;
                } else {
                    items = paramCursor.getString(receiptOrderTradeItems);
                }
                List<OrderTradeItem> tradeItems = factory.dao.tradeItemConverter.fromJson(items);
                if (paramCursor.isNull(receiptOrderProductItems)) {
                    items = null;
                } else {
                    items = paramCursor.getString(receiptOrderProductItems);
                }
                // The product-item text is converted inline while the receipt is built, through
                // the DAO's product item converter.
                receipt = new OrderReceipt(totalPriceInMoney, totalPriceInBonuses, totalPriceInBonusesMoney, totalPrice, discountTotalPrice, tradeItems, factory.dao.productItemConverter.fromJson(items));
            }
            // Any nested value may be null here; the Order takes them by position, so a change to
            // its constructor's parameter order needs a matching change in this call.
            Order order = new Order(id1, openedAt1, closedAt1, moneyCashBack1, bonusesCashBack1, comment1, rate, shop, staffMember, rsOrder, receipt, promotionList);
            // The response index is not a constructor argument, so it is assigned afterwards,
            // keeping the row's index_in_response value on the order.
            order.index = paramCursor.getInt(indexInResponse);
            arrayList.add(order);
        }
        return arrayList;
    }
}
