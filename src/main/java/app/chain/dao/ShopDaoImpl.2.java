/*
 * Reads one row of the shops table by numeric id and rebuilds it as a Shop object, running the
 * read as a suspending Room query. findGuestById binds the id into a single-row SELECT and hands a
 * Callable to CoroutinesRoom.execute; the Callable opens a cursor, looks up the position of each
 * of the 72 named columns, then reads the first row if there is one. Flat columns are regrouped
 * into nested objects (location, contacts, permissions with payment, delivery and reservation
 * sub-objects, booking parameters, pre-order parameters), and each group becomes null when every
 * column it covers is null. JSON and enum columns go through converter helpers reached by static
 * accessors that take ShopDaoImpl.this, and the cursor and query are closed and released in a
 * finally block whatever happens.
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
import app.data.converters.preorder.enums.PreOrderOperatorCallbackConverter;
import app.data.converters.preorder.enums.PreOrderPaymentMethodConverter;
import app.data.converters.preorder.offers.OfferBannerListConverter;
import app.data.converters.preorder.offers.OfferGroupListConverter;
import app.data.converters.preorder.rules.OfferRuleListConverter;
import app.booking2.BookingParams;
import app.booking2.Contacts;
import app.booking2.ShopIcon;
import app.booking2.ShopLocation;
import app.booking2.ShopPreOrderParams;
import shop.preorder.ShopPermissions;
import shop.preorder.model.ShopPreOrderDeliveryOption;
import shop.preorder.model.ShopPreOrderDeliveryOptions;
import shop.preorder.model.ShopPreOrderDeliveryPrice;
import shop.preorder.model.ShopPreOrderPaymentOption;
import shop.preorder.model.ShopPreOrderPaymentOptions;
import shop.preorder.model.ShopPreOrderSchedule;
import app.shop.reservation.ShopReservationConfiguration;
import app.shop.reservation.ShopReservationWorkSchedule;
import app.cart.Shop;
import app.core.common.data.local.db.entities.shop.ShopEntity;
import kotlin.coroutines.Continuation;
import java.util.List;
import java.util.concurrent.Callable;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

/**
 * Holds the database and the converter instances for the shop query; the anonymous Callable below
 * reaches them through ShopDaoImpl.this, so it keeps the DAO alive until the query finishes.
 */
public final class ShopDaoImpl implements TableDao {
    /**
     * Each converter is created once, when the DAO is constructed, and is kept for the DAO's
     * lifetime; the query code calls the helpers it needs through the static get...Converter
     * accessors instead of naming these fields.
     */
    public final StringListConverter stringListConverter = new StringListConverter();
    public final OfferBannerListConverter priceListConverter = new OfferBannerListConverter();
    public final OfferGroupListConverter shopMapper = new OfferGroupListConverter();
    public final OfferRuleListConverter reservationScheduleConverter = new OfferRuleListConverter();
    public final PreOrderPaymentMethodConverter paymentMethodConverter = new PreOrderPaymentMethodConverter();
    public final PreOrderOperatorCallbackConverter operatorCallbackConverter = new PreOrderOperatorCallbackConverter();
    /**
     * Database passed to CoroutinesRoom.execute, which schedules the read; the cursor itself is
     * opened on the database that ShopDaoImpl.getDatabase returns.
     */
    public final RoomDatabase database;
    public final d.y.h_2<ShopEntity> shopEntityAdapter;
    public final d.y.r statement;

