/*
 * Maps each page of a Room LimitOffsetDataSource query into Booking objects. convertRows resolves
 * every column index once, then for each row reads nullable scalars and turns three integer flag
 * columns into nullable Booleans. It builds a BookingShop, with a nested BookingCity, from the
 * flat shop_ and shop_city_ columns. Each booking also gets its index_in_response value stored
 * after it is constructed.
 */
package app.chain.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import app.booking.Booking;
import app.cache.booking.BookingCity;
import app.cache.booking.BookingShop;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging source whose only custom work is the row mapping; query execution, paging and table
 * observation are handled by LimitOffsetDataSource.
 */
public class ReservationCursorMapper extends LimitOffsetDataSource<Booking> {
    /**
     * Passes the database, query, transaction flag, observer timing and table names on to the base
     * class.
     */
    public ReservationCursorMapper(BookingDaoImpl.PagingFactory factory, RoomDatabase database, RoomSQLiteQuery query, boolean inTransaction, boolean registerObserverImmediately, String... tables) {
        super(database, query, inTransaction, registerObserverImmediately, tables);
    }

    @Override
    public List<Booking> convertRows(Cursor paramCursor) {
        // Any column missing from the query's projection makes getColumnIndexOrThrow throw before
        // any row is read, so the whole page fails.
        int id = CursorUtil.getColumnIndexOrThrow(paramCursor, "id");
        int status = CursorUtil.getColumnIndexOrThrow(paramCursor, "status");
        int dateTimeFrom = CursorUtil.getColumnIndexOrThrow(paramCursor, "datetime_from");
        int dateTimeTo = CursorUtil.getColumnIndexOrThrow(paramCursor, "datetime_to");
        int tablesCount = CursorUtil.getColumnIndexOrThrow(paramCursor, "tables_count");
        // is_single_table, like the pre-order and smoking columns, is an integer column whose
        // value feeds a Boolean field.
        int tables = CursorUtil.getColumnIndexOrThrow(paramCursor, "is_single_table");
        int guestsCount = CursorUtil.getColumnIndexOrThrow(paramCursor, "guests_count");
        int childGuestsCount = CursorUtil.getColumnIndexOrThrow(paramCursor, "child_guests_count");
        int preOrder = CursorUtil.getColumnIndexOrThrow(paramCursor, "is_pre_order_exists");
        int smokingPlaceNeeds = CursorUtil.getColumnIndexOrThrow(paramCursor, "is_smoking_place_needs");
        int comment = CursorUtil.getColumnIndexOrThrow(paramCursor, "comment");
        int indexInResponse = CursorUtil.getColumnIndexOrThrow(paramCursor, "index_in_response");
        int shopId = CursorUtil.getColumnIndexOrThrow(paramCursor, "shop_id");
        int shopName = CursorUtil.getColumnIndexOrThrow(paramCursor, "shop_name");
        int shopAddress = CursorUtil.getColumnIndexOrThrow(paramCursor, "shop_address");
        int shopLogoUrl = CursorUtil.getColumnIndexOrThrow(paramCursor, "shop_thumb_logo_url");
        int shopCityId = CursorUtil.getColumnIndexOrThrow(paramCursor, "shop_city_id");
        int shopCityName = CursorUtil.getColumnIndexOrThrow(paramCursor, "shop_city_name");
        int shopCityTimezone = CursorUtil.getColumnIndexOrThrow(paramCursor, "shop_city_timezone");
        ArrayList<Booking> arrayList = new ArrayList(paramCursor.getCount());
        while (paramCursor.moveToNext()) {
            // id and index_in_response are read without null checks; the rest are boxed and become
            // null for NULL columns.
            int id1 = paramCursor.getInt(id);
            String status1 = paramCursor.isNull(status) ? null : paramCursor.getString(status);
            String dateTimeFrom1 = paramCursor.isNull(dateTimeFrom) ? null : paramCursor.getString(dateTimeFrom);
            String dateTimeTo1 = paramCursor.isNull(dateTimeTo) ? null : paramCursor.getString(dateTimeTo);
            Integer tablesCount1 = paramCursor.isNull(tablesCount) ? null : Integer.valueOf(paramCursor.getInt(tablesCount));
            Integer tables1 = paramCursor.isNull(tables) ? null : Integer.valueOf(paramCursor.getInt(tables));
            // Integer flags become tri-state Booleans: NULL stays null, 0 becomes false, and any
            // other value, such as 2 or -1, becomes true.
            Boolean singleTable = tables1 == null ? null : Boolean.valueOf(tables1.intValue() != 0);
            Boolean bool1;
            Integer guestsCount1 = paramCursor.isNull(guestsCount) ? null : Integer.valueOf(paramCursor.getInt(guestsCount));
            Integer childGuestsCount1 = paramCursor.isNull(childGuestsCount) ? null : Integer.valueOf(paramCursor.getInt(childGuestsCount));
            Integer preOrder1 = paramCursor.isNull(preOrder) ? null : Integer.valueOf(paramCursor.getInt(preOrder));
            // bool1 carries the pre-order flag, with the same null, zero and non-zero mapping
            // written out as explicit branches.
            if (preOrder1 == null) {
                bool1 = null;
            } else {
                boolean preOrderExists;
                if (preOrder1.intValue() != 0) {
                    preOrderExists = true;
                } else {
                    preOrderExists = false;
                }
                bool1 = preOrderExists;
            }
            Integer smokingPlaceNeeds1 = paramCursor.isNull(smokingPlaceNeeds) ? null : Integer.valueOf(paramCursor.getInt(smokingPlaceNeeds));
            Boolean smokingPlace;
            if (smokingPlaceNeeds1 == null) {
                smokingPlace = null;
            } else {
                smokingPlace = Boolean.valueOf(smokingPlaceNeeds1.intValue() != 0);
            }
            String comment1 = paramCursor.isNull(comment) ? null : paramCursor.getString(comment);
            BookingShop shop;
            // The shop is null only when all seven shop and city columns are NULL; for example, a
            // row with only shop_city_name set yields a BookingShop with null id, name, address
            // and logo but a non-null city.
            if (paramCursor.isNull(shopId) && paramCursor.isNull(shopName)
                    && paramCursor.isNull(shopAddress) && paramCursor.isNull(shopLogoUrl)
                    && paramCursor.isNull(shopCityId) && paramCursor.isNull(shopCityName)
                    && paramCursor.isNull(shopCityTimezone)) {
                shop = null;
            } else {
                BookingCity city;
                Integer shopId1 = paramCursor.isNull(shopId) ? null : Integer.valueOf(paramCursor.getInt(shopId));
                String shopName1 = paramCursor.isNull(shopName) ? null : paramCursor.getString(shopName);
                String shopAddress1 = paramCursor.isNull(shopAddress) ? null : paramCursor.getString(shopAddress);
                String shopLogoUrl1 = paramCursor.isNull(shopLogoUrl) ? null : paramCursor.getString(shopLogoUrl);
                // The city nests inside the shop and follows the same rule over its own three
                // columns, so a shop whose city columns are all NULL gets a null city.
                if (paramCursor.isNull(shopCityId) && paramCursor.isNull(shopCityName) && paramCursor.isNull(shopCityTimezone)) {
                    city = null;
                } else {
                    Integer id2;
                    if (paramCursor.isNull(shopCityId)) {
                        id2 = null;
                    } else {
                        id2 = Integer.valueOf(paramCursor.getInt(shopCityId));
                    }
                    String cityName;
                    if (paramCursor.isNull(shopCityName)) {
                        cityName = null;
                    } else {
                        cityName = paramCursor.getString(shopCityName);
                    }
                    String timezone;
                    if (paramCursor.isNull(shopCityTimezone)) {
                        timezone = null;
                    } else {
                        timezone = paramCursor.getString(shopCityTimezone);
                    }
                    city = new BookingCity(id2, cityName, timezone);
                }
                // The BookingShop constructor takes the city between the name and the address.
                shop = new BookingShop(shopId1, shopName1, city, shopAddress1, shopLogoUrl1);
            }
            // The three converted flags go in as singleTable, bool1 for pre-order and
            // smokingPlace, in that order.
            Booking booking = new Booking(id1, status1, dateTimeFrom1, dateTimeTo1, tablesCount1, singleTable, guestsCount1, childGuestsCount1, bool1, smokingPlace, comment1, shop);
            // The response index is assigned to cachedIndex after construction because it is not a
            // constructor parameter.
            booking.cachedIndex = paramCursor.getInt(indexInResponse);
            arrayList.add(booking);
        }
        return arrayList;
    }
}
