/*
 * Reads shops joined to their city and chain link rows as a reactive stream of Shop objects, and
 * writes one ShopChain link row through Room. observeGuestsByTable binds five SQL arguments once
 * and passes a Callable to CoroutinesRoom.createFlow. That Callable turns every cursor row into a
 * Shop. It rebuilds nested value objects from groups of flattened columns, and it decodes list,
 * JSON-like and enum text through the converters' split, fromJson and fromString methods. The flow
 * runs the Callable again, with the same bound statement, when the shops or cities_chains_shops
 * table changes. upsertTableFlag runs the adapter call inside a fixed order of calls on the
 * database and suspends its caller through CoroutinesRoom.execute.
 */
package app.chain.dao;

import android.database.Cursor;
import androidx.preference.R$layout;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import app.data.converters.StringListConverter;
import app.data.converters.preorder.ShopServiceListConverter;
import app.data.converters.preorder.offers.OfferBannerListConverter;
import app.data.converters.preorder.offers.OfferGroupListConverter;
import app.data.converters.preorder.rules.OfferRuleListConverter;
import app.data.converters.preorder.enums.PreOrderDeliveryTypeConverter;
import app.data.converters.preorder.enums.PreOrderOperatorCallbackConverter;
import app.data.converters.preorder.enums.PreOrderPaymentMethodConverter;
import app.booking2.BookingParams;
import app.booking2.Contacts;
import app.booking2.ShopIcon;
import app.booking2.ShopLocation;
import app.booking2.ShopPreOrderParams;
import app.cart.Chain;
import app.cart.Shop;
import app.cart.ShopChain;
import shop.preorder.ShopPermissions;
import shop.preorder.model.ShopPreOrderDeliveryOption;
import shop.preorder.model.ShopPreOrderDeliveryOptions;
import shop.preorder.model.ShopPreOrderDeliveryPrice;
import shop.preorder.model.ShopPreOrderPaymentOption;
import shop.preorder.model.ShopPreOrderPaymentOptions;
import shop.preorder.model.ShopPreOrderSchedule;
import app.shop.reservation.ShopReservationConfiguration;
import app.shop.reservation.ShopReservationWorkSchedule;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

/**
 * All collaborators are final fields: the Room database, the insertion adapters, the converters
 * and a shared statement. Every per-query value lives in locals or in the bound statement, so
 * neither method leaves state behind on the instance.
 */
public final class ShopDaoImpl implements TableDao {
    /**
     * Both methods depend on this database. The upsert passes it to CoroutinesRoom.execute and
     * calls into it directly, and the flow is registered on it for invalidation of the two tables
     * it reads.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Chain> chainInsertionAdapter;
    /**
     * Writes ShopChain rows. In this class, upsertTableFlag is its only caller.
     */
    public final EntityInsertionAdapter<ShopChain> chainCityInsertionAdapter;
    /**
     * The converters are created once per DAO instance and kept for its lifetime, so rows share
     * converter objects instead of allocating new ones.
     */
    public final StringListConverter stringListConverter = new StringListConverter();
    public final OfferBannerListConverter priceListConverter = new OfferBannerListConverter();
    public final OfferGroupListConverter shopMapper = new OfferGroupListConverter();
    public final OfferRuleListConverter reservationScheduleConverter = new OfferRuleListConverter();
    /**
     * Payment method and operator callback text are turned into enum-like values by converters of
     * this kind during row mapping.
     */
    public final PreOrderPaymentMethodConverter paymentMethodConverter = new PreOrderPaymentMethodConverter();
    public final PreOrderOperatorCallbackConverter operatorCallbackConverter = new PreOrderOperatorCallbackConverter();
    public final SharedSQLiteStatement clearShopsStatement;

