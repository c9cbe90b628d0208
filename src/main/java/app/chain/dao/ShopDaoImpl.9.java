/*
 * Reads a single row from the Room-managed "shops" table and turns it into a Shop object, exposed
 * as a Kotlin Flow. observeShopById binds the requested id into a pooled query object, then hands
 * a Callable to CoroutinesRoom.createFlow, which runs it again each time Room reports that the
 * shops table changed. Each run opens a cursor, records one position per column, and reads the
 * first row into nested objects: location, contacts, permissions with payment, delivery and
 * reservation parts, booking parameters and pre-order parameters. Each nested object is left null
 * when all of its columns are null. Converter instances held in fields turn stored text into lists
 * and enum values, and the pooled query object is handed back only when the Callable is finalized.
 */
package app.chain.dao;

import android.database.Cursor;
import androidx.preference.R$layout;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

import app.data.converters.StringListConverter;
import app.chain.converters.shop.ShopServiceListConverter;
import app.chain.converters.shop.permission.preorder.DeliveryPriceListConverter;
import app.chain.converters.shop.permission.preorder.PreOrderScheduleListConverter;
import app.data.converters.preorder.enums.PreOrderDeliveryTypeConverter;
import app.data.converters.preorder.enums.PreOrderOperatorCallbackConverter;
import app.data.converters.preorder.enums.PreOrderPaymentMethodConverter;
import app.chain.converters.shop.reservation.ReservationWorkScheduleListConverter;
import app.booking2.BookingParams;
import app.booking2.Contacts;
import app.booking2.ShopLocation;
import app.booking2.ShopPreOrderParams;
import app.chain.entities.embedded.shop.ShopService;
import shop.preorder.ShopPermissions;
import shop.preorder.model.ShopPreOrderDeliveryOption;
import shop.preorder.model.ShopPreOrderDeliveryOptions;
import shop.preorder.model.ShopPreOrderDeliveryPrice;
import shop.preorder.model.ShopPreOrderPaymentOption;
import shop.preorder.model.ShopPreOrderPaymentOptions;
import shop.preorder.model.ShopPreOrderSchedule;
import app.shop.reservation.ShopReservationConfiguration;
import app.shop.reservation.ShopReservationWorkSchedule;
import app.cart.Chain;
import app.cart.Shop;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

/**
 * Room data-access implementation of TableDao. It holds the database handle used for both change
 * tracking and cursor queries, plus one instance of each type converter. The query code below
 * shares these across every row it reads and every Flow emission.
 */
public final class ShopDaoImpl implements TableDao {
    /**
     * Used twice by observeShopById: createFlow uses it to watch the shops table for changes, and
     * DBUtil.query uses it to open the cursor on each run. Both must refer to the same database,
     * or emissions would not follow the data being read.
     */
    public final RoomDatabase database;
    public final d.y.h_2<Chain> chainInsertionAdapter;

    /**
     * Converter instances are built once together with the DAO and then reused for every row this
     * DAO reads and every emission of every Flow it creates. Any state a converter kept would
     * therefore carry over from one read to the next, and possibly across threads.
     */
    public final StringListConverter stringListConverter = new StringListConverter();
    public final ShopServiceListConverter shopServiceListConverter = new ShopServiceListConverter();
    public final DeliveryPriceListConverter deliveryPriceListConverter = new DeliveryPriceListConverter();
    public final PreOrderScheduleListConverter preOrderScheduleListConverter = new PreOrderScheduleListConverter();
    public final ReservationWorkScheduleListConverter reservationWorkScheduleListConverter = new ReservationWorkScheduleListConverter();
    /**
     * Turns the stored delivery-type text into a PreOrderDeliveryType. It is reached through the
     * static accessor below from inside the anonymous Callable.
     */
    public final PreOrderDeliveryTypeConverter preOrderDeliveryTypeConverter = new PreOrderDeliveryTypeConverter();
    /**
     * Turns the stored payment-method text into a PreOrderPaymentMethod while pre-order parameters
     * are being read.
     */
    public final PreOrderPaymentMethodConverter preOrderPaymentMethodConverter = new PreOrderPaymentMethodConverter();
    /**
     * Turns the stored operator-callback text into a PreOrderOperatorCallback, which is the last
     * converted field of the pre-order parameters.
     */
    public final PreOrderOperatorCallbackConverter preOrderOperatorCallbackConverter = new PreOrderOperatorCallbackConverter();

    /**
     * Static accessor that returns the given DAO's delivery-type converter. The Callable passes
     * ShopDaoImpl.this, so the converter it gets is the one owned by the DAO that created the
     * Flow.
     */
    public static PreOrderDeliveryTypeConverter getPreOrderDeliveryTypeConverter(ShopDaoImpl dao) {
        return dao.preOrderDeliveryTypeConverter;
    }

    /**
     * Same pattern as the accessor above, for the payment-method converter used when pre-order
     * parameters are read.
     */
    public static PreOrderPaymentMethodConverter getPreOrderPaymentMethodConverter(ShopDaoImpl dao) {
        return dao.preOrderPaymentMethodConverter;
    }

    /**
     * Same pattern again, for the operator-callback converter used at the end of pre-order
     * parameter reading.
     */
    public static PreOrderOperatorCallbackConverter getPreOrderOperatorCallbackConverter(ShopDaoImpl dao) {
        return dao.preOrderOperatorCallbackConverter;
    }