    /**
     * Suspending lookup of one shop by id. It returns Object because of the Kotlin continuation
     * convention: CoroutinesRoom.execute either returns the Shop at once or returns a suspension
     * marker and later resumes the continuation with the Shop. The resumed value is null when no
     * row has this id.
     */
    @Override
    public Object findGuestById(int guestId, Continuation<? super Shop> continuation) {
        // The argument count 1 matches the single ? placeholder, and LIMIT 1 caps the result at
        // one row even if several rows shared an id.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM shops WHERE id = ? LIMIT 1", 1);
        // Bind indexes are 1-based, so 1 is the only placeholder; the int id is widened to long
        // for SQLite.
        query.bindLong(1, guestId);
        // The same signal is given to CoroutinesRoom.execute and to DBUtil.query below, so
        // cancelling through it can stop the query while it runs.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // The false argument runs the read outside a transaction. The Callable's return value
        // becomes the coroutine's result, and any exception thrown inside call() reaches the
        // caller through the continuation.
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<Shop>() {
            @Override
            public Shop call() {
                // The cursor runs the acquired query with the shared cancellation signal.
                // Everything after this line sits inside try so that the finally block closes the
                // cursor on every path.
                Cursor cursor = DBUtil.query(ShopDaoImpl.getDatabase(ShopDaoImpl.this), query, false, cancellationSignal);
                Shop shop;
                try {
                    // Each column name is passed to R$layout.i once, before any row is read, and
                    // the result is used below as that column's cursor position. Reads therefore
                    // go by name and do not depend on the column order that SELECT * produces.
                    int columnIndex = R$layout.i(cursor, "id");
                    int columnIndex2 = R$layout.i(cursor, "name");
                    int columnIndex3 = R$layout.i(cursor, "about");
                    int columnIndex4 = R$layout.i(cursor, "address");
                    int columnIndex5 = R$layout.i(cursor, "schedule");
                    int columnIndex6 = R$layout.i(cursor, "is_pending");
                    int columnIndex7 = R$layout.i(cursor, "thumb_logo_url");
                    int columnIndex8 = R$layout.i(cursor, "thumb_photo_url");
                    int columnIndex9 = R$layout.i(cursor, "thumb_photo_urls");
                    int columnIndex10 = R$layout.i(cursor, "services");
                    int columnIndex11 = R$layout.i(cursor, "distance");
                    int columnIndex12 = R$layout.i(cursor, "is_current");
                    int columnIndex13 = R$layout.i(cursor, "index_in_response");
                    int columnIndex14 = R$layout.i(cursor, "location_lat");
                    int columnIndex15 = R$layout.i(cursor, "location_lng");
                    int columnIndex16 = R$layout.i(cursor, "contact_phone");
                    int columnIndex17 = R$layout.i(cursor, "contact_home_page_url");
                    int columnIndex18 = R$layout.i(cursor, "contact_facebook_page_url");
                    int columnIndex19 = R$layout.i(cursor, "contact_instagram_page_url");
                    int columnIndex20 = R$layout.i(cursor, "permission_cash_back");
                    int columnIndex21 = R$layout.i(cursor, "permission_is_booking_allowed");
                    int columnIndex22 = R$layout.i(cursor, "permission_is_pre_order_allowed");
                    int columnIndex23 = R$layout.i(cursor, "permission_is_delivery_allowed");
                    int columnIndex24 = R$layout.i(cursor, "permission_is_takeaway_allowed");
                    int columnIndex25 = R$layout.i(cursor, "permission_is_in_place_allowed");
                    int columnIndex26 = R$layout.i(cursor, "permission_is_online_payment_available");
                    int columnIndex27 = R$layout.i(cursor, "permission_pre_order_delivery_minimal_amount");
                    int columnIndex28 = R$layout.i(cursor, "permission_pre_order_delivery_possible_prices");
                    int columnIndex29 = R$layout.i(cursor, "permission_pre_order_available_work_schedule");
                    int columnIndex30 = R$layout.i(cursor, "permission_reservation_work_schedule");
                    int columnIndex31 = R$layout.i(cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
                    int columnIndex32 = R$layout.i(cursor, "permission_pre_order_payment_options_option_in_place_by_card");
                    int columnIndex33 = R$layout.i(cursor, "permission_pre_order_payment_options_option_in_place_online");
                    int columnIndex34 = R$layout.i(cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
                    int columnIndex35 = R$layout.i(cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
                    int columnIndex36 = R$layout.i(cursor, "permission_pre_order_payment_options_option_in_delivery_online");
                    int columnIndex37 = R$layout.i(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
                    int columnIndex38 = R$layout.i(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
                    int columnIndex39 = R$layout.i(cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
                    // The three expected-readiness columns map one-to-one to the three delivery
                    // sub-options built further down.
                    int columnIndex40 = R$layout.i(cursor, "permission_pre_order_delivery_options_option_time_in_place_expected_readiness");
                    int columnIndex41 = R$layout.i(cursor, "permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness");
                    int columnIndex42 = R$layout.i(cursor, "permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness");
                    int columnIndex43 = R$layout.i(cursor, "permission_reservation_configuration_min_guests_count");
                    int columnIndex44 = R$layout.i(cursor, "permission_reservation_configuration_max_guests_count");
                    int columnIndex45 = R$layout.i(cursor, "permission_reservation_configuration_min_reservation_time");
                    int columnIndex46 = R$layout.i(cursor, "permission_reservation_configuration_fully_reserved");
                    // Columns 47 to 55 feed BookingParams and columns 56 to 72 feed
                    // ShopPreOrderParams; both objects are attached to the Shop through setters
                    // after it is constructed, not through its constructor.
                    int columnIndex47 = R$layout.i(cursor, "booking_param_date");
                    int columnIndex48 = R$layout.i(cursor, "booking_param_time_from");
                    int columnIndex49 = R$layout.i(cursor, "booking_param_time_to");
                    int columnIndex50 = R$layout.i(cursor, "booking_param_reserve_one_table");
                    int columnIndex51 = R$layout.i(cursor, "booking_param_guests_count");
                    int columnIndex52 = R$layout.i(cursor, "booking_param_child_guests_count");
                    int columnIndex53 = R$layout.i(cursor, "booking_param_pre_order_flag");
                    int columnIndex54 = R$layout.i(cursor, "booking_param_smoking_place_flag");
                    int columnIndex55 = R$layout.i(cursor, "booking_param_comment");
                    int columnIndex56 = R$layout.i(cursor, "pre_order_param_date");
                    int columnIndex57 = R$layout.i(cursor, "pre_order_param_time");
                    int columnIndex58 = R$layout.i(cursor, "pre_order_param_comment");
                    int columnIndex59 = R$layout.i(cursor, "pre_order_param_delivery_type");
                    int columnIndex60 = R$layout.i(cursor, "pre_order_param_street_name");
                    int columnIndex61 = R$layout.i(cursor, "pre_order_param_house_number");
                    int columnIndex62 = R$layout.i(cursor, "pre_order_param_house_entrance");
                    int columnIndex63 = R$layout.i(cursor, "pre_order_param_intercom_code");
                    int columnIndex64 = R$layout.i(cursor, "pre_order_param_floor_number");
                    int columnIndex65 = R$layout.i(cursor, "pre_order_param_office_number");
                    int columnIndex66 = R$layout.i(cursor, "pre_order_param_table_number");
                    int columnIndex67 = R$layout.i(cursor, "pre_order_param_persons_count");
                    int columnIndex68 = R$layout.i(cursor, "pre_order_param_payment_method");
                    int columnIndex69 = R$layout.i(cursor, "pre_order_param_use_bonuses");
                    int columnIndex70 = R$layout.i(cursor, "pre_order_param_bonuses_amount");
                    int columnIndex71 = R$layout.i(cursor, "pre_order_param_payment_banknote");
                    int columnIndex72 = R$layout.i(cursor, "pre_order_param_operator_callback");
                    // When no row matches, moveToFirst returns false, nothing is read and the
                    // method yields null instead of throwing.
                    if (cursor.moveToFirst()) {
                        // The id is read as a plain int with no null check, unlike the nullable
                        // columns that follow.
                        int int1 = cursor.getInt(columnIndex);
                        String string = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        String string2 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                        String string3 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                        String string4 = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                        // Boolean columns are stored as integers and read in two steps: NULL stays
                        // null, 0 becomes false and any other value becomes true. For example,
                        // is_pending = 2 gives Boolean.TRUE, and NULL gives null.
                        Integer valueOf = cursor.isNull(columnIndex6) ? null : Integer.valueOf(cursor.getInt(columnIndex6));
                        Boolean valueOf2 = valueOf != null ? Boolean.valueOf(valueOf.intValue() != 0) : null;
                        String string5 = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
                        String string6 = cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8);
                        String string7 = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
                        // The thumb_photo_urls text is passed to the split helper even when it is
                        // null, and the helper's result is the list handed to the Shop.
                        List<String> list = ShopDaoImpl.getListConverter(ShopDaoImpl.this).split(string7);
                        String string8 = cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10);
                        // The services column holds JSON text that the converter turns into a
                        // List<ShopIcon>; a null column value is passed to the converter
                        // unchanged.
                        List<ShopIcon> fromJson = ShopDaoImpl.getContactPhoneConverter(ShopDaoImpl.this).fromJson(string8);
                        // distance is read as text, not as a number, and is passed as the Shop's
                        // last constructor argument.
                        String string9 = cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11);
                        // An embedded object is left null when all of its columns are null.
                        ShopLocation shopLocation;
                        // Latitude and longitude are read as strings. A single non-null coordinate
                        // is enough to create the object, for example lat set and lng NULL gives a
                        // ShopLocation whose lng is null.
                        if (cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15)) {
                            shopLocation = null;
                        } else {
                            String string10 = cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14);
                            String string11 = cursor.isNull(columnIndex15) ? null : cursor.getString(columnIndex15);
                            shopLocation = new ShopLocation(string10, string11);
                        }
                        Contacts contacts;
                        // Contacts covers four columns: phone, home page, Facebook page and
                        // Instagram page. It is built as soon as any one of them has a value.
                        if (cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19)) {
                            contacts = null;
                        } else {
                            String string10 = cursor.isNull(columnIndex16) ? null : cursor.getString(columnIndex16);
                            String string11 = cursor.isNull(columnIndex17) ? null : cursor.getString(columnIndex17);
                            String string12 = cursor.isNull(columnIndex18) ? null : cursor.getString(columnIndex18);
                            String string13 = cursor.isNull(columnIndex19) ? null : cursor.getString(columnIndex19);
                            contacts = new Contacts(string10, string11, string12, string13);
                        }
                        ShopPermissions shopPermissions;
                        // The permissions group covers all 27 columns from 20 to 46, including
                        // those of its nested payment, delivery and reservation objects. A row
                        // where only fully_reserved is set still yields a ShopPermissions, with
                        // null in every other field.
                        if (cursor.isNull(columnIndex20) && cursor.isNull(columnIndex21) && cursor.isNull(columnIndex22)
                                && cursor.isNull(columnIndex23) && cursor.isNull(columnIndex24) && cursor.isNull(columnIndex25)
                                && cursor.isNull(columnIndex26) && cursor.isNull(columnIndex27) && cursor.isNull(columnIndex28)
                                && cursor.isNull(columnIndex29) && cursor.isNull(columnIndex30) && cursor.isNull(columnIndex31)
                                && cursor.isNull(columnIndex32) && cursor.isNull(columnIndex33) && cursor.isNull(columnIndex34)
                                && cursor.isNull(columnIndex35) && cursor.isNull(columnIndex36) && cursor.isNull(columnIndex37)
                                && cursor.isNull(columnIndex38) && cursor.isNull(columnIndex39) && cursor.isNull(columnIndex40)
                                && cursor.isNull(columnIndex41) && cursor.isNull(columnIndex42) && cursor.isNull(columnIndex43)
                                && cursor.isNull(columnIndex44) && cursor.isNull(columnIndex45) && cursor.isNull(columnIndex46)) {
                            shopPermissions = null;
                        } else {
                            // cash_back stays an Integer and is not converted to a Boolean, while
                            // the five is_*_allowed flags and the online-payment flag below are.
                            Integer valueOf3 = cursor.isNull(columnIndex20) ? null : Integer.valueOf(cursor.getInt(columnIndex20));
                            Integer valueOf4 = cursor.isNull(columnIndex21) ? null : Integer.valueOf(cursor.getInt(columnIndex21));
                            Boolean valueOf5 = valueOf4 != null ? Boolean.valueOf(valueOf4.intValue() != 0) : null;
                            Integer valueOf6 = cursor.isNull(columnIndex22) ? null : Integer.valueOf(cursor.getInt(columnIndex22));
                            Boolean valueOf7 = valueOf6 != null ? Boolean.valueOf(valueOf6.intValue() != 0) : null;
                            Integer valueOf8 = cursor.isNull(columnIndex23) ? null : Integer.valueOf(cursor.getInt(columnIndex23));
                            Boolean valueOf9 = valueOf8 != null ? Boolean.valueOf(valueOf8.intValue() != 0) : null;
                            Integer valueOf10 = cursor.isNull(columnIndex24) ? null : Integer.valueOf(cursor.getInt(columnIndex24));
                            Boolean valueOf11 = valueOf10 != null ? Boolean.valueOf(valueOf10.intValue() != 0) : null;
                            Integer valueOf12 = cursor.isNull(columnIndex25) ? null : Integer.valueOf(cursor.getInt(columnIndex25));
                            Boolean valueOf13 = valueOf12 != null ? Boolean.valueOf(valueOf12.intValue() != 0) : null;
                            Integer valueOf14 = cursor.isNull(columnIndex26) ? null : Integer.valueOf(cursor.getInt(columnIndex26));
                            Boolean valueOf15 = valueOf14 != null ? Boolean.valueOf(valueOf14.intValue() != 0) : null;
                            // The minimal delivery amount is kept as text and goes into
                            // ShopPermissions without parsing.
                            String string13 = cursor.isNull(columnIndex27) ? null : cursor.getString(columnIndex27);
                            String string14 = cursor.isNull(columnIndex28) ? null : cursor.getString(columnIndex28);
                            // The three JSON list columns (possible delivery prices, pre-order
                            // work schedule and reservation work schedule) are each decoded by
                            // their own converter helper, and a null column is passed through
                            // unchanged.
                            List<ShopPreOrderDeliveryPrice> fromJson2 = ShopDaoImpl.getHomePageUrlConverter(ShopDaoImpl.this).fromJson(string14);
                            String string15 = cursor.isNull(columnIndex29) ? null : cursor.getString(columnIndex29);
                            List<ShopPreOrderSchedule> fromJson3 = ShopDaoImpl.getFacebookUrlConverter(ShopDaoImpl.this).fromJson(string15);
                            String string16 = cursor.isNull(columnIndex30) ? null : cursor.getString(columnIndex30);
                            List<ShopReservationWorkSchedule> fromJson4 = ShopDaoImpl.getInstagramUrlConverter(ShopDaoImpl.this).fromJson(string16);
                            ShopPreOrderPaymentOptions shopPreOrderPaymentOptions;
                            // Nine payment columns form three groups of three, for in place,
                            // delivery and takeaway. The outer object is null only when all nine
                            // are null, and each inner option is null only when its own three are
                            // null. For example, only in_delivery_by_card = 1 gives options (null,
                            // (null, true, null), null).
                            if (cursor.isNull(columnIndex31) && cursor.isNull(columnIndex32) && cursor.isNull(columnIndex33)
                                    && cursor.isNull(columnIndex34) && cursor.isNull(columnIndex35) && cursor.isNull(columnIndex36)
                                    && cursor.isNull(columnIndex37) && cursor.isNull(columnIndex38) && cursor.isNull(columnIndex39)) {
                                shopPreOrderPaymentOptions = null;
                            } else {
                                ShopPreOrderPaymentOption shopPreOrderPaymentOption;
                                // In-place group; its constructor arguments follow the column
                                // suffixes: by cash, by card, online.
                                if (cursor.isNull(columnIndex31) && cursor.isNull(columnIndex32) && cursor.isNull(columnIndex33)) {
                                    shopPreOrderPaymentOption = null;
                                } else {
                                    Integer valueOf16 = cursor.isNull(columnIndex31) ? null : Integer.valueOf(cursor.getInt(columnIndex31));
                                    Boolean valueOf17 = valueOf16 != null ? Boolean.valueOf(valueOf16.intValue() != 0) : null;
                                    Integer valueOf18 = cursor.isNull(columnIndex32) ? null : Integer.valueOf(cursor.getInt(columnIndex32));
                                    Boolean valueOf19 = valueOf18 != null ? Boolean.valueOf(valueOf18.intValue() != 0) : null;
                                    Integer valueOf20 = cursor.isNull(columnIndex33) ? null : Integer.valueOf(cursor.getInt(columnIndex33));
                                    Boolean valueOf21 = valueOf20 != null ? Boolean.valueOf(valueOf20.intValue() != 0) : null;
                                    // The local names valueOf16 to valueOf21 are reused in the
                                    // next two blocks, which is legal because each sits in its own
                                    // else scope.
                                    shopPreOrderPaymentOption = new ShopPreOrderPaymentOption(valueOf17, valueOf19, valueOf21);
                                }
                                ShopPreOrderPaymentOption shopPreOrderPaymentOption2;
                                // Delivery group, built from the same cash, card, online pattern.
                                if (cursor.isNull(columnIndex34) && cursor.isNull(columnIndex35) && cursor.isNull(columnIndex36)) {
                                    shopPreOrderPaymentOption2 = null;
                                } else {
                                    Integer valueOf16 = cursor.isNull(columnIndex34) ? null : Integer.valueOf(cursor.getInt(columnIndex34));
                                    Boolean valueOf17 = valueOf16 != null ? Boolean.valueOf(valueOf16.intValue() != 0) : null;
                                    Integer valueOf18 = cursor.isNull(columnIndex35) ? null : Integer.valueOf(cursor.getInt(columnIndex35));
                                    Boolean valueOf19 = valueOf18 != null ? Boolean.valueOf(valueOf18.intValue() != 0) : null;
                                    Integer valueOf20 = cursor.isNull(columnIndex36) ? null : Integer.valueOf(cursor.getInt(columnIndex36));
                                    Boolean valueOf21 = valueOf20 != null ? Boolean.valueOf(valueOf20.intValue() != 0) : null;
                                    shopPreOrderPaymentOption2 = new ShopPreOrderPaymentOption(valueOf17, valueOf19, valueOf21);
                                }
                                ShopPreOrderPaymentOption shopPreOrderPaymentOption3;
                                // Takeaway group, the last of the three.
                                if (cursor.isNull(columnIndex37) && cursor.isNull(columnIndex38) && cursor.isNull(columnIndex39)) {
                                    shopPreOrderPaymentOption3 = null;
                                } else {
                                    Integer valueOf16 = cursor.isNull(columnIndex37) ? null : Integer.valueOf(cursor.getInt(columnIndex37));
                                    Boolean valueOf17 = valueOf16 != null ? Boolean.valueOf(valueOf16.intValue() != 0) : null;
                                    Integer valueOf18 = cursor.isNull(columnIndex38) ? null : Integer.valueOf(cursor.getInt(columnIndex38));
                                    Boolean valueOf19 = valueOf18 != null ? Boolean.valueOf(valueOf18.intValue() != 0) : null;
                                    Integer valueOf20 = cursor.isNull(columnIndex39) ? null : Integer.valueOf(cursor.getInt(columnIndex39));
                                    Boolean valueOf21 = valueOf20 != null ? Boolean.valueOf(valueOf20.intValue() != 0) : null;
                                    shopPreOrderPaymentOption3 = new ShopPreOrderPaymentOption(valueOf17, valueOf19, valueOf21);
                                }
                                // The argument order is in place, delivery, takeaway, the same
                                // order as the columns; swapping it would attach options to the
                                // wrong mode.
                                shopPreOrderPaymentOptions = new ShopPreOrderPaymentOptions(shopPreOrderPaymentOption, shopPreOrderPaymentOption2, shopPreOrderPaymentOption3);
                            }
                            ShopPreOrderDeliveryOptions shopPreOrderDeliveryOptions;
                            // Unlike payment options, each delivery sub-option is tied to a single
                            // column, so a sub-option exists exactly when its own readiness value
                            // is non-null.
                            if (cursor.isNull(columnIndex40) && cursor.isNull(columnIndex41) && cursor.isNull(columnIndex42)) {
                                shopPreOrderDeliveryOptions = null;
                            } else {
                                ShopPreOrderDeliveryOption shopPreOrderDeliveryOption;
                                // The inner null check repeats the outer one, so valueOf31 always
                                // holds the column's value here.
                                if (!cursor.isNull(columnIndex40)) {
                                    Integer valueOf31 = cursor.isNull(columnIndex40) ? null : Integer.valueOf(cursor.getInt(columnIndex40));
                                    shopPreOrderDeliveryOption = new ShopPreOrderDeliveryOption(valueOf31);
                                } else {
                                    shopPreOrderDeliveryOption = null;
                                }
                                ShopPreOrderDeliveryOption shopPreOrderDeliveryOption2;
                                if (!cursor.isNull(columnIndex41)) {
                                    Integer valueOf32 = cursor.isNull(columnIndex41) ? null : Integer.valueOf(cursor.getInt(columnIndex41));
                                    shopPreOrderDeliveryOption2 = new ShopPreOrderDeliveryOption(valueOf32);
                                } else {
                                    shopPreOrderDeliveryOption2 = null;
                                }
                                ShopPreOrderDeliveryOption shopPreOrderDeliveryOption3;
                                if (!cursor.isNull(columnIndex42)) {
                                    Integer valueOf33 = cursor.isNull(columnIndex42) ? null : Integer.valueOf(cursor.getInt(columnIndex42));
                                    shopPreOrderDeliveryOption3 = new ShopPreOrderDeliveryOption(valueOf33);
                                } else {
                                    shopPreOrderDeliveryOption3 = null;
                                }
                                // The order is in place, delivery, takeaway, following columns 40,
                                // 41 and 42.
                                shopPreOrderDeliveryOptions = new ShopPreOrderDeliveryOptions(shopPreOrderDeliveryOption, shopPreOrderDeliveryOption2, shopPreOrderDeliveryOption3);
                            }
                            ShopReservationConfiguration reservationConfiguration;
                            // Reservation configuration covers min guests, max guests, min
                            // reservation time and fully reserved. It is built when any one of the
                            // four has a value.
                            if (cursor.isNull(columnIndex43) && cursor.isNull(columnIndex44) && cursor.isNull(columnIndex45) && cursor.isNull(columnIndex46)) {
                                reservationConfiguration = null;
                            } else {
                                Integer valueOf34 = cursor.isNull(columnIndex43) ? null : Integer.valueOf(cursor.getInt(columnIndex43));
                                Integer valueOf35 = cursor.isNull(columnIndex44) ? null : Integer.valueOf(cursor.getInt(columnIndex44));
                                Integer valueOf36 = cursor.isNull(columnIndex45) ? null : Integer.valueOf(cursor.getInt(columnIndex45));
                                Integer valueOf37 = cursor.isNull(columnIndex46) ? null : Integer.valueOf(cursor.getInt(columnIndex46));
                                // Only fully_reserved is turned into a Boolean, using the same 0 /
                                // non-zero / null rule; the guest counts and the minimum time stay
                                // Integer.
                                reservationConfiguration = new ShopReservationConfiguration(valueOf34, valueOf35, valueOf36, valueOf37 != null ? Boolean.valueOf(valueOf37.intValue() != 0) : null);
                            }
                            // The constructor order differs from the column order. The payment and
                            // delivery options come before the minimal amount, and
                            // reservationConfiguration sits between the pre-order schedule list
                            // and the reservation work schedule list. Any change to
                            // ShopPermissions must keep these positions in line.
                            shopPermissions = new ShopPermissions(valueOf3, valueOf5, valueOf7, valueOf9,
                                    valueOf11,
                                    valueOf13,
                                    valueOf15,
                                    shopPreOrderPaymentOptions,
                                    shopPreOrderDeliveryOptions,
                                    string13,
                                    fromJson2,
                                    fromJson3, reservationConfiguration,
                                    fromJson4);
                        }
                        BookingParams bookingParams;
                        // Booking parameters span nine columns (date, time range, one-table flag,
                        // guest counts, pre-order and smoking flags, comment). The object stays
                        // null only when all nine are null.
                        if (cursor.isNull(columnIndex47) && cursor.isNull(columnIndex48) && cursor.isNull(columnIndex49)
                                && cursor.isNull(columnIndex50) && cursor.isNull(columnIndex51) && cursor.isNull(columnIndex52)
                                && cursor.isNull(columnIndex53) && cursor.isNull(columnIndex54) && cursor.isNull(columnIndex55)) {
                            bookingParams = null;
                        } else {
                            String string10 = cursor.isNull(columnIndex47) ? null : cursor.getString(columnIndex47);
                            String string11 = cursor.isNull(columnIndex48) ? null : cursor.getString(columnIndex48);
                            String string12 = cursor.isNull(columnIndex49) ? null : cursor.getString(columnIndex49);
                            // reserve_one_table, pre_order_flag and smoking_place_flag are
                            // integer-backed Booleans, while the two guest counts are read as
                            // text.
                            Integer valueOf38 = cursor.isNull(columnIndex50) ? null : Integer.valueOf(cursor.getInt(columnIndex50));
                            Boolean valueOf39 = valueOf38 != null ? Boolean.valueOf(valueOf38.intValue() != 0) : null;
                            String string13 = cursor.isNull(columnIndex51) ? null : cursor.getString(columnIndex51);
                            String string14 = cursor.isNull(columnIndex52) ? null : cursor.getString(columnIndex52);
                            Integer valueOf40 = cursor.isNull(columnIndex53) ? null : Integer.valueOf(cursor.getInt(columnIndex53));
                            Boolean valueOf41 = valueOf40 != null ? Boolean.valueOf(valueOf40.intValue() != 0) : null;
                            Integer valueOf42 = cursor.isNull(columnIndex54) ? null : Integer.valueOf(cursor.getInt(columnIndex54));
                            Boolean valueOf43 = valueOf42 != null ? Boolean.valueOf(valueOf42.intValue() != 0) : null;
                            String string15 = cursor.isNull(columnIndex55) ? null : cursor.getString(columnIndex55);
                            // The arguments follow the column order from 47 to 55.
                            bookingParams = new BookingParams(string10, string11, string12, valueOf39, string13, string14, valueOf41, valueOf43, string15);
                        }
                        ShopPreOrderParams shopPreOrderParams;
                        // Pre-order parameters span 17 columns, from 56 to 72. Any one of them
                        // being non-null is enough to build the object.
                        if (cursor.isNull(columnIndex56) && cursor.isNull(columnIndex57) && cursor.isNull(columnIndex58)
                                && cursor.isNull(columnIndex59) && cursor.isNull(columnIndex60) && cursor.isNull(columnIndex61)
                                && cursor.isNull(columnIndex62) && cursor.isNull(columnIndex63) && cursor.isNull(columnIndex64)
                                && cursor.isNull(columnIndex65) && cursor.isNull(columnIndex66) && cursor.isNull(columnIndex67)
                                && cursor.isNull(columnIndex68) && cursor.isNull(columnIndex69) && cursor.isNull(columnIndex70)
                                && cursor.isNull(columnIndex71) && cursor.isNull(columnIndex72)) {
                            shopPreOrderParams = null;
                        } else {
                            String string10 = cursor.isNull(columnIndex56) ? null : cursor.getString(columnIndex56);
                            String string11 = cursor.isNull(columnIndex57) ? null : cursor.getString(columnIndex57);
                            String string12 = cursor.isNull(columnIndex58) ? null : cursor.getString(columnIndex58);
                            String string13 = cursor.isNull(columnIndex59) ? null : cursor.getString(columnIndex59);
                            // The delivery type text is turned into a PreOrderDeliveryType by a
                            // converter helper, and a null column value is passed to it as null.
                            PreOrderDeliveryType deliveryType = ShopDaoImpl.getDeliveryTypeConverter(ShopDaoImpl.this).fromString(string13);
                            String string14 = cursor.isNull(columnIndex60) ? null : cursor.getString(columnIndex60);
                            String string15 = cursor.isNull(columnIndex61) ? null : cursor.getString(columnIndex61);
                            String string16 = cursor.isNull(columnIndex62) ? null : cursor.getString(columnIndex62);
                            String string17 = cursor.isNull(columnIndex63) ? null : cursor.getString(columnIndex63);
                            String string18 = cursor.isNull(columnIndex64) ? null : cursor.getString(columnIndex64);
                            String string19 = cursor.isNull(columnIndex65) ? null : cursor.getString(columnIndex65);
                            String string20 = cursor.isNull(columnIndex66) ? null : cursor.getString(columnIndex66);
                            String string21 = cursor.isNull(columnIndex67) ? null : cursor.getString(columnIndex67);
                            String string22 = cursor.isNull(columnIndex68) ? null : cursor.getString(columnIndex68);
                            // The payment method column is converted to a PreOrderPaymentMethod in
                            // the same way. The use_bonuses column right after it is the only
                            // Boolean in this group.
                            PreOrderPaymentMethod paymentMethod = ShopDaoImpl.getThumbPhotoConverter(ShopDaoImpl.this).fromString(string22);
                            Integer valueOf44 = cursor.isNull(columnIndex69) ? null : Integer.valueOf(cursor.getInt(columnIndex69));
                            Boolean valueOf45 = valueOf44 != null ? Boolean.valueOf(valueOf44.intValue() != 0) : null;
                            // The bonuses amount and the payment banknote are kept as text.
                            String string23 = cursor.isNull(columnIndex70) ? null : cursor.getString(columnIndex70);
                            String string24 = cursor.isNull(columnIndex71) ? null : cursor.getString(columnIndex71);
                            String string25 = cursor.isNull(columnIndex72) ? null : cursor.getString(columnIndex72);
                            // The operator callback text becomes a PreOrderOperatorCallback
                            // through its own helper before the object is assembled.
                            PreOrderOperatorCallback operatorCallback = ShopDaoImpl.getThumbPhotoUrlsConverter(ShopDaoImpl.this).fromString(string25);
                            // The arguments follow the column order from 56 to 72, with the three
                            // converted enums replacing their raw strings.
                            shopPreOrderParams = new ShopPreOrderParams(string10, string11, string12, deliveryType, string14, string15, string16, string17, string18, string19, string20, string21, paymentMethod, valueOf45, string23, string24, operatorCallback);
                        }
                        // The constructor order is not the column order. The location comes
                        // between address and schedule, contacts and is_pending come after the
                        // schedule, and distance comes last, after the photo list and the icon
                        // list.
                        shop = new Shop(int1, string, string2, string3, shopLocation, string4, contacts, valueOf2, shopPermissions, string5, string6, list, fromJson, string9);
                        // is_current is read with getInt and has no null branch; any non-zero
                        // value opens the shop.
                        shop.setOpen(cursor.getInt(columnIndex12) != 0);
                        // index_in_response is stored as an int position.
                        shop.setPosition(cursor.getInt(columnIndex13));
                        // The booking parameters go to setStatus, and the pre-order parameters on
                        // the next line go to setWorkingHours. Either may be null when all of its
                        // columns were null.
                        shop.setStatus(bookingParams);
                        shop.setWorkingHours(shopPreOrderParams);
                    } else {
                        // The empty-result case, turned into a null coroutine result.
                        shop = null;
                    }
                } finally {
                    // The cursor is closed and the query then released, even when a read or a
                    // converter throws. A released RoomSQLiteQuery returns to Room's shared pool,
                    // so this query object must not be used again afterwards.
                    cursor.close();
                    query.release();
                }
                // This is either the built Shop or null. The value is returned only after the
                // finally block has run, and an exception skips the return and propagates out of
                // call().
                return shop;
            }
        }, continuation);
    }
}