    /**
     * Returns a Flow that emits every shop linked to the city id passed as tableId, optionally
     * narrowed by chain id and by pending status. The arguments are bound once, before the flow
     * exists, so different filter values need a new call. Example: tableId 7, guestId null and
     * moreThanFourGuests false emit every shop linked to city 7, across all chains, whose link row
     * has is_pending_shop equal to 0.
     */
    @Override
    public Flow<List<Shop>> observeGuestsByTable(
            final int tableId,
            final Integer guestId,
            final boolean moreThanFourGuests
    ) {
        // The LEFT JOIN would keep shops without a link row, but the WHERE test on
        // shopChain.city_id removes them again, because a NULL city_id never equals the bound
        // value. A shop linked to the same city by several link rows, for instance under two
        // chains with no chain filter, can come back once per matching row. COALESCE turns a NULL
        // is_current_shop into 0, so the later integer read of is_current gets a defined number.
        final String _sql = "\n"
                + "        SELECT COALESCE(shopChain.is_current_shop, 0) AS is_current, shop.* FROM shops AS shop\n"
                + "        LEFT JOIN cities_chains_shops AS shopChain\n"
                + "        ON shop.id = shopChain.shop_id\n"
                + "        WHERE shopChain.city_id = ?\n"
                + "        AND (? IS NULL OR shopChain.chain_id = ?)\n"
                + "        AND (? OR shopChain.is_pending_shop = ?)\n"
                + "        ";
        // Five placeholders: the city id, the chain id twice and the boolean flag twice. This
        // count has to match the number of question marks in _sql.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        // SQLite parameter indexes start at 1. tableId is a primitive int, so this slot is never
        // NULL and the city test always applies.
        _statement.bindLong(_argIndex, tableId);
        // The same id fills both the null check and the comparison
        _argIndex = 2;
        // Binding NULL makes "? IS NULL" true, so the chain comparison no longer matters and shops
        // from every chain in the city pass. Example: guestId 3 binds 3 into both slots, which
        // leaves only link rows with chain_id 3.
        if (guestId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, guestId);
        }
        _argIndex = 3;
        if (guestId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, guestId);
        }
        _argIndex = 4;
        // SQLite has no boolean type, so the flag is bound as 1 or 0. As the left operand of the
        // OR, a 1 makes the whole parenthesised test true, so pending and non-pending shops both
        // pass.
        final int _tmp = moreThanFourGuests ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 5;
        // The same 0 or 1 is compared with is_pending_shop. With false, the left operand is 0, so
        // a row passes only when is_pending_shop equals 0. With true, this comparison has no
        // effect because the OR is already true.
        final int _tmp_1 = moreThanFourGuests ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        // Room's createFlow runs the Callable when the flow is collected and emits its list. It
        // runs it again whenever Room reports a change to one of the named tables, so this array
        // must list every table the SQL reads, or changes to a missing table would produce no new
        // emission. The false argument keeps the query out of a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[] {"shops", "cities_chains_shops"}, new Callable<List<Shop>>() {
            @Override
            public List<Shop> call() {
                // The database comes from getDatabase called with this DAO. The false argument
                // tells DBUtil not to sort the cursor, and null passes no cancellation signal.
                // Every re-run of the flow uses the same _statement with the arguments bound
                // above.
                final Cursor _cursor = DBUtil.query(getDatabase(ShopDaoImpl.this), _statement, false, null);
                try {
                    // "is_current" names the COALESCE alias from the SELECT, not a column of the
                    // shops table. The other names come from shop.*.
                    final int _cursorIndexOfIsCurrent = R$layout.i(_cursor, "is_current");
                    final int _cursorIndexOfId = R$layout.i(_cursor, "id");
                    final int _cursorIndexOfName = R$layout.i(_cursor, "name");
                    final int _cursorIndexOfAbout = R$layout.i(_cursor, "about");
                    final int _cursorIndexOfAddress = R$layout.i(_cursor, "address");
                    final int _cursorIndexOfSchedule = R$layout.i(_cursor, "schedule");
                    final int _cursorIndexOfIsPending = R$layout.i(_cursor, "is_pending");
                    final int _cursorIndexOfThumbLogoUrl = R$layout.i(_cursor, "thumb_logo_url");
                    final int _cursorIndexOfThumbPhotoUrl = R$layout.i(_cursor, "thumb_photo_url");
                    final int _cursorIndexOfThumbPhotoUrls = R$layout.i(_cursor, "thumb_photo_urls");
                    final int _cursorIndexOfServices = R$layout.i(_cursor, "services");
                    final int _cursorIndexOfDistance = R$layout.i(_cursor, "distance");
                    final int _cursorIndexOfIsCurrentShop = R$layout.i(_cursor, "is_current");
                    // index_in_response comes from the shop.* part of the SELECT and is read later
                    // as a plain int.
                    final int _cursorIndexOfIndex = R$layout.i(_cursor, "index_in_response");
                    final int _cursorIndexOfLocationLat = R$layout.i(_cursor, "location_lat");
                    final int _cursorIndexOfLocationLng = R$layout.i(_cursor, "location_lng");
                    final int _cursorIndexOfContactPhone = R$layout.i(_cursor, "contact_phone");
                    final int _cursorIndexOfContactHomePageUrl = R$layout.i(_cursor, "contact_home_page_url");
                    final int _cursorIndexOfContactFacebookPageUrl = R$layout.i(_cursor, "contact_facebook_page_url");
                    final int _cursorIndexOfContactInstagramPageUrl = R$layout.i(_cursor, "contact_instagram_page_url");
                    final int _cursorIndexOfPermissionCashBack = R$layout.i(_cursor, "permission_cash_back");
                    final int _cursorIndexOfPermissionIsBookingAllowed = R$layout.i(_cursor, "permission_is_booking_allowed");
                    final int _cursorIndexOfPermissionIsPreOrderAllowed = R$layout.i(_cursor, "permission_is_pre_order_allowed");
                    final int _cursorIndexOfPermissionIsDeliveryAllowed = R$layout.i(_cursor, "permission_is_delivery_allowed");
                    final int _cursorIndexOfPermissionIsTakeawayAllowed = R$layout.i(_cursor, "permission_is_takeaway_allowed");
                    final int _cursorIndexOfPermissionIsInPlaceAllowed = R$layout.i(_cursor, "permission_is_in_place_allowed");
                    final int _cursorIndexOfPermissionIsOnlinePaymentAvailable = R$layout.i(_cursor, "permission_is_online_payment_available");
                    final int _cursorIndexOfPermissionPreOrderDeliveryMinimalAmount = R$layout.i(_cursor, "permission_pre_order_delivery_minimal_amount");
                    final int _cursorIndexOfPermissionPreOrderDeliveryPossiblePrices = R$layout.i(_cursor, "permission_pre_order_delivery_possible_prices");
                    final int _cursorIndexOfPermissionPreOrderAvailableWorkSchedule = R$layout.i(_cursor, "permission_pre_order_available_work_schedule");
                    final int _cursorIndexOfPermissionReservationWorkSchedule = R$layout.i(_cursor, "permission_reservation_work_schedule");
                    final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash = R$layout.i(_cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
                    final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard = R$layout.i(_cursor, "permission_pre_order_payment_options_option_in_place_by_card");
                    final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline = R$layout.i(_cursor, "permission_pre_order_payment_options_option_in_place_online");
                    final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash = R$layout.i(_cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
                    final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard = R$layout.i(_cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
                    final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline = R$layout.i(_cursor, "permission_pre_order_payment_options_option_in_delivery_online");
                    final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash = R$layout.i(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
                    final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard = R$layout.i(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
                    final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline = R$layout.i(_cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
                    final int _cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadiness = R$layout.i(_cursor, "permission_pre_order_delivery_options_option_time_in_place_expected_readiness");
                    final int _cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadiness = R$layout.i(_cursor, "permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness");
                    final int _cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadiness = R$layout.i(_cursor, "permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness");
                    final int _cursorIndexOfPermissionReservationConfigurationMinGuestsCount = R$layout.i(_cursor, "permission_reservation_configuration_min_guests_count");
                    final int _cursorIndexOfPermissionReservationConfigurationMaxGuestsCount = R$layout.i(_cursor, "permission_reservation_configuration_max_guests_count");
                    final int _cursorIndexOfPermissionReservationConfigurationMinReservationTime = R$layout.i(_cursor, "permission_reservation_configuration_min_reservation_time");
                    final int _cursorIndexOfPermissionReservationConfigurationFullyReserved = R$layout.i(_cursor, "permission_reservation_configuration_fully_reserved");
                    final int _cursorIndexOfBookingParamDate = R$layout.i(_cursor, "booking_param_date");
                    final int _cursorIndexOfBookingParamTimeFrom = R$layout.i(_cursor, "booking_param_time_from");
                    final int _cursorIndexOfBookingParamTimeTo = R$layout.i(_cursor, "booking_param_time_to");
                    final int _cursorIndexOfBookingParamReserveOneTable = R$layout.i(_cursor, "booking_param_reserve_one_table");
                    final int _cursorIndexOfBookingParamGuestsCount = R$layout.i(_cursor, "booking_param_guests_count");
                    final int _cursorIndexOfBookingParamChildGuestsCount = R$layout.i(_cursor, "booking_param_child_guests_count");
                    final int _cursorIndexOfBookingParamPreOrderFlag = R$layout.i(_cursor, "booking_param_pre_order_flag");
                    final int _cursorIndexOfBookingParamSmokingPlaceFlag = R$layout.i(_cursor, "booking_param_smoking_place_flag");
                    final int _cursorIndexOfBookingParamComment = R$layout.i(_cursor, "booking_param_comment");
                    final int _cursorIndexOfPreOrderParamDate = R$layout.i(_cursor, "pre_order_param_date");
                    final int _cursorIndexOfPreOrderParamTime = R$layout.i(_cursor, "pre_order_param_time");
                    final int _cursorIndexOfPreOrderParamComment = R$layout.i(_cursor, "pre_order_param_comment");
                    final int _cursorIndexOfPreOrderParamDeliveryType = R$layout.i(_cursor, "pre_order_param_delivery_type");
                    final int _cursorIndexOfPreOrderParamStreetName = R$layout.i(_cursor, "pre_order_param_street_name");
                    final int _cursorIndexOfPreOrderParamHouseNumber = R$layout.i(_cursor, "pre_order_param_house_number");
                    final int _cursorIndexOfPreOrderParamHouseEntrance = R$layout.i(_cursor, "pre_order_param_house_entrance");
                    final int _cursorIndexOfPreOrderParamIntercomCode = R$layout.i(_cursor, "pre_order_param_intercom_code");
                    final int _cursorIndexOfPreOrderParamFloorNumber = R$layout.i(_cursor, "pre_order_param_floor_number");
                    final int _cursorIndexOfPreOrderParamOfficeNumber = R$layout.i(_cursor, "pre_order_param_office_number");
                    final int _cursorIndexOfPreOrderParamTableNumber = R$layout.i(_cursor, "pre_order_param_table_number");
                    final int _cursorIndexOfPreOrderParamPersonsCount = R$layout.i(_cursor, "pre_order_param_persons_count");
                    final int _cursorIndexOfPreOrderParamPaymentMethod = R$layout.i(_cursor, "pre_order_param_payment_method");
                    final int _cursorIndexOfPreOrderParamUseBonuses = R$layout.i(_cursor, "pre_order_param_use_bonuses");
                    final int _cursorIndexOfPreOrderParamBonusesAmount = R$layout.i(_cursor, "pre_order_param_bonuses_amount");
                    final int _cursorIndexOfPreOrderParamPaymentBanknote = R$layout.i(_cursor, "pre_order_param_payment_banknote");
                    final int _cursorIndexOfPreOrderParamOperatorCallback = R$layout.i(_cursor, "pre_order_param_operator_callback");
                    // The list is sized to the row count up front. A query that matches nothing
                    // gives an empty list, not null, so collectors always receive a list.
                    final List<Shop> _result = new ArrayList<Shop>(_cursor.getCount());
                    // moveToNext starts before the first row, so the loop visits every row once
                    // and stops when it returns false. The nested objects are built first because
                    // the Shop constructor takes them as arguments.
                    while (_cursor.moveToNext()) {
                        final int _tmpId;
                        // Unlike the other shop columns, id is read with no null check, so the
                        // mapping relies on every row holding a value here.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        // Text columns share one pattern: SQL NULL becomes Java null and anything
                        // else is read with getString. An empty string therefore stays distinct
                        // from NULL.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpAbout;
                        if (_cursor.isNull(_cursorIndexOfAbout)) {
                            _tmpAbout = null;
                        } else {
                            _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
                        }
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final String _tmpSchedule;
                        if (_cursor.isNull(_cursorIndexOfSchedule)) {
                            _tmpSchedule = null;
                        } else {
                            _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
                        }
                        // A nullable boolean goes through a boxed Integer so that SQL NULL stays
                        // apart from 0.
                        final Boolean _tmpIsPending;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsPending)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsPending);
                        }
                        // Any non-zero integer maps to true. 0 gives false, 1 or 2 gives true, and
                        // a NULL column gives null rather than false.
                        if (_tmp == null) {
                            _tmpIsPending = null;
                        } else {
                            _tmpIsPending = _tmp != 0;
                        }
                        final String _tmpThumbLogoUrl;
                        if (_cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
                            _tmpThumbLogoUrl = null;
                        } else {
                            _tmpThumbLogoUrl = _cursor.getString(_cursorIndexOfThumbLogoUrl);
                        }
                        final String _tmpThumbPhotoUrl;
                        if (_cursor.isNull(_cursorIndexOfThumbPhotoUrl)) {
                            _tmpThumbPhotoUrl = null;
                        } else {
                            _tmpThumbPhotoUrl = _cursor.getString(_cursorIndexOfThumbPhotoUrl);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfThumbPhotoUrls)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfThumbPhotoUrls);
                        }
                        final List<String> _tmpThumbPhotoUrls;
                        // The raw thumb_photo_urls text, which may be null, goes to split on the
                        // converter obtained through getStringListConverter. There is no null
                        // check here, so that converter decides what a NULL column becomes.
                        _tmpThumbPhotoUrls = getStringListConverter(ShopDaoImpl.this).split(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfServices)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfServices);
                        }
                        final List<ShopIcon> _tmpServices;
                        // services is stored as a single text value and becomes a ShopIcon list
                        // through fromJson on the converter from getServiceListConverter. A NULL
                        // column reaches that call as null.
                        _tmpServices = getServiceListConverter(ShopDaoImpl.this).fromJson(_tmp_2);
                        // distance is read as text, so the Shop receives it unparsed.
                        final String _tmpDistance;
                        if (_cursor.isNull(_cursorIndexOfDistance)) {
                            _tmpDistance = null;
                        } else {
                            _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
                        }
                        final ShopLocation _tmpShopLocation;
                        // An embedded group is null only when all of its columns are NULL. If at
                        // least one is set, the object is built and its missing fields are null.
                        // Example: latitude "50.4" with a NULL longitude gives a ShopLocation
                        // whose longitude is null, not a null location.
                        if (_cursor.isNull(_cursorIndexOfLocationLat) && _cursor.isNull(_cursorIndexOfLocationLng)) {
                            _tmpShopLocation = null;
                        } else {
                            final String _tmpLatitude;
                            if (_cursor.isNull(_cursorIndexOfLocationLat)) {
                                _tmpLatitude = null;
                            } else {
                                // Coordinates are read as strings, so the ShopLocation gets them
                                // exactly as stored, with no numeric conversion.
                                _tmpLatitude = _cursor.getString(_cursorIndexOfLocationLat);
                            }
                            final String _tmpLongitude;
                            if (_cursor.isNull(_cursorIndexOfLocationLng)) {
                                _tmpLongitude = null;
                            } else {
                                _tmpLongitude = _cursor.getString(_cursorIndexOfLocationLng);
                            }
                            _tmpShopLocation = new ShopLocation(_tmpLatitude,_tmpLongitude);
                        }
                        final Contacts _tmpContacts;
                        // The same all-NULL rule covers the four contact columns. A row with only
                        // contact_phone set still gives a Contacts object whose three URL fields
                        // are null.
                        if (_cursor.isNull(_cursorIndexOfContactPhone) && _cursor.isNull(_cursorIndexOfContactHomePageUrl) && _cursor.isNull(_cursorIndexOfContactFacebookPageUrl) && _cursor.isNull(_cursorIndexOfContactInstagramPageUrl)) {
                            _tmpContacts = null;
                        } else {
                            final String _tmpPhone;
                            if (_cursor.isNull(_cursorIndexOfContactPhone)) {
                                _tmpPhone = null;
                            } else {
                                _tmpPhone = _cursor.getString(_cursorIndexOfContactPhone);
                            }
                            final String _tmpHomePageUrl;
                            if (_cursor.isNull(_cursorIndexOfContactHomePageUrl)) {
                                _tmpHomePageUrl = null;
                            } else {
                                _tmpHomePageUrl = _cursor.getString(_cursorIndexOfContactHomePageUrl);
                            }
                            final String _tmpFacebookPageUrl;
                            if (_cursor.isNull(_cursorIndexOfContactFacebookPageUrl)) {
                                _tmpFacebookPageUrl = null;
                            } else {
                                _tmpFacebookPageUrl = _cursor.getString(_cursorIndexOfContactFacebookPageUrl);
                            }
                            final String _tmpInstagramPageUrl;
                            if (_cursor.isNull(_cursorIndexOfContactInstagramPageUrl)) {
                                _tmpInstagramPageUrl = null;
                            } else {
                                _tmpInstagramPageUrl = _cursor.getString(_cursorIndexOfContactInstagramPageUrl);
                            }
                            _tmpContacts = new Contacts(_tmpPhone,_tmpHomePageUrl,_tmpFacebookPageUrl,_tmpInstagramPageUrl);
                        }
                        final ShopPermissions _tmpPermissions;
                        // The permission group spans 27 columns, including the nested payment,
                        // delivery and reservation columns. ShopPermissions is null only if every
                        // one of them is NULL. A single non-NULL nested column, such as one
                        // payment flag, is enough to build a permissions object whose other fields
                        // are null.
                        if (_cursor.isNull(_cursorIndexOfPermissionCashBack) && _cursor.isNull(_cursorIndexOfPermissionIsBookingAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsTakeawayAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsInPlaceAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsOnlinePaymentAvailable) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryMinimalAmount) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryPossiblePrices) && _cursor.isNull(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule) && _cursor.isNull(_cursorIndexOfPermissionReservationWorkSchedule) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadiness) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadiness) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadiness) && _cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMinGuestsCount) && _cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMaxGuestsCount) && _cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMinReservationTime) && _cursor.isNull(_cursorIndexOfPermissionReservationConfigurationFullyReserved)) {
                            _tmpPermissions = null;
                        } else {
                            // cash_back is kept as a boxed Integer so that a NULL column survives
                            // as null instead of turning into 0.
                            final Integer _tmpCashBack;
                            if (_cursor.isNull(_cursorIndexOfPermissionCashBack)) {
                                _tmpCashBack = null;
                            } else {
                                _tmpCashBack = _cursor.getInt(_cursorIndexOfPermissionCashBack);
                            }
                            final Boolean _tmpIsBookingAllowed;
                            final Integer _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfPermissionIsBookingAllowed)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getInt(_cursorIndexOfPermissionIsBookingAllowed);
                            }
                            if (_tmp_3 == null) {
                                _tmpIsBookingAllowed = null;
                            } else {
                                _tmpIsBookingAllowed = _tmp_3 != 0;
                            }
                            final Boolean _tmpIsPreOrderAllowed;
                            final Integer _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfPermissionIsPreOrderAllowed);
                            }
                            if (_tmp_4 == null) {
                                _tmpIsPreOrderAllowed = null;
                            } else {
                                _tmpIsPreOrderAllowed = _tmp_4 != 0;
                            }
                            final Boolean _tmpIsDeliveryAllowed;
                            final Integer _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfPermissionIsDeliveryAllowed);
                            }
                            if (_tmp_5 == null) {
                                _tmpIsDeliveryAllowed = null;
                            } else {
                                _tmpIsDeliveryAllowed = _tmp_5 != 0;
                            }
                            final Boolean _tmpIsTakeawayAllowed;
                            final Integer _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfPermissionIsTakeawayAllowed)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfPermissionIsTakeawayAllowed);
                            }
                            if (_tmp_6 == null) {
                                _tmpIsTakeawayAllowed = null;
                            } else {
                                _tmpIsTakeawayAllowed = _tmp_6 != 0;
                            }
                            final Boolean _tmpIsInPlaceAllowed;
                            final Integer _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfPermissionIsInPlaceAllowed)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getInt(_cursorIndexOfPermissionIsInPlaceAllowed);
                            }
                            if (_tmp_7 == null) {
                                _tmpIsInPlaceAllowed = null;
                            } else {
                                _tmpIsInPlaceAllowed = _tmp_7 != 0;
                            }
                            final Boolean _tmpIsOnlinePaymentAvailable;
                            final Integer _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfPermissionIsOnlinePaymentAvailable)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getInt(_cursorIndexOfPermissionIsOnlinePaymentAvailable);
                            }
                            if (_tmp_8 == null) {
                                _tmpIsOnlinePaymentAvailable = null;
                            } else {
                                _tmpIsOnlinePaymentAvailable = _tmp_8 != 0;
                            }
                            final String _tmpPreOrderDeliveryMinimalAmount;
                            if (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryMinimalAmount)) {
                                _tmpPreOrderDeliveryMinimalAmount = null;
                            } else {
                                // The minimal delivery amount is read as text and passed on
                                // unparsed.
                                _tmpPreOrderDeliveryMinimalAmount = _cursor.getString(_cursorIndexOfPermissionPreOrderDeliveryMinimalAmount);
                            }
                            final String _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryPossiblePrices)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getString(_cursorIndexOfPermissionPreOrderDeliveryPossiblePrices);
                            }
                            final List<ShopPreOrderDeliveryPrice> _tmpPreOrderDeliveryPossiblePrices;
                            // The possible delivery prices sit in one text column. fromJson on the
                            // converter from getPriceListConverter decodes them into
                            // ShopPreOrderDeliveryPrice items, and a NULL column passes null to
                            // that call.
                            _tmpPreOrderDeliveryPossiblePrices = getPriceListConverter(ShopDaoImpl.this).fromJson(_tmp_9);
                            final String _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getString(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule);
                            }
                            final List<ShopPreOrderSchedule> _tmpPreOrderAvailableWorkSchedule;
                            // The pre-order work schedule text is decoded into
                            // ShopPreOrderSchedule items by the converter that getShopMapper
                            // returns.
                            _tmpPreOrderAvailableWorkSchedule = getShopMapper(ShopDaoImpl.this).fromJson(_tmp_10);
                            final String _tmp_11;
                            if (_cursor.isNull(_cursorIndexOfPermissionReservationWorkSchedule)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getString(_cursorIndexOfPermissionReservationWorkSchedule);
                            }
                            final List<ShopReservationWorkSchedule> _tmpReservationWorkSchedule;
                            // The reservation work schedule text becomes
                            // ShopReservationWorkSchedule items through the converter from
                            // getReservationScheduleConverter.
                            _tmpReservationWorkSchedule = getReservationScheduleConverter(ShopDaoImpl.this).fromJson(_tmp_11);
                            final ShopPreOrderPaymentOptions _tmpPaymentOptions;
                            // Payment options nest one level deeper. The outer object is null only
                            // if all nine flags are NULL. Below it, the in-place, delivery and
                            // takeaway option is each null when its own three flags are NULL.
                            // Example: only in_delivery_by_card equal to 1 gives options with a
                            // null in-place and a null takeaway part, plus a delivery part with
                            // byCard true and byCash and online null.
                            if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline)) {
                                _tmpPaymentOptions = null;
                            } else {
                                final ShopPreOrderPaymentOption _tmpInPlace;
                                // Only the three in-place columns are tested here, so this part is
                                // built independently of the delivery and takeaway parts.
                                if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline)) {
                                    _tmpInPlace = null;
                                } else {
                                    final Boolean _tmpByCash;
                                    final Integer _tmp_12;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash)) {
                                        _tmp_12 = null;
                                    } else {
                                        _tmp_12 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash);
                                    }
                                    if (_tmp_12 == null) {
                                        _tmpByCash = null;
                                    } else {
                                        _tmpByCash = _tmp_12 != 0;
                                    }
                                    final Boolean _tmpByCard;
                                    final Integer _tmp_13;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard)) {
                                        _tmp_13 = null;
                                    } else {
                                        _tmp_13 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard);
                                    }
                                    if (_tmp_13 == null) {
                                        _tmpByCard = null;
                                    } else {
                                        _tmpByCard = _tmp_13 != 0;
                                    }
                                    final Boolean _tmpOnline;
                                    final Integer _tmp_14;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline)) {
                                        _tmp_14 = null;
                                    } else {
                                        _tmp_14 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline);
                                    }
                                    if (_tmp_14 == null) {
                                        _tmpOnline = null;
                                    } else {
                                        _tmpOnline = _tmp_14 != 0;
                                    }
                                    // The arguments go in as cash, card, online. All three are
                                    // Boolean, so swapping two of them would still compile and
                                    // would quietly mix up payment methods.
                                    _tmpInPlace = new ShopPreOrderPaymentOption(_tmpByCash,_tmpByCard,_tmpOnline);
                                }
                                final ShopPreOrderPaymentOption _tmpInDelivery;
                                // Same three-column rule for the delivery payment part, using the
                                // in_delivery columns.
                                if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline)) {
                                    _tmpInDelivery = null;
                                } else {
                                    final Boolean _tmpByCash_1;
                                    final Integer _tmp_15;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash)) {
                                        _tmp_15 = null;
                                    } else {
                                        _tmp_15 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash);
                                    }
                                    if (_tmp_15 == null) {
                                        _tmpByCash_1 = null;
                                    } else {
                                        _tmpByCash_1 = _tmp_15 != 0;
                                    }
                                    final Boolean _tmpByCard_1;
                                    final Integer _tmp_16;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard)) {
                                        _tmp_16 = null;
                                    } else {
                                        _tmp_16 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard);
                                    }
                                    if (_tmp_16 == null) {
                                        _tmpByCard_1 = null;
                                    } else {
                                        _tmpByCard_1 = _tmp_16 != 0;
                                    }
                                    final Boolean _tmpOnline_1;
                                    final Integer _tmp_17;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline)) {
                                        _tmp_17 = null;
                                    } else {
                                        _tmp_17 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline);
                                    }
                                    if (_tmp_17 == null) {
                                        _tmpOnline_1 = null;
                                    } else {
                                        _tmpOnline_1 = _tmp_17 != 0;
                                    }
                                    _tmpInDelivery = new ShopPreOrderPaymentOption(_tmpByCash_1,_tmpByCard_1,_tmpOnline_1);
                                }
                                final ShopPreOrderPaymentOption _tmpInTakeaway;
                                // Same three-column rule for the takeaway payment part.
                                if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline)) {
                                    _tmpInTakeaway = null;
                                } else {
                                    final Boolean _tmpByCash_2;
                                    final Integer _tmp_18;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash)) {
                                        _tmp_18 = null;
                                    } else {
                                        _tmp_18 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash);
                                    }
                                    if (_tmp_18 == null) {
                                        _tmpByCash_2 = null;
                                    } else {
                                        _tmpByCash_2 = _tmp_18 != 0;
                                    }
                                    final Boolean _tmpByCard_2;
                                    final Integer _tmp_19;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard)) {
                                        _tmp_19 = null;
                                    } else {
                                        _tmp_19 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard);
                                    }
                                    if (_tmp_19 == null) {
                                        _tmpByCard_2 = null;
                                    } else {
                                        _tmpByCard_2 = _tmp_19 != 0;
                                    }
                                    final Boolean _tmpOnline_2;
                                    final Integer _tmp_20;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline)) {
                                        _tmp_20 = null;
                                    } else {
                                        _tmp_20 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline);
                                    }
                                    if (_tmp_20 == null) {
                                        _tmpOnline_2 = null;
                                    } else {
                                        _tmpOnline_2 = _tmp_20 != 0;
                                    }
                                    _tmpInTakeaway = new ShopPreOrderPaymentOption(_tmpByCash_2,_tmpByCard_2,_tmpOnline_2);
                                }
                                // The parts go in as in-place, delivery, takeaway. Any of them may
                                // be null while this outer object exists.
                                _tmpPaymentOptions = new ShopPreOrderPaymentOptions(_tmpInPlace,_tmpInDelivery,_tmpInTakeaway);
                            }
                            final ShopPreOrderDeliveryOptions _tmpDeliveryOptions;
                            // Delivery options are null when all three readiness columns are NULL.
                            // Unlike the payment parts, each option here covers a single column,
                            // so it is built exactly when its column is non-NULL and then always
                            // carries a number. Example: only a takeaway readiness of 20 gives
                            // options with null in-place and delivery parts and a takeaway option
                            // holding 20.
                            if (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadiness) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadiness) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadiness)) {
                                _tmpDeliveryOptions = null;
                            } else {
                                final ShopPreOrderDeliveryOption _tmpInPlace_1;
                                if (!_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadiness)) {
                                    final Integer _tmpExpectedReadiness;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadiness)) {
                                        _tmpExpectedReadiness = null;
                                    } else {
                                        _tmpExpectedReadiness = _cursor.getInt(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadiness);
                                    }
                                    _tmpInPlace_1 = new ShopPreOrderDeliveryOption(_tmpExpectedReadiness);
                                } else  {
                                    _tmpInPlace_1 = null;
                                }
                                final ShopPreOrderDeliveryOption _tmpInDelivery_1;
                                if (!_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadiness)) {
                                    final Integer _tmpExpectedReadiness_1;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadiness)) {
                                        _tmpExpectedReadiness_1 = null;
                                    } else {
                                        _tmpExpectedReadiness_1 = _cursor.getInt(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadiness);
                                    }
                                    _tmpInDelivery_1 = new ShopPreOrderDeliveryOption(_tmpExpectedReadiness_1);
                                } else  {
                                    _tmpInDelivery_1 = null;
                                }
                                final ShopPreOrderDeliveryOption _tmpInTakeaway_1;
                                if (!_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadiness)) {
                                    final Integer _tmpExpectedReadiness_2;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadiness)) {
                                        _tmpExpectedReadiness_2 = null;
                                    } else {
                                        _tmpExpectedReadiness_2 = _cursor.getInt(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadiness);
                                    }
                                    _tmpInTakeaway_1 = new ShopPreOrderDeliveryOption(_tmpExpectedReadiness_2);
                                } else  {
                                    _tmpInTakeaway_1 = null;
                                }
                                _tmpDeliveryOptions = new ShopPreOrderDeliveryOptions(_tmpInPlace_1,_tmpInDelivery_1,_tmpInTakeaway_1);
                            }
                            final ShopReservationConfiguration _tmpReservationConfiguration;
                            // The reservation configuration follows the all-NULL rule over four
                            // columns. Its guest limits and minimum time stay boxed Integers, and
                            // fully_reserved uses the zero or non-zero boolean mapping.
                            if (_cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMinGuestsCount) && _cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMaxGuestsCount) && _cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMinReservationTime) && _cursor.isNull(_cursorIndexOfPermissionReservationConfigurationFullyReserved)) {
                                _tmpReservationConfiguration = null;
                            } else {
                                final Integer _tmpMinGuestsCount;
                                if (_cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMinGuestsCount)) {
                                    _tmpMinGuestsCount = null;
                                } else {
                                    _tmpMinGuestsCount = _cursor.getInt(_cursorIndexOfPermissionReservationConfigurationMinGuestsCount);
                                }
                                final Integer _tmpMaxGuestsCount;
                                if (_cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMaxGuestsCount)) {
                                    _tmpMaxGuestsCount = null;
                                } else {
                                    _tmpMaxGuestsCount = _cursor.getInt(_cursorIndexOfPermissionReservationConfigurationMaxGuestsCount);
                                }
                                final Integer _tmpMinReservationTime;
                                if (_cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMinReservationTime)) {
                                    _tmpMinReservationTime = null;
                                } else {
                                    _tmpMinReservationTime = _cursor.getInt(_cursorIndexOfPermissionReservationConfigurationMinReservationTime);
                                }
                                final Boolean _tmpFullyReserved;
                                final Integer _tmp_21;
                                if (_cursor.isNull(_cursorIndexOfPermissionReservationConfigurationFullyReserved)) {
                                    _tmp_21 = null;
                                } else {
                                    _tmp_21 = _cursor.getInt(_cursorIndexOfPermissionReservationConfigurationFullyReserved);
                                }
                                if (_tmp_21 == null) {
                                    _tmpFullyReserved = null;
                                } else {
                                    _tmpFullyReserved = _tmp_21 != 0;
                                }
                                _tmpReservationConfiguration = new ShopReservationConfiguration(_tmpMinGuestsCount,_tmpMaxGuestsCount,_tmpMinReservationTime,_tmpFullyReserved);
                            }
                            // The argument order differs from the column order. The payment and
                            // delivery options come before the minimal amount and the price list,
                            // and the reservation configuration comes before the reservation work
                            // schedule. Several arguments share a type (Boolean, List), so a
                            // misordering would still compile.
                            _tmpPermissions = new ShopPermissions(_tmpCashBack,_tmpIsBookingAllowed,_tmpIsPreOrderAllowed,_tmpIsDeliveryAllowed,_tmpIsTakeawayAllowed,_tmpIsInPlaceAllowed,_tmpIsOnlinePaymentAvailable,_tmpPaymentOptions,_tmpDeliveryOptions,_tmpPreOrderDeliveryMinimalAmount,_tmpPreOrderDeliveryPossiblePrices,_tmpPreOrderAvailableWorkSchedule,_tmpReservationConfiguration,_tmpReservationWorkSchedule);
                        }
                        final BookingParams _tmpBookParams;
                        // Booking parameters use the all-NULL rule over nine columns. They do not
                        // go into the Shop constructor; they are set on the item after it is
                        // built.
                        if (_cursor.isNull(_cursorIndexOfBookingParamDate) && _cursor.isNull(_cursorIndexOfBookingParamTimeFrom) && _cursor.isNull(_cursorIndexOfBookingParamTimeTo) && _cursor.isNull(_cursorIndexOfBookingParamReserveOneTable) && _cursor.isNull(_cursorIndexOfBookingParamGuestsCount) && _cursor.isNull(_cursorIndexOfBookingParamChildGuestsCount) && _cursor.isNull(_cursorIndexOfBookingParamPreOrderFlag) && _cursor.isNull(_cursorIndexOfBookingParamSmokingPlaceFlag) && _cursor.isNull(_cursorIndexOfBookingParamComment)) {
                            _tmpBookParams = null;
                        } else {
                            final String _tmpDate;
                            if (_cursor.isNull(_cursorIndexOfBookingParamDate)) {
                                _tmpDate = null;
                            } else {
                                _tmpDate = _cursor.getString(_cursorIndexOfBookingParamDate);
                            }
                            final String _tmpTimeFrom;
                            if (_cursor.isNull(_cursorIndexOfBookingParamTimeFrom)) {
                                _tmpTimeFrom = null;
                            } else {
                                _tmpTimeFrom = _cursor.getString(_cursorIndexOfBookingParamTimeFrom);
                            }
                            // booking_param_time_to supplies the third BookingParams argument,
                            // after the date and the start time.
                            final String _tmpTimeUntil;
                            if (_cursor.isNull(_cursorIndexOfBookingParamTimeTo)) {
                                _tmpTimeUntil = null;
                            } else {
                                _tmpTimeUntil = _cursor.getString(_cursorIndexOfBookingParamTimeTo);
                            }
                            final Boolean _tmpReserveOneTable;
                            final Integer _tmp_22;
                            if (_cursor.isNull(_cursorIndexOfBookingParamReserveOneTable)) {
                                _tmp_22 = null;
                            } else {
                                _tmp_22 = _cursor.getInt(_cursorIndexOfBookingParamReserveOneTable);
                            }
                            if (_tmp_22 == null) {
                                _tmpReserveOneTable = null;
                            } else {
                                _tmpReserveOneTable = _tmp_22 != 0;
                            }
                            // Guest counts are read as text and handed to BookingParams as strings
                            // without parsing.
                            final String _tmpGuestsCount;
                            if (_cursor.isNull(_cursorIndexOfBookingParamGuestsCount)) {
                                _tmpGuestsCount = null;
                            } else {
                                _tmpGuestsCount = _cursor.getString(_cursorIndexOfBookingParamGuestsCount);
                            }
                            final String _tmpChildGuestsCount;
                            if (_cursor.isNull(_cursorIndexOfBookingParamChildGuestsCount)) {
                                _tmpChildGuestsCount = null;
                            } else {
                                _tmpChildGuestsCount = _cursor.getString(_cursorIndexOfBookingParamChildGuestsCount);
                            }
                            final Boolean _tmpPreOrderFlag;
                            final Integer _tmp_23;
                            if (_cursor.isNull(_cursorIndexOfBookingParamPreOrderFlag)) {
                                _tmp_23 = null;
                            } else {
                                _tmp_23 = _cursor.getInt(_cursorIndexOfBookingParamPreOrderFlag);
                            }
                            if (_tmp_23 == null) {
                                _tmpPreOrderFlag = null;
                            } else {
                                _tmpPreOrderFlag = _tmp_23 != 0;
                            }
                            final Boolean _tmpSmokingPlaceFlag;
                            final Integer _tmp_24;
                            if (_cursor.isNull(_cursorIndexOfBookingParamSmokingPlaceFlag)) {
                                _tmp_24 = null;
                            } else {
                                _tmp_24 = _cursor.getInt(_cursorIndexOfBookingParamSmokingPlaceFlag);
                            }
                            if (_tmp_24 == null) {
                                _tmpSmokingPlaceFlag = null;
                            } else {
                                _tmpSmokingPlaceFlag = _tmp_24 != 0;
                            }
                            final String _tmpComment;
                            if (_cursor.isNull(_cursorIndexOfBookingParamComment)) {
                                _tmpComment = null;
                            } else {
                                _tmpComment = _cursor.getString(_cursorIndexOfBookingParamComment);
                            }
                            // The nine values go in column order, with the three booleans at
                            // positions four, seven and eight.
                            _tmpBookParams = new BookingParams(_tmpDate,_tmpTimeFrom,_tmpTimeUntil,_tmpReserveOneTable,_tmpGuestsCount,_tmpChildGuestsCount,_tmpPreOrderFlag,_tmpSmokingPlaceFlag,_tmpComment);
                        }
                        final ShopPreOrderParams _tmpOrderParams;
                        // Pre-order parameters follow the all-NULL rule over seventeen columns.
                        // Like the booking parameters, they are applied through a setter after
                        // construction.
                        if (_cursor.isNull(_cursorIndexOfPreOrderParamDate) && _cursor.isNull(_cursorIndexOfPreOrderParamTime) && _cursor.isNull(_cursorIndexOfPreOrderParamComment) && _cursor.isNull(_cursorIndexOfPreOrderParamDeliveryType) && _cursor.isNull(_cursorIndexOfPreOrderParamStreetName) && _cursor.isNull(_cursorIndexOfPreOrderParamHouseNumber) && _cursor.isNull(_cursorIndexOfPreOrderParamHouseEntrance) && _cursor.isNull(_cursorIndexOfPreOrderParamIntercomCode) && _cursor.isNull(_cursorIndexOfPreOrderParamFloorNumber) && _cursor.isNull(_cursorIndexOfPreOrderParamOfficeNumber) && _cursor.isNull(_cursorIndexOfPreOrderParamTableNumber) && _cursor.isNull(_cursorIndexOfPreOrderParamPersonsCount) && _cursor.isNull(_cursorIndexOfPreOrderParamPaymentMethod) && _cursor.isNull(_cursorIndexOfPreOrderParamUseBonuses) && _cursor.isNull(_cursorIndexOfPreOrderParamBonusesAmount) && _cursor.isNull(_cursorIndexOfPreOrderParamPaymentBanknote) && _cursor.isNull(_cursorIndexOfPreOrderParamOperatorCallback)) {
                            _tmpOrderParams = null;
                        } else {
                            final String _tmpDate_1;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamDate)) {
                                _tmpDate_1 = null;
                            } else {
                                _tmpDate_1 = _cursor.getString(_cursorIndexOfPreOrderParamDate);
                            }
                            final String _tmpTime;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamTime)) {
                                _tmpTime = null;
                            } else {
                                _tmpTime = _cursor.getString(_cursorIndexOfPreOrderParamTime);
                            }
                            final String _tmpComment_1;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamComment)) {
                                _tmpComment_1 = null;
                            } else {
                                _tmpComment_1 = _cursor.getString(_cursorIndexOfPreOrderParamComment);
                            }
                            final String _tmp_25;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamDeliveryType)) {
                                _tmp_25 = null;
                            } else {
                                _tmp_25 = _cursor.getString(_cursorIndexOfPreOrderParamDeliveryType);
                            }
                            final PreOrderDeliveryType _tmpDeliveryType;
                            // The delivery type text becomes a PreOrderDeliveryType through
                            // fromString on the converter from getDeliveryTypeConverter. A NULL
                            // column passes null to that call.
                            _tmpDeliveryType = getDeliveryTypeConverter(ShopDaoImpl.this).fromString(_tmp_25);
                            final String _tmpStreetName;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamStreetName)) {
                                _tmpStreetName = null;
                            } else {
                                _tmpStreetName = _cursor.getString(_cursorIndexOfPreOrderParamStreetName);
                            }
                            final String _tmpHouseNumber;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamHouseNumber)) {
                                _tmpHouseNumber = null;
                            } else {
                                _tmpHouseNumber = _cursor.getString(_cursorIndexOfPreOrderParamHouseNumber);
                            }
                            final String _tmpHouseEntrance;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamHouseEntrance)) {
                                _tmpHouseEntrance = null;
                            } else {
                                _tmpHouseEntrance = _cursor.getString(_cursorIndexOfPreOrderParamHouseEntrance);
                            }
                            final String _tmpIntercomCode;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamIntercomCode)) {
                                _tmpIntercomCode = null;
                            } else {
                                _tmpIntercomCode = _cursor.getString(_cursorIndexOfPreOrderParamIntercomCode);
                            }
                            final String _tmpFloorNumber;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamFloorNumber)) {
                                _tmpFloorNumber = null;
                            } else {
                                _tmpFloorNumber = _cursor.getString(_cursorIndexOfPreOrderParamFloorNumber);
                            }
                            final String _tmpOfficeNumber;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamOfficeNumber)) {
                                _tmpOfficeNumber = null;
                            } else {
                                _tmpOfficeNumber = _cursor.getString(_cursorIndexOfPreOrderParamOfficeNumber);
                            }
                            final String _tmpTableNumber;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamTableNumber)) {
                                _tmpTableNumber = null;
                            } else {
                                _tmpTableNumber = _cursor.getString(_cursorIndexOfPreOrderParamTableNumber);
                            }
                            final String _tmpPersonsCount;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamPersonsCount)) {
                                _tmpPersonsCount = null;
                            } else {
                                _tmpPersonsCount = _cursor.getString(_cursorIndexOfPreOrderParamPersonsCount);
                            }
                            final String _tmp_26;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamPaymentMethod)) {
                                _tmp_26 = null;
                            } else {
                                _tmp_26 = _cursor.getString(_cursorIndexOfPreOrderParamPaymentMethod);
                            }
                            final PreOrderPaymentMethod _tmpPaymentMethod;
                            // The payment method text is decoded the same way, through the
                            // converter from getPaymentMethodConverter.
                            _tmpPaymentMethod = getPaymentMethodConverter(ShopDaoImpl.this).fromString(_tmp_26);
                            final Boolean _tmpUseBonuses;
                            final Integer _tmp_27;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamUseBonuses)) {
                                _tmp_27 = null;
                            } else {
                                _tmp_27 = _cursor.getInt(_cursorIndexOfPreOrderParamUseBonuses);
                            }
                            if (_tmp_27 == null) {
                                _tmpUseBonuses = null;
                            } else {
                                _tmpUseBonuses = _tmp_27 != 0;
                            }
                            final String _tmpBonusesAmount;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamBonusesAmount)) {
                                _tmpBonusesAmount = null;
                            } else {
                                // The bonus amount and the banknote value are read as text and
                                // kept unparsed.
                                _tmpBonusesAmount = _cursor.getString(_cursorIndexOfPreOrderParamBonusesAmount);
                            }
                            final String _tmpPaymentBanknote;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamPaymentBanknote)) {
                                _tmpPaymentBanknote = null;
                            } else {
                                _tmpPaymentBanknote = _cursor.getString(_cursorIndexOfPreOrderParamPaymentBanknote);
                            }
                            final String _tmp_28;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamOperatorCallback)) {
                                _tmp_28 = null;
                            } else {
                                _tmp_28 = _cursor.getString(_cursorIndexOfPreOrderParamOperatorCallback);
                            }
                            final PreOrderOperatorCallback _tmpOperatorCallback;
                            // The operator callback text goes through fromString on the converter
                            // from getOperatorCallbackConverter.
                            _tmpOperatorCallback = getOperatorCallbackConverter(ShopDaoImpl.this).fromString(_tmp_28);
                            // The seventeen arguments include a run of String values from the
                            // street name to the persons count. A swapped pair there would
                            // compile, so the order has to follow the ShopPreOrderParams
                            // constructor.
                            _tmpOrderParams = new ShopPreOrderParams(_tmpDate_1,_tmpTime,_tmpComment_1,_tmpDeliveryType,_tmpStreetName,_tmpHouseNumber,_tmpHouseEntrance,_tmpIntercomCode,_tmpFloorNumber,_tmpOfficeNumber,_tmpTableNumber,_tmpPersonsCount,_tmpPaymentMethod,_tmpUseBonuses,_tmpBonusesAmount,_tmpPaymentBanknote,_tmpOperatorCallback);
                        }
                        // The Shop is built from the row's scalar fields and the nested objects.
                        // is_current, index_in_response and the two parameter groups are applied
                        // through setters afterwards.
                        final Shop _item = new Shop(_tmpId,_tmpName,_tmpAbout,_tmpAddress,_tmpShopLocation,_tmpSchedule,_tmpContacts,_tmpIsPending,_tmpPermissions,_tmpThumbLogoUrl,_tmpThumbPhotoUrl,_tmpThumbPhotoUrls,_tmpServices,_tmpDistance);
                        final boolean _tmpIsCurrent;
                        final int _tmp_29;
                        // COALESCE in the SELECT keeps this column non-NULL, so getInt reads 0
                        // when the link row's is_current_shop is NULL. Any non-zero value counts
                        // as current.
                        _tmp_29 = _cursor.getInt(_cursorIndexOfIsCurrent);
                        _tmpIsCurrent = _tmp_29 != 0;
                        _item.setCurrent(_tmpIsCurrent);
                        final boolean _tmpIsCurrentShop;
                        final int _tmp_30;
                        _tmp_30 = _cursor.getInt(_cursorIndexOfIsCurrentShop);
                        _tmpIsCurrentShop = _tmp_30 != 0;
                        _item.setCurrent(_tmpIsCurrentShop);
                        final int _tmpIndex;
                        // The SQL has no ORDER BY, so the list follows the row order SQLite
                        // returns. This index is only copied onto the item, and a caller that
                        // needs response order has to sort by it.
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        _item.setIndexInResponse(_tmpIndex);
                        // A null group from the all-NULL rule reaches these setters as null.
                        _item.setBookingParams(_tmpBookParams);
                        _item.setPreOrderParams(_tmpOrderParams);
                        _result.add(_item);
                    }
                    // Every run builds a new list, so each emission of the flow carries its own
                    // list.
                    return _result;
                } finally {
                    // Closing in finally means a converter or constructor that throws mid-loop
                    // does not leave the cursor open. The statement stays untouched here because
                    // the flow uses it again on the next run.
                    _cursor.close();
                }
            }
            // This runs only when the garbage collector reclaims the Callable. The statement is
            // handled here and not in call(), so its bound arguments stay in place for every
            // repeated call() run.
            @Override
            public void finalize() {
                _statement.e();
            }
        });
    }

    /**
     * Writes one ShopChain row through chainCityInsertionAdapter and suspends the caller until the
     * block finishes. The Object return follows the Kotlin suspend convention: it is either the
     * result or a suspension marker handled through $completion.
     */
    @Override
    public Object upsertTableFlag(final ShopChain chain, Continuation<? super Unit> $completion) {
        // The true argument makes Room treat this Callable as a transaction block when it chooses
        // how to run it.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The three calls on database bracket the adapter call: c() runs before it, o()
                // runs only after it returns normally, and g() runs in finally. Moving o() above
                // the adapter call, or g() out of finally, would change what happens when the
                // write throws.
                database.c();
                try {
                    // If this call throws, o() is skipped, g() still runs, and the exception
                    // propagates out of call() to the suspended caller.
                    chainCityInsertionAdapter.f(chain);
                    database.o();
                    // Unit.INSTANCE is the value a Unit-returning Kotlin suspend function hands
                    // back to its caller.
                    return Unit.INSTANCE;
                } finally {
                    database.g();
                }
            }
        }, $completion);
    }
}