    /**
     * Returns a Flow that emits the shop with the given id, or null when no row matches. Room
     * invokes the query again after each change to the shops table, so collectors receive a fresh
     * Shop, or null, after every such change. The query is not run here; it runs inside the
     * Callable when the Flow is collected.
     */
    @Override
    public Flow<Shop> observeShopById(int shopId) {
        // LIMIT 1 caps the result at one row, which matches the code below: it only moves to the
        // first row and never iterates further.
        final String query = "SELECT * FROM shops WHERE id = ? LIMIT 1";
        // The argument count of 1 matches the single "?" placeholder. The object comes from Room's
        // shared statement pool and is not released here. It stays bound for the whole life of the
        // Flow, because every re-run of the Callable reuses it, and it is released only in
        // finalize at the end.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 1);
        // SQLite parameter positions start at 1, so 1 is the first and only placeholder. The int
        // id is widened to long because bindLong is the integer binding call.
        int parameterIndex = 1;
        statement.bindLong(parameterIndex, shopId);
        // false means the query is not wrapped in a transaction. The table array names only
        // "shops", so writes to any other table never cause a new emission, even when they affect
        // data a caller might view alongside the shop. The same bound statement object is reused
        // on every run of the Callable below.
        return CoroutinesRoom.createFlow(database, false, new String[]{"shops"}, new Callable<Shop>() {
            @Override
            public Shop call() {
                // maybeCopy is false and no cancellation signal is passed, so the cursor reads the
                // database directly. try-with-resources closes the cursor at the end of each run,
                // including when a read or a converter throws. In that case the exception
                // propagates into the Flow instead of producing a value.
                try (Cursor cursor = DBUtil.query(database, statement, false, null)) {
                    // All column positions are obtained once per run, before any row is read.
                    // Every later isNull, getInt and getString call for that column uses the
                    // stored value, so one mistaken name string would affect every read of that
                    // field.
                    int idColumnIndex = R$layout.i(cursor, "id");
                    int nameColumnIndex = R$layout.i(cursor, "name");
                    int aboutColumnIndex = R$layout.i(cursor, "about");
                    int addressColumnIndex = R$layout.i(cursor, "address");
                    int scheduleColumnIndex = R$layout.i(cursor, "schedule");
                    int isPendingColumnIndex = R$layout.i(cursor, "is_pending");
                    int thumbLogoURLColumnIndex = R$layout.i(cursor, "thumb_logo_url");
                    int thumbPhotoURLColumnIndex = R$layout.i(cursor, "thumb_photo_url");
                    int thumbPhotoURLsColumnIndex = R$layout.i(cursor, "thumb_photo_urls");
                    int servicesColumnIndex = R$layout.i(cursor, "services");
                    int distanceColumnIndex = R$layout.i(cursor, "distance");
                    int isCurrentColumnIndex = R$layout.i(cursor, "is_current");
                    int indexInResponseColumnIndex = R$layout.i(cursor, "index_in_response");
                    int locationLatColumnIndex = R$layout.i(cursor, "location_lat");
                    int locationLngColumnIndex = R$layout.i(cursor, "location_lng");

                    // Four contact columns. These are later grouped into one Contacts object, or
                    // null when all four are null.
                    int contactPhoneColumnIndex = R$layout.i(cursor, "contact_phone");
                    int contactHomePageURLColumnIndex = R$layout.i(cursor, "contact_home_page_url");
                    int contactFacebookPageURLColumnIndex = R$layout.i(cursor, "contact_facebook_page_url");
                    int contactInstagramPageURLColumnIndex = R$layout.i(cursor, "contact_instagram_page_url");

                    // The permission block begins here and runs through
                    // reservation_configuration_fully_reserved. The all-null test for
                    // ShopPermissions covers every column from this line to that one: 27 positions
                    // in total.
                    int cashBackColumnIndex = R$layout.i(cursor, "permission_cash_back");
                    int bookingAllowedColumnIndex = R$layout.i(cursor, "permission_is_booking_allowed");
                    int preOrderAllowedColumnIndex = R$layout.i(cursor, "permission_is_pre_order_allowed");
                    int deliveryAllowedColumnIndex = R$layout.i(cursor, "permission_is_delivery_allowed");
                    int takeawayAllowedColumnIndex = R$layout.i(cursor, "permission_is_takeaway_allowed");
                    // Despite its variable name, this position reads the
                    // permission_is_in_place_allowed column. It feeds _tmpIsInPlaceAllowed further
                    // down, not the takeaway flag.
                    int takeawayInPlaceColumnIndex = R$layout.i(cursor, "permission_is_in_place_allowed");
                    int onlinePaymentColumnIndex = R$layout.i(cursor, "permission_is_online_payment_available");
                    int preOrderMinimalAmountColumnIndex = R$layout.i(cursor, "permission_pre_order_delivery_minimal_amount");
                    int preOrderPossiblePricesColumnIndex = R$layout.i(cursor, "permission_pre_order_delivery_possible_prices");
                    int preOrderScheduleColumnIndex = R$layout.i(cursor, "permission_pre_order_available_work_schedule");
                    int reservationWorkScheduleColumIndex = R$layout.i(cursor, "permission_reservation_work_schedule");

                    // Nine payment-option columns: three service modes (in place, delivery,
                    // takeaway), each with by-cash, by-card and online flags. Each triple becomes
                    // one ShopPreOrderPaymentOption.
                    int inPlacePaymentOptionByCashColumnIndex = R$layout.i(cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
                    int inPlacePaymentOptionByCardColumnIndex = R$layout.i(cursor, "permission_pre_order_payment_options_option_in_place_by_card");
                    int inPlacePaymentOptionOnlineColumnIndex = R$layout.i(cursor, "permission_pre_order_payment_options_option_in_place_online");
                    int inDeliveryPaymenOptionByCashColumnIndex = R$layout.i(cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
                    int inDeliveryPaymenOptionByCardColumnIndex = R$layout.i(cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
                    int inDeliveryPaymenOptionOnlineColumnIndex = R$layout.i(cursor, "permission_pre_order_payment_options_option_in_delivery_online");
                    int inTakeawayPaymentOptionByCashColumnIndex = R$layout.i(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
                    int inTakeawayPaymentOptionByCardColumnIndex = R$layout.i(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
                    int inTakeawayPaymentOptionOnlineColumnIndex = R$layout.i(cursor, "permission_pre_order_payment_options_option_in_takeaway_online");

                    // One expected-readiness column per service mode. Each becomes its own
                    // ShopPreOrderDeliveryOption inside ShopPreOrderDeliveryOptions.
                    int inPlaceDeliveryOptionExpectedReadinessColumnIndex = R$layout.i(cursor, "permission_pre_order_delivery_options_option_time_in_place_expected_readiness");
                    int inDeliveryDeliveryOptionExpectedReadinessColumnIndex = R$layout.i(cursor, "permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness");
                    int inTakeawayDeliveryOptionExpectedReadinessColumnIndex = R$layout.i(cursor, "permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness");

                    // Four reservation configuration columns: three integers and one boolean flag.
                    // They are read into ShopReservationConfiguration.
                    int configurationMinGuestsCountColumnIndex = R$layout.i(cursor, "permission_reservation_configuration_min_guests_count");
                    int configurationMaxGuestsCountColumnIndex = R$layout.i(cursor, "permission_reservation_configuration_max_guests_count");
                    int configurationMinReservationTimeColumnIndex = R$layout.i(cursor, "permission_reservation_configuration_min_reservation_time");
                    int configurationFullyReservedColumnIndex = R$layout.i(cursor, "permission_reservation_configuration_fully_reserved");

                    // Nine booking-parameter columns. Note that guest counts among them are read
                    // back as text, not as integers.
                    int paramDateColumnIndex = R$layout.i(cursor, "booking_param_date");
                    int paramTimeFromColumnIndex = R$layout.i(cursor, "booking_param_time_from");
                    int paramTimeToColumnIndex = R$layout.i(cursor, "booking_param_time_to");
                    int paramReserveOneTableColumnIndex = R$layout.i(cursor, "booking_param_reserve_one_table");
                    int paramGuestsCountColumnIndex = R$layout.i(cursor, "booking_param_guests_count");
                    int paramChildGuestsCountColumnIndex = R$layout.i(cursor, "booking_param_child_guests_count");
                    int paramIsPreOrderedColumnIndex = R$layout.i(cursor, "booking_param_pre_order_flag");
                    int paramSmokingPlaceColumnIndex = R$layout.i(cursor, "booking_param_smoking_place_flag");
                    int paramCommentColumnIndex = R$layout.i(cursor, "booking_param_comment");

                    // Seventeen pre-order parameter columns. Three of them (delivery type, payment
                    // method, operator callback) go through the enum converters rather than being
                    // used as plain text.
                    int preOrderParamDateColumnIndex = R$layout.i(cursor, "pre_order_param_date");
                    int preOrderParamTimeColumnIndex = R$layout.i(cursor, "pre_order_param_time");
                    int preOrderParamCommentColumnIndex = R$layout.i(cursor, "pre_order_param_comment");
                    int preOrderParamDeliveryTypeColumnIndex = R$layout.i(cursor, "pre_order_param_delivery_type");
                    int preOrderParamStreetNameColumnIndex = R$layout.i(cursor, "pre_order_param_street_name");
                    int preOrderParamHouseNumberColumnIndex = R$layout.i(cursor, "pre_order_param_house_number");
                    int preOrderParamHouseEntranceColumnIndex = R$layout.i(cursor, "pre_order_param_house_entrance");
                    int preOrderParamIntercomCodeColumnIndex = R$layout.i(cursor, "pre_order_param_intercom_code");
                    int preOrderParamFloorNumberColumnIndex = R$layout.i(cursor, "pre_order_param_floor_number");
                    int preOrderParamOfficeNumberColumnIndex = R$layout.i(cursor, "pre_order_param_office_number");
                    int preOrderParamTableNumberColumnIndex = R$layout.i(cursor, "pre_order_param_table_number");
                    int preOrderParamPersonsCountColumnIndex = R$layout.i(cursor, "pre_order_param_persons_count");
                    int preOrderParamPaymentMethodColumnIndex = R$layout.i(cursor, "pre_order_param_payment_method");
                    int preOrderParamUseBonusesColumnIndex = R$layout.i(cursor, "pre_order_param_use_bonuses");
                    int preOrderParamBonusesAmountColumnIndex = R$layout.i(cursor, "pre_order_param_bonuses_amount");
                    int preOrderParamPaymentBanknoteColumnIndex = R$layout.i(cursor, "pre_order_param_payment_banknote");
                    int preOrderParamOperatorCallbackColumnIndex = R$layout.i(cursor, "pre_order_param_operator_callback");

                    // Stays null when the cursor has no row. That null is returned from call and
                    // emitted by the Flow, so collectors must handle a missing shop.
                    Shop _result = null;
                    // moveToFirst returns false for an empty cursor, for example when no shop has
                    // the requested id. In that case nothing below runs and _result stays null.
                    if (cursor.moveToFirst()) {
                        int _tmpId;
                        // The id is read as a plain int with no null check, unlike the other
                        // columns. A NULL id would not become a Java null here.
                        _tmpId = cursor.getInt(idColumnIndex);
                        final String _tmpName;
                        // Each text column follows this pattern: a SQL NULL becomes Java null, and
                        // any other value is read as a string.
                        if (cursor.isNull(nameColumnIndex)) {
                            _tmpName = null;
                        } else {
                            _tmpName = cursor.getString(nameColumnIndex);
                        }
                        final String _tmpAbout;
                        if (cursor.isNull(aboutColumnIndex)) {
                            _tmpAbout = null;
                        } else {
                            _tmpAbout = cursor.getString(aboutColumnIndex);
                        }
                        final String _tmpAddress;
                        if (cursor.isNull(addressColumnIndex)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = cursor.getString(addressColumnIndex);
                        }
                        final String _tmpSchedule;
                        if (cursor.isNull(scheduleColumnIndex)) {
                            _tmpSchedule = null;
                        } else {
                            _tmpSchedule = cursor.getString(scheduleColumnIndex);
                        }
                        final Boolean _tmpIsPending;
                        // SQLite has no boolean type, so booleans are stored as integers and
                        // decoded in two steps: first a nullable Integer, then a nullable Boolean.
                        final Integer _tmp;
                        if (cursor.isNull(isPendingColumnIndex)) {
                            _tmp = null;
                        } else {
                            _tmp = cursor.getInt(isPendingColumnIndex);
                        }
                        // NULL maps to null, 0 maps to false, and any other value maps to true.
                        // For example, a stored 1 or 5 both give true. The same three-way decoding
                        // is repeated for every flag below.
                        if (_tmp == null) {
                            _tmpIsPending = null;
                        } else {
                            _tmpIsPending = _tmp != 0;
                        }
                        final String _tmpThumbLogoURL;
                        if (cursor.isNull(thumbLogoURLColumnIndex)) {
                            _tmpThumbLogoURL = null;
                        } else {
                            _tmpThumbLogoURL = cursor.getString(thumbLogoURLColumnIndex);
                        }
                        final String _tmpThumbPhotoURL;
                        if (cursor.isNull(thumbPhotoURLColumnIndex)) {
                            _tmpThumbPhotoURL = null;
                        } else {
                            _tmpThumbPhotoURL = cursor.getString(thumbPhotoURLColumnIndex);
                        }
                        List<String> _tmpThumbPhotoURLS;
                        final String _tmp_1;
                        // For a NULL column, null is passed on to the converter, and whatever
                        // toList returns for null is stored unchanged.
                        if (cursor.isNull(thumbPhotoURLsColumnIndex)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = cursor.getString(thumbPhotoURLsColumnIndex);
                        }
                        // The decoded list of thumbnail URLs is later passed to the Shop
                        // constructor after the single thumbnail fields.
                        _tmpThumbPhotoURLS = ShopDaoImpl.getStringListConverter(ShopDaoImpl.this).toList(_tmp_1);
                        final List<ShopService> _tmpShopService;
                        final String _tmp_2;
                        // Same null pass-through as the thumbnail list. The services converter
                        // receives null when the column is NULL.
                        if (cursor.isNull(servicesColumnIndex)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = cursor.getString(servicesColumnIndex);
                        }
                        // This converter sits in a field declared above, like the other list
                        // converters, so a single instance is reused.
                        _tmpShopService = shopServiceListConverter.toList(_tmp_2);
                        final String _tmpDistance;
                        // Distance is kept as the stored text. No numeric parsing happens here.
                        if (cursor.isNull(distanceColumnIndex)) {
                            _tmpDistance = null;
                        } else {
                            _tmpDistance = cursor.getString(distanceColumnIndex);
                        }
                        // An embedded object stays null when all of its columns are null.
                        final ShopLocation _tmpLocation;
                        // Both coordinates must be NULL to skip the object. If only location_lat
                        // holds "50.1" and location_lng is NULL, the result is
                        // ShopLocation("50.1", null), not a null location.
                        if (cursor.isNull(locationLatColumnIndex) && cursor.isNull(locationLngColumnIndex)) {
                            _tmpLocation = null;
                        } else {
                            // Latitude and longitude are read as strings and passed on in that
                            // order.
                            final String _tmpLat;
                            if (cursor.isNull(locationLatColumnIndex)) {
                                _tmpLat = null;
                            } else {
                                _tmpLat = cursor.getString(locationLatColumnIndex);
                            }
                            final String _tmpLng;
                            if (cursor.isNull(locationLngColumnIndex)) {
                                _tmpLng = null;
                            } else {
                                _tmpLng = cursor.getString(locationLngColumnIndex);
                            }
                            _tmpLocation = new ShopLocation(_tmpLat,_tmpLng);
                        }
                        final Contacts _tmpContacts;
                        // Contacts is built as soon as any one of the four columns has a value.
                        // For example, a phone alone gives a Contacts with three null URL fields.
                        if (cursor.isNull(contactPhoneColumnIndex) && cursor.isNull(contactHomePageURLColumnIndex) && cursor.isNull(contactFacebookPageURLColumnIndex) && cursor.isNull(contactInstagramPageURLColumnIndex)) {
                            _tmpContacts = null;
                        } else {
                            final String _tmpPhone;
                            if (cursor.isNull(contactPhoneColumnIndex)) {
                                _tmpPhone = null;
                            } else {
                                _tmpPhone = cursor.getString(contactPhoneColumnIndex);
                            }
                            final String _tmpContactHomePageURL;
                            if (cursor.isNull(contactHomePageURLColumnIndex)) {
                                _tmpContactHomePageURL = null;
                            } else {
                                _tmpContactHomePageURL = cursor.getString(contactHomePageURLColumnIndex);
                            }
                            final String _tmpContactFacebookPageURL;
                            if (cursor.isNull(contactFacebookPageURLColumnIndex)) {
                                _tmpContactFacebookPageURL = null;
                            } else {
                                _tmpContactFacebookPageURL = cursor.getString(contactFacebookPageURLColumnIndex);
                            }
                            final String _tmpContactInstagramPageURL;
                            if (cursor.isNull(contactInstagramPageURLColumnIndex)) {
                                _tmpContactInstagramPageURL = null;
                            } else {
                                _tmpContactInstagramPageURL = cursor.getString(contactInstagramPageURLColumnIndex);
                            }
                            // Argument order is phone, home page, Facebook page, then Instagram
                            // page. This matches the order of the checks above.
                            _tmpContacts = new Contacts(_tmpPhone,_tmpContactHomePageURL,_tmpContactFacebookPageURL,_tmpContactInstagramPageURL);
                        }
                        final ShopPermissions _tmpShopPermissions;
                        // This test spans all 27 permission columns, including those of the nested
                        // payment, delivery and reservation groups. A single non-null nested
                        // value, such as fully_reserved = 1, therefore creates a ShopPermissions
                        // whose other fields are mostly null, while its reservation configuration
                        // holds that one flag.
                        if (cursor.isNull(cashBackColumnIndex) && cursor.isNull(bookingAllowedColumnIndex) && cursor.isNull(preOrderAllowedColumnIndex) && cursor.isNull(deliveryAllowedColumnIndex) && cursor.isNull(takeawayAllowedColumnIndex) && cursor.isNull(takeawayInPlaceColumnIndex) && cursor.isNull(onlinePaymentColumnIndex) && cursor.isNull(preOrderMinimalAmountColumnIndex) && cursor.isNull(preOrderPossiblePricesColumnIndex) && cursor.isNull(preOrderScheduleColumnIndex) && cursor.isNull(reservationWorkScheduleColumIndex) && cursor.isNull(inPlacePaymentOptionByCashColumnIndex) && cursor.isNull(inPlacePaymentOptionByCardColumnIndex) && cursor.isNull(inPlacePaymentOptionOnlineColumnIndex) && cursor.isNull(inDeliveryPaymenOptionByCashColumnIndex) && cursor.isNull(inDeliveryPaymenOptionByCardColumnIndex) && cursor.isNull(inDeliveryPaymenOptionOnlineColumnIndex) && cursor.isNull(inTakeawayPaymentOptionByCashColumnIndex) && cursor.isNull(inTakeawayPaymentOptionByCardColumnIndex) && cursor.isNull(inTakeawayPaymentOptionOnlineColumnIndex) && cursor.isNull(inPlaceDeliveryOptionExpectedReadinessColumnIndex) && cursor.isNull(inDeliveryDeliveryOptionExpectedReadinessColumnIndex) && cursor.isNull(inTakeawayDeliveryOptionExpectedReadinessColumnIndex) && cursor.isNull(configurationMinGuestsCountColumnIndex) && cursor.isNull(configurationMaxGuestsCountColumnIndex) && cursor.isNull(configurationMinReservationTimeColumnIndex) && cursor.isNull(configurationFullyReservedColumnIndex)) {
                            _tmpShopPermissions = null;
                        } else {
                            final Integer _tmpCashBack;
                            if (cursor.isNull(cashBackColumnIndex)) {
                                _tmpCashBack = null;
                            } else {
                                // Cash back is read as a nullable Integer with no boolean
                                // conversion, unlike the flags that follow.
                                _tmpCashBack = cursor.getInt(cashBackColumnIndex);
                            }
                            final Boolean _tmpIsBookingAllowed;
                            final Integer _tmp_3;
                            if (cursor.isNull(bookingAllowedColumnIndex)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = cursor.getInt(bookingAllowedColumnIndex);
                            }
                            if (_tmp_3 == null) {
                                _tmpIsBookingAllowed = null;
                            } else {
                                _tmpIsBookingAllowed = _tmp_3 != 0;
                            }
                            final Boolean _tmpIsPreOrderAllowed;
                            final Integer _tmp_4;
                            if (cursor.isNull(preOrderAllowedColumnIndex)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = cursor.getInt(preOrderAllowedColumnIndex);
                            }
                            if (_tmp_4 == null) {
                                _tmpIsPreOrderAllowed = null;
                            } else {
                                _tmpIsPreOrderAllowed = _tmp_4 != 0;
                            }
                            final Boolean _tmpIsDeliveryAllowed;
                            final Integer _tmp_5;
                            if (cursor.isNull(deliveryAllowedColumnIndex)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = cursor.getInt(deliveryAllowedColumnIndex);
                            }
                            if (_tmp_5 == null) {
                                _tmpIsDeliveryAllowed = null;
                            } else {
                                _tmpIsDeliveryAllowed = _tmp_5 != 0;
                            }
                            final Boolean _tmpIsTakeawayAllowed;
                            final Integer _tmp_6;
                            if (cursor.isNull(takeawayAllowedColumnIndex)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = cursor.getInt(takeawayAllowedColumnIndex);
                            }
                            if (_tmp_6 == null) {
                                _tmpIsTakeawayAllowed = null;
                            } else {
                                _tmpIsTakeawayAllowed = _tmp_6 != 0;
                            }
                            final Boolean _tmpIsInPlaceAllowed;
                            final Integer _tmp_7;
                            // This reads the in-place permission through the variable named
                            // takeawayInPlaceColumnIndex. The result becomes the in-place flag
                            // passed sixth to ShopPermissions.
                            if (cursor.isNull(takeawayInPlaceColumnIndex)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = cursor.getInt(takeawayInPlaceColumnIndex);
                            }
                            if (_tmp_7 == null) {
                                _tmpIsInPlaceAllowed = null;
                            } else {
                                _tmpIsInPlaceAllowed = _tmp_7 != 0;
                            }
                            final Boolean _tmpIsOnlinePaymentAvailable;
                            final Integer _tmp_8;
                            if (cursor.isNull(onlinePaymentColumnIndex)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = cursor.getInt(onlinePaymentColumnIndex);
                            }
                            if (_tmp_8 == null) {
                                _tmpIsOnlinePaymentAvailable = null;
                            } else {
                                _tmpIsOnlinePaymentAvailable = _tmp_8 != 0;
                            }
                            final String _tmpPreOrderDeliveryMinimalAmount;
                            // The minimal delivery amount stays as text, exactly as stored.
                            if (cursor.isNull(preOrderMinimalAmountColumnIndex)) {
                                _tmpPreOrderDeliveryMinimalAmount = null;
                            } else {
                                _tmpPreOrderDeliveryMinimalAmount = cursor.getString(preOrderMinimalAmountColumnIndex);
                            }
                            List<ShopPreOrderDeliveryPrice> _tmpPreOrderDeliveryPossiblePrices;
                            final String _tmp_9;
                            // The three list columns that follow use the same pattern: a NULL
                            // column hands null to its converter, and the converter's result is
                            // stored as returned.
                            if (cursor.isNull(preOrderPossiblePricesColumnIndex)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = cursor.getString(preOrderPossiblePricesColumnIndex);
                            }
                            _tmpPreOrderDeliveryPossiblePrices = ShopDaoImpl.getDeliveryPriceListConverter(ShopDaoImpl.this).toList(_tmp_9);
                            List<ShopPreOrderSchedule> _tmpPreOrderSchedules;
                            final String _tmp_10;
                            if (cursor.isNull(preOrderScheduleColumnIndex)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = cursor.getString(preOrderScheduleColumnIndex);
                            }
                            _tmpPreOrderSchedules = ShopDaoImpl.getPreOrderScheduleListConverter(ShopDaoImpl.this).toList(_tmp_10);
                            List<ShopReservationWorkSchedule> _tmpReservationWorkSchedule;
                            final String _tmp_11;
                            // The reservation work schedule is decoded here, although it is passed
                            // last to the ShopPermissions constructor.
                            if (cursor.isNull(reservationWorkScheduleColumIndex)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = cursor.getString(reservationWorkScheduleColumIndex);
                            }
                            _tmpReservationWorkSchedule = ShopDaoImpl.getReservationWorkScheduleListConverter(ShopDaoImpl.this).toList(_tmp_11);
                            final ShopPreOrderPaymentOptions _tmpPreOrderPaymentOptions;
                            // Payment options are skipped only when all nine mode columns are
                            // NULL. Inside, each mode's option is decided separately, so one mode
                            // can be present while the others stay null.
                            if (cursor.isNull(inPlacePaymentOptionByCashColumnIndex) && cursor.isNull(inPlacePaymentOptionByCardColumnIndex) && cursor.isNull(inPlacePaymentOptionOnlineColumnIndex) && cursor.isNull(inDeliveryPaymenOptionByCashColumnIndex) && cursor.isNull(inDeliveryPaymenOptionByCardColumnIndex) && cursor.isNull(inDeliveryPaymenOptionOnlineColumnIndex) && cursor.isNull(inTakeawayPaymentOptionByCashColumnIndex) && cursor.isNull(inTakeawayPaymentOptionByCardColumnIndex) && cursor.isNull(inTakeawayPaymentOptionOnlineColumnIndex)) {
                                _tmpPreOrderPaymentOptions = null;
                            } else {
                                final ShopPreOrderPaymentOption _tmpInPlace;
                                // Example: by_cash = 1, by_card NULL and online = 0 give
                                // ShopPreOrderPaymentOption(true, null, false). All three NULL
                                // gives a null in-place option.
                                if (cursor.isNull(inPlacePaymentOptionByCashColumnIndex) && cursor.isNull(inPlacePaymentOptionByCardColumnIndex) && cursor.isNull(inPlacePaymentOptionOnlineColumnIndex)) {
                                    _tmpInPlace = null;
                                } else {
                                    final Boolean _tmpByCash;
                                    final Integer _tmp_12;
                                    if (cursor.isNull(inPlacePaymentOptionByCashColumnIndex)) {
                                        _tmp_12 = null;
                                    } else {
                                        _tmp_12 = cursor.getInt(inPlacePaymentOptionByCashColumnIndex);
                                    }
                                    if (_tmp_12 == null) {
                                        _tmpByCash = null;
                                    } else {
                                        _tmpByCash = _tmp_12 != 0;
                                    }
                                    final Boolean _tmpByCard;
                                    final Integer _tmp_13;
                                    if (cursor.isNull(inPlacePaymentOptionByCardColumnIndex)) {
                                        _tmp_13 = null;
                                    } else {
                                        _tmp_13 = cursor.getInt(inPlacePaymentOptionByCardColumnIndex);
                                    }
                                    if (_tmp_13 == null) {
                                        _tmpByCard = null;
                                    } else {
                                        _tmpByCard = _tmp_13 != 0;
                                    }
                                    final Boolean _tmpOnline;
                                    final Integer _tmp_14;
                                    if (cursor.isNull(inPlacePaymentOptionOnlineColumnIndex)) {
                                        _tmp_14 = null;
                                    } else {
                                        _tmp_14 = cursor.getInt(inPlacePaymentOptionOnlineColumnIndex);
                                    }
                                    if (_tmp_14 == null) {
                                        _tmpOnline = null;
                                    } else {
                                        _tmpOnline = _tmp_14 != 0;
                                    }
                                    _tmpInPlace = new ShopPreOrderPaymentOption(_tmpByCash,_tmpByCard,_tmpOnline);
                                }
                                final ShopPreOrderPaymentOption _tmpInDelivery;
                                // The delivery triple follows the same rules as the in-place
                                // triple, using its own three columns.
                                if (cursor.isNull(inDeliveryPaymenOptionByCashColumnIndex) && cursor.isNull(inDeliveryPaymenOptionByCardColumnIndex) && cursor.isNull(inDeliveryPaymenOptionOnlineColumnIndex)) {
                                    _tmpInDelivery = null;
                                } else {
                                    final Boolean _tmpByCash_1;
                                    final Integer _tmp_15;
                                    if (cursor.isNull(inDeliveryPaymenOptionByCashColumnIndex)) {
                                        _tmp_15 = null;
                                    } else {
                                        _tmp_15 = cursor.getInt(inDeliveryPaymenOptionByCashColumnIndex);
                                    }
                                    if (_tmp_15 == null) {
                                        _tmpByCash_1 = null;
                                    } else {
                                        _tmpByCash_1 = _tmp_15 != 0;
                                    }
                                    final Boolean _tmpByCard_1;
                                    final Integer _tmp_16;
                                    if (cursor.isNull(inDeliveryPaymenOptionByCardColumnIndex)) {
                                        _tmp_16 = null;
                                    } else {
                                        _tmp_16 = cursor.getInt(inDeliveryPaymenOptionByCardColumnIndex);
                                    }
                                    if (_tmp_16 == null) {
                                        _tmpByCard_1 = null;
                                    } else {
                                        _tmpByCard_1 = _tmp_16 != 0;
                                    }
                                    final Boolean _tmpOnline_1;
                                    final Integer _tmp_17;
                                    if (cursor.isNull(inDeliveryPaymenOptionOnlineColumnIndex)) {
                                        _tmp_17 = null;
                                    } else {
                                        _tmp_17 = cursor.getInt(inDeliveryPaymenOptionOnlineColumnIndex);
                                    }
                                    if (_tmp_17 == null) {
                                        _tmpOnline_1 = null;
                                    } else {
                                        _tmpOnline_1 = _tmp_17 != 0;
                                    }
                                    _tmpInDelivery = new ShopPreOrderPaymentOption(_tmpByCash_1,_tmpByCard_1,_tmpOnline_1);
                                }
                                final ShopPreOrderPaymentOption _tmpInTakeaway;
                                // The takeaway triple follows the same rules, using its own three
                                // columns.
                                if (cursor.isNull(inTakeawayPaymentOptionByCashColumnIndex) && cursor.isNull(inTakeawayPaymentOptionByCardColumnIndex) && cursor.isNull(inTakeawayPaymentOptionOnlineColumnIndex)) {
                                    _tmpInTakeaway = null;
                                } else {
                                    final Boolean _tmpByCash_2;
                                    final Integer _tmp_18;
                                    if (cursor.isNull(inTakeawayPaymentOptionByCashColumnIndex)) {
                                        _tmp_18 = null;
                                    } else {
                                        _tmp_18 = cursor.getInt(inTakeawayPaymentOptionByCashColumnIndex);
                                    }
                                    if (_tmp_18 == null) {
                                        _tmpByCash_2 = null;
                                    } else {
                                        _tmpByCash_2 = _tmp_18 != 0;
                                    }
                                    final Boolean _tmpByCard_2;
                                    final Integer _tmp_19;
                                    if (cursor.isNull(inTakeawayPaymentOptionByCardColumnIndex)) {
                                        _tmp_19 = null;
                                    } else {
                                        _tmp_19 = cursor.getInt(inTakeawayPaymentOptionByCardColumnIndex);
                                    }
                                    if (_tmp_19 == null) {
                                        _tmpByCard_2 = null;
                                    } else {
                                        _tmpByCard_2 = _tmp_19 != 0;
                                    }
                                    final Boolean _tmpOnline_2;
                                    final Integer _tmp_20;
                                    if (cursor.isNull(inTakeawayPaymentOptionOnlineColumnIndex)) {
                                        _tmp_20 = null;
                                    } else {
                                        _tmp_20 = cursor.getInt(inTakeawayPaymentOptionOnlineColumnIndex);
                                    }
                                    if (_tmp_20 == null) {
                                        _tmpOnline_2 = null;
                                    } else {
                                        _tmpOnline_2 = _tmp_20 != 0;
                                    }
                                    _tmpInTakeaway = new ShopPreOrderPaymentOption(_tmpByCash_2,_tmpByCard_2,_tmpOnline_2);
                                }
                                // Argument order is in place, delivery, then takeaway. Any of
                                // these may be null while the container itself is not.
                                _tmpPreOrderPaymentOptions = new ShopPreOrderPaymentOptions(_tmpInPlace,_tmpInDelivery,_tmpInTakeaway);
                            }
                            final ShopPreOrderDeliveryOptions _tmpPreOrderDeliveryOptions;
                            // Delivery options are skipped only when all three readiness columns
                            // are NULL. For example, readiness 30 for delivery alone gives options
                            // with only the delivery entry set.
                            if (cursor.isNull(inPlaceDeliveryOptionExpectedReadinessColumnIndex) && cursor.isNull(inDeliveryDeliveryOptionExpectedReadinessColumnIndex) && cursor.isNull(inTakeawayDeliveryOptionExpectedReadinessColumnIndex)) {
                                _tmpPreOrderDeliveryOptions = null;
                            } else {
                                final ShopPreOrderDeliveryOption _tmpInPlace_1;
                                // Each mode's option is created only when its readiness column has
                                // a value, so every option built here carries a non-null expected
                                // readiness.
                                if (cursor.isNull(inPlaceDeliveryOptionExpectedReadinessColumnIndex)) {
                                    _tmpInPlace_1 = null;
                                } else {
                                    final Integer _tmpExpectedReadiness;
                                    if (cursor.isNull(inPlaceDeliveryOptionExpectedReadinessColumnIndex)) {
                                        _tmpExpectedReadiness = null;
                                    } else {
                                        _tmpExpectedReadiness = cursor.getInt(inPlaceDeliveryOptionExpectedReadinessColumnIndex);
                                    }
                                    _tmpInPlace_1 = new ShopPreOrderDeliveryOption(_tmpExpectedReadiness);
                                }
                                final ShopPreOrderDeliveryOption _tmpInDelivery_1;
                                if (cursor.isNull(inDeliveryDeliveryOptionExpectedReadinessColumnIndex)) {
                                    _tmpInDelivery_1 = null;
                                } else {
                                    final Integer _tmpExpectedReadiness_1;
                                    if (cursor.isNull(inDeliveryDeliveryOptionExpectedReadinessColumnIndex)) {
                                        _tmpExpectedReadiness_1 = null;
                                    } else {
                                        _tmpExpectedReadiness_1 = cursor.getInt(inDeliveryDeliveryOptionExpectedReadinessColumnIndex);
                                    }
                                    _tmpInDelivery_1 = new ShopPreOrderDeliveryOption(_tmpExpectedReadiness_1);
                                }
                                final ShopPreOrderDeliveryOption _tmpInTakeaway_1;
                                if (cursor.isNull(inTakeawayDeliveryOptionExpectedReadinessColumnIndex)) {
                                    _tmpInTakeaway_1 = null;
                                } else {
                                    final Integer _tmpExpectedReadiness_2;
                                    if (cursor.isNull(inTakeawayDeliveryOptionExpectedReadinessColumnIndex)) {
                                        _tmpExpectedReadiness_2 = null;
                                    } else {
                                        _tmpExpectedReadiness_2 = cursor.getInt(inTakeawayDeliveryOptionExpectedReadinessColumnIndex);
                                    }
                                    _tmpInTakeaway_1 = new ShopPreOrderDeliveryOption(_tmpExpectedReadiness_2);
                                }
                                _tmpPreOrderDeliveryOptions = new ShopPreOrderDeliveryOptions(_tmpInPlace_1,_tmpInDelivery_1,_tmpInTakeaway_1);
                            }
                            final ShopReservationConfiguration _tmpReservationConfiguration;
                            // The configuration object exists when any of its four columns has a
                            // value. For example, only max_guests_count = 8 gives (null, 8, null,
                            // null).
                            if (cursor.isNull(configurationMinGuestsCountColumnIndex) && cursor.isNull(configurationMaxGuestsCountColumnIndex) && cursor.isNull(configurationMinReservationTimeColumnIndex) && cursor.isNull(configurationFullyReservedColumnIndex)) {
                                _tmpReservationConfiguration = null;
                            } else {
                                final Integer _tmpMinGuestsCount;
                                if (cursor.isNull(configurationMinGuestsCountColumnIndex)) {
                                    _tmpMinGuestsCount = null;
                                } else {
                                    _tmpMinGuestsCount = cursor.getInt(configurationMinGuestsCountColumnIndex);
                                }
                                final Integer _tmpMaxGuestsCount;
                                if (cursor.isNull(configurationMaxGuestsCountColumnIndex)) {
                                    _tmpMaxGuestsCount = null;
                                } else {
                                    _tmpMaxGuestsCount = cursor.getInt(configurationMaxGuestsCountColumnIndex);
                                }
                                final Integer _tmpMinReservationTime;
                                if (cursor.isNull(configurationMinReservationTimeColumnIndex)) {
                                    _tmpMinReservationTime = null;
                                } else {
                                    // The minimum reservation time is a plain nullable Integer. No
                                    // unit conversion is applied.
                                    _tmpMinReservationTime = cursor.getInt(configurationMinReservationTimeColumnIndex);
                                }
                                final Boolean _tmpFullyReserved;
                                final Integer _tmp_21;
                                if (cursor.isNull(configurationFullyReservedColumnIndex)) {
                                    _tmp_21 = null;
                                } else {
                                    _tmp_21 = cursor.getInt(configurationFullyReservedColumnIndex);
                                }
                                if (_tmp_21 == null) {
                                    _tmpFullyReserved = null;
                                } else {
                                    _tmpFullyReserved = _tmp_21 != 0;
                                }
                                _tmpReservationConfiguration = new ShopReservationConfiguration(_tmpMinGuestsCount,_tmpMaxGuestsCount,_tmpMinReservationTime,_tmpFullyReserved);
                            }
                            // Argument order differs from column order. Payment and delivery
                            // options come before the minimal amount and the price list, and the
                            // reservation configuration comes before the work schedule. Reordering
                            // these arguments silently swaps same-typed values.
                            _tmpShopPermissions = new ShopPermissions(_tmpCashBack,_tmpIsBookingAllowed,_tmpIsPreOrderAllowed,_tmpIsDeliveryAllowed,_tmpIsTakeawayAllowed,_tmpIsInPlaceAllowed,_tmpIsOnlinePaymentAvailable,_tmpPreOrderPaymentOptions,_tmpPreOrderDeliveryOptions,_tmpPreOrderDeliveryMinimalAmount,_tmpPreOrderDeliveryPossiblePrices,_tmpPreOrderSchedules,_tmpReservationConfiguration,_tmpReservationWorkSchedule);
                        }
                        final BookingParams _tmpBookingParams;
                        // Booking parameters become a non-null object as soon as any of their nine
                        // columns, even the comment alone, has a value.
                        if (cursor.isNull(paramDateColumnIndex) && cursor.isNull(paramTimeFromColumnIndex) && cursor.isNull(paramTimeToColumnIndex) && cursor.isNull(paramReserveOneTableColumnIndex) && cursor.isNull(paramGuestsCountColumnIndex) && cursor.isNull(paramChildGuestsCountColumnIndex) && cursor.isNull(paramIsPreOrderedColumnIndex) && cursor.isNull(paramSmokingPlaceColumnIndex) && cursor.isNull(paramCommentColumnIndex)) {
                            _tmpBookingParams = null;
                        } else {
                            final String _tmpDate;
                            if (cursor.isNull(paramDateColumnIndex)) {
                                _tmpDate = null;
                            } else {
                                _tmpDate = cursor.getString(paramDateColumnIndex);
                            }
                            final String _tmpTimeFrom;
                            if (cursor.isNull(paramTimeFromColumnIndex)) {
                                _tmpTimeFrom = null;
                            } else {
                                _tmpTimeFrom = cursor.getString(paramTimeFromColumnIndex);
                            }
                            final String _tmpTimeTo;
                            if (cursor.isNull(paramTimeToColumnIndex)) {
                                _tmpTimeTo = null;
                            } else {
                                _tmpTimeTo = cursor.getString(paramTimeToColumnIndex);
                            }
                            final Boolean _tmpReserveOneTable;
                            final Integer _tmp_22;
                            if (cursor.isNull(paramReserveOneTableColumnIndex)) {
                                _tmp_22 = null;
                            } else {
                                _tmp_22 = cursor.getInt(paramReserveOneTableColumnIndex);
                            }
                            if (_tmp_22 == null) {
                                _tmpReserveOneTable = null;
                            } else {
                                _tmpReserveOneTable = _tmp_22 != 0;
                            }
                            // The adult and child guest counts are stored and read as text, not
                            // integers, and are passed on unchanged.
                            final String _tmpGuestsCount;
                            if (cursor.isNull(paramGuestsCountColumnIndex)) {
                                _tmpGuestsCount = null;
                            } else {
                                _tmpGuestsCount = cursor.getString(paramGuestsCountColumnIndex);
                            }
                            final String _tmpChildGuestsCount;
                            if (cursor.isNull(paramChildGuestsCountColumnIndex)) {
                                _tmpChildGuestsCount = null;
                            } else {
                                _tmpChildGuestsCount = cursor.getString(paramChildGuestsCountColumnIndex);
                            }
                            final Boolean _tmpIsPreOrderedExists;
                            final Integer _tmp_23;
                            if (cursor.isNull(paramIsPreOrderedColumnIndex)) {
                                _tmp_23 = null;
                            } else {
                                _tmp_23 = cursor.getInt(paramIsPreOrderedColumnIndex);
                            }
                            if (_tmp_23 == null) {
                                _tmpIsPreOrderedExists = null;
                            } else {
                                _tmpIsPreOrderedExists = _tmp_23 != 0;
                            }
                            final Boolean _tmpSmokingPlace;
                            final Integer _tmp_24;
                            if (cursor.isNull(paramSmokingPlaceColumnIndex)) {
                                _tmp_24 = null;
                            } else {
                                _tmp_24 = cursor.getInt(paramSmokingPlaceColumnIndex);
                            }
                            if (_tmp_24 == null) {
                                _tmpSmokingPlace = null;
                            } else {
                                _tmpSmokingPlace = _tmp_24 != 0;
                            }
                            final String _tmpComment;
                            if (cursor.isNull(paramCommentColumnIndex)) {
                                _tmpComment = null;
                            } else {
                                _tmpComment = cursor.getString(paramCommentColumnIndex);
                            }
                            // Argument order is date, time range, one-table flag, guest counts,
                            // pre-order flag, smoking flag, then comment.
                            _tmpBookingParams = new BookingParams(_tmpDate,_tmpTimeFrom,_tmpTimeTo,_tmpReserveOneTable,_tmpGuestsCount,_tmpChildGuestsCount,_tmpIsPreOrderedExists,_tmpSmokingPlace,_tmpComment);
                        }
                        final ShopPreOrderParams _tmpShopPreOrderParams;
                        // Pre-order parameters become a non-null object as soon as any of their
                        // seventeen columns has a value.
                        if (cursor.isNull(preOrderParamDateColumnIndex) && cursor.isNull(preOrderParamTimeColumnIndex) && cursor.isNull(preOrderParamCommentColumnIndex) && cursor.isNull(preOrderParamDeliveryTypeColumnIndex) && cursor.isNull(preOrderParamStreetNameColumnIndex) && cursor.isNull(preOrderParamHouseNumberColumnIndex) && cursor.isNull(preOrderParamHouseEntranceColumnIndex) && cursor.isNull(preOrderParamIntercomCodeColumnIndex) && cursor.isNull(preOrderParamFloorNumberColumnIndex) && cursor.isNull(preOrderParamOfficeNumberColumnIndex) && cursor.isNull(preOrderParamTableNumberColumnIndex) && cursor.isNull(preOrderParamPersonsCountColumnIndex) && cursor.isNull(preOrderParamPaymentMethodColumnIndex) && cursor.isNull(preOrderParamUseBonusesColumnIndex) && cursor.isNull(preOrderParamBonusesAmountColumnIndex) && cursor.isNull(preOrderParamPaymentBanknoteColumnIndex) && cursor.isNull(preOrderParamOperatorCallbackColumnIndex)) {
                            _tmpShopPreOrderParams = null;
                        } else {
                            final String _tmpDate_1;
                            if (cursor.isNull(preOrderParamDateColumnIndex)) {
                                _tmpDate_1 = null;
                            } else {
                                _tmpDate_1 = cursor.getString(preOrderParamDateColumnIndex);
                            }
                            final String _tmpTime;
                            if (cursor.isNull(preOrderParamTimeColumnIndex)) {
                                _tmpTime = null;
                            } else {
                                _tmpTime = cursor.getString(preOrderParamTimeColumnIndex);
                            }
                            final String _tmpComment_1;
                            if (cursor.isNull(preOrderParamCommentColumnIndex)) {
                                _tmpComment_1 = null;
                            } else {
                                _tmpComment_1 = cursor.getString(preOrderParamCommentColumnIndex);
                            }
                            final PreOrderDeliveryType _tmpDeliveryType;
                            final String _tmp_25;
                            if (cursor.isNull(preOrderParamDeliveryTypeColumnIndex)) {
                                _tmp_25 = null;
                            } else {
                                _tmp_25 = cursor.getString(preOrderParamDeliveryTypeColumnIndex);
                            }
                            // The converter receives null for a NULL column, and its result,
                            // possibly null, becomes the delivery type.
                            _tmpDeliveryType = ShopDaoImpl.getPreOrderDeliveryTypeConverter(ShopDaoImpl.this).toDeliveryType(_tmp_25);
                            final String _tmpStreetName;
                            if (cursor.isNull(preOrderParamStreetNameColumnIndex)) {
                                _tmpStreetName = null;
                            } else {
                                _tmpStreetName = cursor.getString(preOrderParamStreetNameColumnIndex);
                            }
                            final String _tmpHouseNumber;
                            if (cursor.isNull(preOrderParamHouseNumberColumnIndex)) {
                                _tmpHouseNumber = null;
                            } else {
                                _tmpHouseNumber = cursor.getString(preOrderParamHouseNumberColumnIndex);
                            }
                            final String _tmpHouseEntrance;
                            if (cursor.isNull(preOrderParamHouseEntranceColumnIndex)) {
                                _tmpHouseEntrance = null;
                            } else {
                                _tmpHouseEntrance = cursor.getString(preOrderParamHouseEntranceColumnIndex);
                            }
                            final String _tmpIntercomCode;
                            if (cursor.isNull(preOrderParamIntercomCodeColumnIndex)) {
                                _tmpIntercomCode = null;
                            } else {
                                _tmpIntercomCode = cursor.getString(preOrderParamIntercomCodeColumnIndex);
                            }
                            final String _tmpFloorNumber;
                            if (cursor.isNull(preOrderParamFloorNumberColumnIndex)) {
                                _tmpFloorNumber = null;
                            } else {
                                _tmpFloorNumber = cursor.getString(preOrderParamFloorNumberColumnIndex);
                            }
                            final String _tmpOfficeNumber;
                            if (cursor.isNull(preOrderParamOfficeNumberColumnIndex)) {
                                _tmpOfficeNumber = null;
                            } else {
                                _tmpOfficeNumber = cursor.getString(preOrderParamOfficeNumberColumnIndex);
                            }
                            final String _tmpTableNumber;
                            if (cursor.isNull(preOrderParamTableNumberColumnIndex)) {
                                _tmpTableNumber = null;
                            } else {
                                _tmpTableNumber = cursor.getString(preOrderParamTableNumberColumnIndex);
                            }
                            // The person count, like the other address and table fields here,
                            // remains text.
                            final String _tmpPersonsCount;
                            if (cursor.isNull(preOrderParamPersonsCountColumnIndex)) {
                                _tmpPersonsCount = null;
                            } else {
                                _tmpPersonsCount = cursor.getString(preOrderParamPersonsCountColumnIndex);
                            }
                            final PreOrderPaymentMethod _tmpPaymentMethod;
                            final String _tmp_26;
                            if (cursor.isNull(preOrderParamPaymentMethodColumnIndex)) {
                                _tmp_26 = null;
                            } else {
                                _tmp_26 = cursor.getString(preOrderParamPaymentMethodColumnIndex);
                            }
                            // The payment method goes through its own converter with the same null
                            // pass-through as the delivery type.
                            _tmpPaymentMethod = ShopDaoImpl.getPreOrderPaymentMethodConverter(ShopDaoImpl.this).toPaymentMethod(_tmp_26);
                            final Boolean _tmpUseBonuses;
                            final Integer _tmp_27;
                            if (cursor.isNull(preOrderParamUseBonusesColumnIndex)) {
                                _tmp_27 = null;
                            } else {
                                _tmp_27 = cursor.getInt(preOrderParamUseBonusesColumnIndex);
                            }
                            if (_tmp_27 == null) {
                                _tmpUseBonuses = null;
                            } else {
                                _tmpUseBonuses = _tmp_27 != 0;
                            }
                            // The bonus amount is kept as text, even though use_bonuses next to it
                            // is decoded as a boolean.
                            final String _tmpBonusesAmount;
                            if (cursor.isNull(preOrderParamBonusesAmountColumnIndex)) {
                                _tmpBonusesAmount = null;
                            } else {
                                _tmpBonusesAmount = cursor.getString(preOrderParamBonusesAmountColumnIndex);
                            }
                            final String _tmpPaymentBanknote;
                            if (cursor.isNull(preOrderParamPaymentBanknoteColumnIndex)) {
                                _tmpPaymentBanknote = null;
                            } else {
                                _tmpPaymentBanknote = cursor.getString(preOrderParamPaymentBanknoteColumnIndex);
                            }
                            final PreOrderOperatorCallback _tmpOperatorCallback;
                            final String _tmp_28;
                            if (cursor.isNull(preOrderParamOperatorCallbackColumnIndex)) {
                                _tmp_28 = null;
                            } else {
                                _tmp_28 = cursor.getString(preOrderParamOperatorCallbackColumnIndex);
                            }
                            // The operator callback is the last converted field. The DAO-owned
                            // converter instance is reached through the static accessor.
                            _tmpOperatorCallback = ShopDaoImpl.getPreOrderOperatorCallbackConverter(ShopDaoImpl.this).toOperatorCallback(_tmp_28);
                            _tmpShopPreOrderParams = new ShopPreOrderParams(_tmpDate_1,_tmpTime,_tmpComment_1,_tmpDeliveryType,_tmpStreetName,_tmpHouseNumber,_tmpHouseEntrance,_tmpIntercomCode,_tmpFloorNumber,_tmpOfficeNumber,_tmpTableNumber,_tmpPersonsCount,_tmpPaymentMethod,_tmpUseBonuses,_tmpBonusesAmount,_tmpPaymentBanknote,_tmpOperatorCallback);
                        }
                        // Constructor order is not column order. Location follows address,
                        // contacts follow schedule, and permissions come before the thumbnails,
                        // services and distance.
                        _result = new Shop(_tmpId,_tmpName,_tmpAbout,_tmpAddress,_tmpLocation,_tmpSchedule,_tmpContacts,_tmpIsPending,_tmpShopPermissions,_tmpThumbLogoURL,_tmpThumbPhotoURL,_tmpThumbPhotoURLS,_tmpShopService,_tmpDistance);
                        // is_current and index_in_response are set after construction instead of
                        // through the constructor. They are read with getInt and no null check; a
                        // nonzero is_current becomes true.
                        _result.setCurrent(cursor.getInt(isCurrentColumnIndex) != 0);
                        _result.setIndexInResponse(cursor.getInt(indexInResponseColumnIndex));
                        // Booking and pre-order parameters are attached through setters and may be
                        // null when their column groups are entirely NULL.
                        _result.setBookingParams(_tmpBookingParams);
                        _result.setPreOrderParams(_tmpShopPreOrderParams);
                    }
                    // Returning inside the try block still closes the cursor before the value
                    // reaches the Flow.
                    return _result;
                }
            }

            // The statement is released only when the garbage collector finalizes this Callable,
            // because every re-run of the Flow reuses the same bound query. Releasing it earlier
            // would return it to Room's pool while later runs still need it. Java gives no
            // guarantee about when, or whether, finalize runs.
            @Override
            public void finalize() {
                statement.release();
            }
        });
    }
}
