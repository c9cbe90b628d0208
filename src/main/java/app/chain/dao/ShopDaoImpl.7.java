/*
 * Reads shop rows from a Room database and exposes them as a coroutine Flow that emits a fresh
 * list whenever the shops or cities_chains_shops tables change. pageGuests binds its filter
 * arguments into one statement and hands CoroutinesRoom a Callable that re-runs that statement on
 * each emission. Each cursor row becomes a Shop with nested location, contacts, permissions,
 * booking and pre-order objects. Columns that hold list or enum text go through the converter
 * fields, and every run shares those instances. The statement lives as long as the Callable and is
 * released only from its finalize method.
 */
package app.chain.dao;

import android.database.Cursor;
import androidx.preference.R$layout;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import app.data.converters.StringListConverter;
import app.data.converters.preorder.ShopIconListConverter;
import app.data.converters.preorder.enums.PreOrderDeliveryTypeConverter;
import app.data.converters.preorder.enums.PreOrderOperatorCallbackConverter;
import app.data.converters.preorder.enums.PreOrderPaymentMethodConverter;
import app.client.data.local.db.store.converters.shop.preorder.lists.ShopPreOrderDeliveryPriceListConverter;
import app.client.data.local.db.store.converters.shop.preorder.lists.ShopPreOrderScheduleListConverter;
import app.client.data.local.db.store.converters.shop.reservation.ShopReservationWorkScheduleListConverter;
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
import app.cart.Chain;
import app.cart.Shop;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

/**
 * Implements TableDao by holding one instance of each column converter plus the database handle.
 * Every run of the query reuses these same instances, so a change to any converter affects every
 * row that pageGuests reads.
 */
@SuppressWarnings("unchecked")
public final class ShopDaoImpl implements TableDao {
  /**
   * Turns the stored thumb_photo_urls text into a List<String> through split. The read path passes
   * it the raw column text, which is null when the column is NULL.
   */
  public final StringListConverter stringListConverter = new StringListConverter();

  /**
   * Despite its name, this field holds a ShopIconListConverter. Its fromJson decodes the services
   * column into a List<ShopIcon>, and the read path reaches it through the static accessor
   * __contactsPhoneConverter rather than by field access.
   */
  public final ShopIconListConverter cityMapper = new ShopIconListConverter();

  /**
   * Decodes the JSON text of permission_pre_order_delivery_possible_prices into the list of
   * ShopPreOrderDeliveryPrice that ShopPermissions holds.
   */
  public final ShopPreOrderDeliveryPriceListConverter priceListConverter = new ShopPreOrderDeliveryPriceListConverter();

  /**
   * Holds a ShopPreOrderScheduleListConverter, whatever its name suggests. It decodes
   * permission_pre_order_available_work_schedule into the list of ShopPreOrderSchedule passed to
   * ShopPermissions.
   */
  public final ShopPreOrderScheduleListConverter shopMapper = new ShopPreOrderScheduleListConverter();

  /**
   * Decodes permission_reservation_work_schedule JSON. The result is the last argument handed to
   * the ShopPermissions constructor.
   */
  public final ShopReservationWorkScheduleListConverter reservationScheduleConverter = new ShopReservationWorkScheduleListConverter();

  /**
   * Maps pre_order_param_delivery_type text to a PreOrderDeliveryType. The read path reaches it
   * through __preOrderDeliveryTypeConverter rather than directly, unlike the payment and callback
   * converters.
   */
  public final PreOrderDeliveryTypeConverter deliveryTypeConverter = new PreOrderDeliveryTypeConverter();

  /**
   * Maps pre_order_param_payment_method text to a PreOrderPaymentMethod. It is called with null
   * whenever that column is NULL but some other pre-order column is not.
   */
  public final PreOrderPaymentMethodConverter paymentMethodConverter = new PreOrderPaymentMethodConverter();

  /**
   * Maps pre_order_param_operator_callback text to a PreOrderOperatorCallback, which becomes the
   * final ShopPreOrderParams argument.
   */
  public final PreOrderOperatorCallbackConverter operatorCallbackConverter = new PreOrderOperatorCallbackConverter();

  /**
   * The same database serves two roles in pageGuests: CoroutinesRoom watches it for table
   * invalidations, and DBUtil.query runs the bound statement against it on each emission.
   */
  public final RoomDatabase __db;

  public final d.y.h_2<Chain> __adapterOfChain;

  /**
   * Gives the anonymous Callable in pageGuests the cityMapper field. It returns the
   * ShopIconListConverter used for the services column, not anything for phones; contact_phone is
   * read as plain text and never passes through it.
   */
  public static ShopIconListConverter __contactsPhoneConverter(ShopDaoImpl dao) {
    return dao.cityMapper;
  }

  /**
   * Returns the deliveryTypeConverter field to the Callable in pageGuests. The Callable calls it
   * with ShopDaoImpl.this once for each row whose pre-order group is not entirely NULL.
   */
  public static PreOrderDeliveryTypeConverter __preOrderDeliveryTypeConverter(ShopDaoImpl dao) {
    return dao.deliveryTypeConverter;
  }

  /**
   * Returns shops filtered by chain and pending state, as a Flow that re-queries whenever shops or
   * cities_chains_shops is invalidated. The arguments are bound once here, so filtering by another
   * chainId or isPending needs a new call. Each emitted list follows ascending index_in_response
   * and is empty, not null, when no row matches.
   */
  @Override
  public Flow<List<Shop>> pageGuests(Integer chainId, boolean isPending) {
    // The LEFT JOIN keeps shops that have no cities_chains_shops row, but their chain_id and
    // is_pending_shop come back NULL. The chain test is skipped when its parameter is NULL, and
    // the pending test is skipped when the bare flag is 1. Example: chainId 7 with isPending false
    // keeps only rows with chain_id 7 and is_pending_shop 0. A shop with no link row drops out,
    // because NULL = 0 is not true. A shop joined to two matching link rows yields two rows and so
    // two Shop objects.
    final String _sql = "\n        SELECT shop.* FROM shops AS shop\n        LEFT JOIN cities_chains_shops AS shopChain\n        ON shop.id = shopChain.shop_id\n        WHERE (? IS NULL OR shopChain.chain_id = ?)\n        AND (? OR shopChain.is_pending_shop = ?)\n        ORDER BY index_in_response ASC\n        ";
    // The SQL has four positional placeholders: the chain id twice, then the pending flag twice.
    // acquire is given that count, and any change to the SQL's placeholders must keep this number
    // and the bindings below in step.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Both chain placeholders get the same value. With chainId null, '? IS NULL' is true and no
    // chain comparison applies. With chainId 7, the first test is false and chain_id = 7 decides.
    if (chainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, chainId);
    }
    // The second placeholder repeats the chain binding because each positional ? is its own slot.
    // An unbound slot stays NULL in SQLite, so with chainId 7 the test chain_id = NULL would match
    // no row.
    _argIndex = 2;
    if (chainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, chainId);
    }
    _argIndex = 3;
    // The flag is stored as 1 or 0. Bound to the bare ? in '(? OR ...)', a 1 makes that whole test
    // true, so pending and non-pending shops both pass.
    _statement.bindLong(_argIndex, isPending ? 1L : 0L);
    _argIndex = 4;
    // With isPending false, the bare ? is 0 and this slot is also 0, so only rows with
    // is_pending_shop equal to 0 survive. isPending true never narrows the result to pending-only
    // shops; it removes the pending filter.
    _statement.bindLong(_argIndex, isPending ? 1L : 0L);
    // The table array must name every table the SQL reads; after a write to either one, the flow
    // runs call() again and emits a new list. The false argument means call() is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"shops","cities_chains_shops"}, new Callable<List<Shop>>() {
      @Override
      public List<Shop> call() throws Exception {
        // Each run of call() executes the same bound statement again, so every emission reflects
        // the tables as they stand at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // The finally block closes the cursor even when a converter or constructor throws partway
        // through a row. That exception then propagates out of call() to the flow.
        try {
          // The int values stored in this block are handed to the cursor getters for every row, so
          // they are worked out once before the loop. Each name passed here must match a column
          // that SELECT shop.* returns.
          final int _cursorIndexOfId = R$layout.i(_cursor, "id");
          final int _cursorIndexOfName = R$layout.i(_cursor, "name");
          final int _cursorIndexOfAbout = R$layout.i(_cursor, "about");
          final int _cursorIndexOfAddress = R$layout.i(_cursor, "address");
          final int _cursorIndexOfSchedule = R$layout.i(_cursor, "schedule");
          final int _cursorIndexOfIsPending = R$layout.i(_cursor, "is_pending");
          final int _cursorIndexOfThumbLogoUrl = R$layout.i(_cursor, "thumb_logo_url");
          final int _cursorIndexOfThumbPhotoUrl = R$layout.i(_cursor, "thumb_photo_url");
          // thumb_photo_urls and services hold list text that converters decode further down, not
          // plain scalar values.
          final int _cursorIndexOfThumbPhotoUrls = R$layout.i(_cursor, "thumb_photo_urls");
          final int _cursorIndexOfServices = R$layout.i(_cursor, "services");
          final int _cursorIndexOfDistance = R$layout.i(_cursor, "distance");
          final int _cursorIndexOfIsCurrent = R$layout.i(_cursor, "is_current");
          // index_in_response is the same column the SQL sorts by. Its value is later given to
          // setPosition rather than to the Shop constructor.
          final int _cursorIndexOfIndex = R$layout.i(_cursor, "index_in_response");
          final int _cursorIndexOfLocationLat = R$layout.i(_cursor, "location_lat");
          final int _cursorIndexOfLocationLng = R$layout.i(_cursor, "location_lng");
          // The four contact_ columns feed a single Contacts object. All four are read as plain
          // text.
          final int _cursorIndexOfPhone = R$layout.i(_cursor, "contact_phone");
          final int _cursorIndexOfHomePageUrl = R$layout.i(_cursor, "contact_home_page_url");
          final int _cursorIndexOfFacebookPageUrl = R$layout.i(_cursor, "contact_facebook_page_url");
          final int _cursorIndexOfInstagramPageUrl = R$layout.i(_cursor, "contact_instagram_page_url");
          // The permission_ columns from here through fully_reserved all feed ShopPermissions and
          // the objects nested in it. Adding a column here also means adding it to the all-NULL
          // test that decides whether ShopPermissions is built at all.
          final int _cursorIndexOfCashBack = R$layout.i(_cursor, "permission_cash_back");
          final int _cursorIndexOfIsBookingAllowed = R$layout.i(_cursor, "permission_is_booking_allowed");
          final int _cursorIndexOfIsPreOrderAllowed = R$layout.i(_cursor, "permission_is_pre_order_allowed");
          final int _cursorIndexOfIsDeliveryAllowed = R$layout.i(_cursor, "permission_is_delivery_allowed");
          final int _cursorIndexOfIsTakeawayAllowed = R$layout.i(_cursor, "permission_is_takeaway_allowed");
          final int _cursorIndexOfIsInPlaceAllowed = R$layout.i(_cursor, "permission_is_in_place_allowed");
          final int _cursorIndexOfIsOnlinePaymentAvailable = R$layout.i(_cursor, "permission_is_online_payment_available");
          final int _cursorIndexOfPreOrderDeliveryMinimalAmount = R$layout.i(_cursor, "permission_pre_order_delivery_minimal_amount");
          final int _cursorIndexOfPreOrderDeliveryPossiblePrices = R$layout.i(_cursor, "permission_pre_order_delivery_possible_prices");
          final int _cursorIndexOfPreOrderAvailableWorkSchedule = R$layout.i(_cursor, "permission_pre_order_available_work_schedule");
          final int _cursorIndexOfReservationWorkSchedule = R$layout.i(_cursor, "permission_reservation_work_schedule");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash = R$layout.i(_cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard = R$layout.i(_cursor, "permission_pre_order_payment_options_option_in_place_by_card");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline = R$layout.i(_cursor, "permission_pre_order_payment_options_option_in_place_online");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash = R$layout.i(_cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard = R$layout.i(_cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline = R$layout.i(_cursor, "permission_pre_order_payment_options_option_in_delivery_online");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash = R$layout.i(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard = R$layout.i(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline = R$layout.i(_cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
          final int _cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInPlaceExpectedReadiness = R$layout.i(_cursor, "permission_pre_order_delivery_options_option_time_in_place_expected_readiness");
          final int _cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInDeliveryExpectedReadiness = R$layout.i(_cursor, "permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness");
          final int _cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInTakeawayExpectedReadiness = R$layout.i(_cursor, "permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness");
          final int _cursorIndexOfReservationConfigurationMinGuestsCount = R$layout.i(_cursor, "permission_reservation_configuration_min_guests_count");
          final int _cursorIndexOfReservationConfigurationMaxGuestsCount = R$layout.i(_cursor, "permission_reservation_configuration_max_guests_count");
          final int _cursorIndexOfReservationConfigurationMinReservationTime = R$layout.i(_cursor, "permission_reservation_configuration_min_reservation_time");
          final int _cursorIndexOfReservationConfigurationFullyReserved = R$layout.i(_cursor, "permission_reservation_configuration_fully_reserved");
          // The booking_param_ columns feed BookingParams, which is later stored on the shop with
          // setStatus.
          final int _cursorIndexOfBookingDate = R$layout.i(_cursor, "booking_param_date");
          final int _cursorIndexOfBookingTimeFrom = R$layout.i(_cursor, "booking_param_time_from");
          final int _cursorIndexOfBookingTimeUntil = R$layout.i(_cursor, "booking_param_time_to");
          final int _cursorIndexOfReserveOneTable = R$layout.i(_cursor, "booking_param_reserve_one_table");
          final int _cursorIndexOfGuestsCount = R$layout.i(_cursor, "booking_param_guests_count");
          final int _cursorIndexOfChildGuestsCount = R$layout.i(_cursor, "booking_param_child_guests_count");
          final int _cursorIndexOfIsPreOrdered = R$layout.i(_cursor, "booking_param_pre_order_flag");
          final int _cursorIndexOfSmokingPlace = R$layout.i(_cursor, "booking_param_smoking_place_flag");
          final int _cursorIndexOfComment = R$layout.i(_cursor, "booking_param_comment");
          // The pre_order_param_ columns feed ShopPreOrderParams, which is stored with
          // setWorkingHours. Its comment column carries the _1 suffix because
          // booking_param_comment already took the plain name.
          final int _cursorIndexOfDate = R$layout.i(_cursor, "pre_order_param_date");
          final int _cursorIndexOfTime = R$layout.i(_cursor, "pre_order_param_time");
          final int _cursorIndexOfComment_1 = R$layout.i(_cursor, "pre_order_param_comment");
          final int _cursorIndexOfDeliveryType = R$layout.i(_cursor, "pre_order_param_delivery_type");
          final int _cursorIndexOfStreetName = R$layout.i(_cursor, "pre_order_param_street_name");
          final int _cursorIndexOfHouseNumber = R$layout.i(_cursor, "pre_order_param_house_number");
          final int _cursorIndexOfHouseEntrance = R$layout.i(_cursor, "pre_order_param_house_entrance");
          final int _cursorIndexOfIntercomCode = R$layout.i(_cursor, "pre_order_param_intercom_code");
          final int _cursorIndexOfFloorNumber = R$layout.i(_cursor, "pre_order_param_floor_number");
          final int _cursorIndexOfOfficeNumber = R$layout.i(_cursor, "pre_order_param_office_number");
          final int _cursorIndexOfTableNumber = R$layout.i(_cursor, "pre_order_param_table_number");
          final int _cursorIndexOfPersonsCount = R$layout.i(_cursor, "pre_order_param_persons_count");
          final int _cursorIndexOfPaymentMethod = R$layout.i(_cursor, "pre_order_param_payment_method");
          final int _cursorIndexOfUseBonuses = R$layout.i(_cursor, "pre_order_param_use_bonuses");
          final int _cursorIndexOfBonusesAmount = R$layout.i(_cursor, "pre_order_param_bonuses_amount");
          final int _cursorIndexOfPaymentBanknote = R$layout.i(_cursor, "pre_order_param_payment_banknote");
          final int _cursorIndexOfOperatorCallback = R$layout.i(_cursor, "pre_order_param_operator_callback");
          // The initial capacity comes from the cursor's row count. A query with no matching rows
          // returns an empty list.
          final List<Shop> _result = new ArrayList<Shop>(_cursor.getCount());
          // A fresh cursor starts before the first row, so moveToNext both advances and reports
          // whether there is a row to read.
          while(_cursor.moveToNext()) {
            final int _tmpId;
            // id is read as a primitive int with no null check, unlike the nullable columns that
            // follow.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Each nullable text column follows the same pattern: a NULL becomes Java null rather
            // than being read through getString.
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
            final Boolean _tmpIsPending;
            final Integer _tmp_1;
            // Booleans are stored as integers. NULL stays null, 0 becomes false, and any other
            // value, for example 2, becomes true. The Integer step keeps these three states apart.
            if (_cursor.isNull(_cursorIndexOfIsPending)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPending);
            }
            _tmpIsPending = _tmp_1 == null ? null : _tmp_1 != 0;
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfThumbPhotoUrls)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfThumbPhotoUrls);
            }
            final List<String> _tmpThumbPhotoUrls;
            // The raw text goes to split even when it is null, so what a NULL column becomes is
            // decided by StringListConverter, not here.
            _tmpThumbPhotoUrls = stringListConverter.split(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfServices);
            }
            final List<ShopIcon> _tmpServices;
            // Services are decoded by the ShopIconListConverter held in cityMapper, fetched
            // through the static accessor with ShopDaoImpl.this. As with the photo list, null text
            // goes straight to the converter.
            _tmpServices = ShopDaoImpl.__contactsPhoneConverter(ShopDaoImpl.this).fromJson(_tmp_3);
            final String _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            }
            final ShopLocation _tmpLocation;
            // ShopLocation is null only when both coordinates are NULL. A NULL lat with lng "30.5"
            // still builds ShopLocation(null, "30.5"). Both coordinates are kept as text.
            if (_cursor.isNull(_cursorIndexOfLocationLat) && _cursor.isNull(_cursorIndexOfLocationLng)) {
              _tmpLocation = null;
            } else {
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLocationLat)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLocationLat);
              }
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfLocationLng)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfLocationLng);
              }
              _tmpLocation = new ShopLocation(_tmp_4,_tmp_5);
            }
            final Contacts _tmpContacts;
            // Contacts is built when any one of its four columns is non-null. Only all four NULL
            // gives a null Contacts; for example, a phone with no URLs yields Contacts(phone,
            // null, null, null).
            if (_cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfHomePageUrl) && _cursor.isNull(_cursorIndexOfFacebookPageUrl) && _cursor.isNull(_cursorIndexOfInstagramPageUrl)) {
              _tmpContacts = null;
            } else {
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfHomePageUrl)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfHomePageUrl);
              }
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfFacebookPageUrl)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfFacebookPageUrl);
              }
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfInstagramPageUrl)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfInstagramPageUrl);
              }
              _tmpContacts = new Contacts(_tmp_6,_tmp_7,_tmp_8,_tmp_9);
            }
            final ShopPermissions _tmpPermissions;
            // ShopPermissions is null only when every permission_ column indexed above is NULL. A
            // single non-null column, such as cash back 5, builds it. The other scalar fields are
            // then null, and the list fields hold whatever the converters return for null text.
            if (_cursor.isNull(_cursorIndexOfCashBack) && _cursor.isNull(_cursorIndexOfIsBookingAllowed) && _cursor.isNull(_cursorIndexOfIsPreOrderAllowed) && _cursor.isNull(_cursorIndexOfIsDeliveryAllowed) && _cursor.isNull(_cursorIndexOfIsTakeawayAllowed) && _cursor.isNull(_cursorIndexOfIsInPlaceAllowed) && _cursor.isNull(_cursorIndexOfIsOnlinePaymentAvailable) && _cursor.isNull(_cursorIndexOfPreOrderDeliveryMinimalAmount) && _cursor.isNull(_cursorIndexOfPreOrderDeliveryPossiblePrices) && _cursor.isNull(_cursorIndexOfPreOrderAvailableWorkSchedule) && _cursor.isNull(_cursorIndexOfReservationWorkSchedule) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInPlaceExpectedReadiness) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInDeliveryExpectedReadiness) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInTakeawayExpectedReadiness) && _cursor.isNull(_cursorIndexOfReservationConfigurationMinGuestsCount) && _cursor.isNull(_cursorIndexOfReservationConfigurationMaxGuestsCount) && _cursor.isNull(_cursorIndexOfReservationConfigurationMinReservationTime) && _cursor.isNull(_cursorIndexOfReservationConfigurationFullyReserved)) {
              _tmpPermissions = null;
            } else {
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfCashBack)) {
                _tmp_10 = null;
              } else {
                // Cash back stays an Integer; it is not turned into a Boolean like the allowed
                // flags that follow.
                _tmp_10 = _cursor.getInt(_cursorIndexOfCashBack);
              }
              final Boolean _tmp_11;
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfIsBookingAllowed)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsBookingAllowed);
              }
              _tmp_11 = _tmp_12 == null ? null : _tmp_12 != 0;
              final Boolean _tmp_13;
              final Integer _tmp_14;
              if (_cursor.isNull(_cursorIndexOfIsPreOrderAllowed)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getInt(_cursorIndexOfIsPreOrderAllowed);
              }
              _tmp_13 = _tmp_14 == null ? null : _tmp_14 != 0;
              final Boolean _tmp_15;
              final Integer _tmp_16;
              if (_cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getInt(_cursorIndexOfIsDeliveryAllowed);
              }
              _tmp_15 = _tmp_16 == null ? null : _tmp_16 != 0;
              final Boolean _tmp_17;
              final Integer _tmp_18;
              if (_cursor.isNull(_cursorIndexOfIsTakeawayAllowed)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getInt(_cursorIndexOfIsTakeawayAllowed);
              }
              _tmp_17 = _tmp_18 == null ? null : _tmp_18 != 0;
              final Boolean _tmp_19;
              final Integer _tmp_20;
              if (_cursor.isNull(_cursorIndexOfIsInPlaceAllowed)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getInt(_cursorIndexOfIsInPlaceAllowed);
              }
              _tmp_19 = _tmp_20 == null ? null : _tmp_20 != 0;
              final Boolean _tmp_21;
              final Integer _tmp_22;
              if (_cursor.isNull(_cursorIndexOfIsOnlinePaymentAvailable)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getInt(_cursorIndexOfIsOnlinePaymentAvailable);
              }
              _tmp_21 = _tmp_22 == null ? null : _tmp_22 != 0;
              final String _tmp_23;
              if (_cursor.isNull(_cursorIndexOfPreOrderDeliveryMinimalAmount)) {
                _tmp_23 = null;
              } else {
                // The delivery minimal amount is read as text, not as a number.
                _tmp_23 = _cursor.getString(_cursorIndexOfPreOrderDeliveryMinimalAmount);
              }
              final String _tmp_24;
              if (_cursor.isNull(_cursorIndexOfPreOrderDeliveryPossiblePrices)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getString(_cursorIndexOfPreOrderDeliveryPossiblePrices);
              }
              final List<ShopPreOrderDeliveryPrice> _tmpPreOrderDeliveryPossiblePrices;
              // The JSON list columns are decoded whether or not they are NULL; each converter
              // receives null for a NULL column.
              _tmpPreOrderDeliveryPossiblePrices = priceListConverter.fromJson(_tmp_24);
              final String _tmp_25;
              if (_cursor.isNull(_cursorIndexOfPreOrderAvailableWorkSchedule)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = _cursor.getString(_cursorIndexOfPreOrderAvailableWorkSchedule);
              }
              final List<ShopPreOrderSchedule> _tmpPreOrderAvailableWorkSchedule;
              _tmpPreOrderAvailableWorkSchedule = shopMapper.fromJson(_tmp_25);
              final String _tmp_26;
              if (_cursor.isNull(_cursorIndexOfReservationWorkSchedule)) {
                _tmp_26 = null;
              } else {
                _tmp_26 = _cursor.getString(_cursorIndexOfReservationWorkSchedule);
              }
              final List<ShopReservationWorkSchedule> _tmpReservationWorkSchedule;
              _tmpReservationWorkSchedule = reservationScheduleConverter.fromJson(_tmp_26);
              final ShopPreOrderPaymentOptions _tmpPreOrderPaymentOptions;
              // Payment options nest two levels deep. The outer object is null only when all nine
              // payment columns are NULL, and each inner option (in place, delivery, takeaway) is
              // null only when its own three columns are NULL. Example: only in_place_by_cash = 1
              // gives ShopPreOrderPaymentOptions(option(true, null, null), null, null).
              if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline)) {
                _tmpPreOrderPaymentOptions = null;
              } else {
                final ShopPreOrderPaymentOption _tmp_27;
                if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline)) {
                  _tmp_27 = null;
                } else {
                  final Boolean _tmp_28;
                  final Integer _tmp_29;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash)) {
                    _tmp_29 = null;
                  } else {
                    _tmp_29 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash);
                  }
                  _tmp_28 = _tmp_29 == null ? null : _tmp_29 != 0;
                  final Boolean _tmp_30;
                  final Integer _tmp_31;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard)) {
                    _tmp_31 = null;
                  } else {
                    _tmp_31 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard);
                  }
                  _tmp_30 = _tmp_31 == null ? null : _tmp_31 != 0;
                  final Boolean _tmp_32;
                  final Integer _tmp_33;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline)) {
                    _tmp_33 = null;
                  } else {
                    _tmp_33 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline);
                  }
                  _tmp_32 = _tmp_33 == null ? null : _tmp_33 != 0;
                  // The argument order is by cash, by card, online, the same order the columns are
                  // read in.
                  _tmp_27 = new ShopPreOrderPaymentOption(_tmp_28,_tmp_30,_tmp_32);
                }
                final ShopPreOrderPaymentOption _tmp_34;
                if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline)) {
                  _tmp_34 = null;
                } else {
                  final Boolean _tmp_35;
                  final Integer _tmp_36;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash)) {
                    _tmp_36 = null;
                  } else {
                    _tmp_36 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash);
                  }
                  _tmp_35 = _tmp_36 == null ? null : _tmp_36 != 0;
                  final Boolean _tmp_37;
                  final Integer _tmp_38;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard)) {
                    _tmp_38 = null;
                  } else {
                    _tmp_38 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard);
                  }
                  _tmp_37 = _tmp_38 == null ? null : _tmp_38 != 0;
                  final Boolean _tmp_39;
                  final Integer _tmp_40;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline)) {
                    _tmp_40 = null;
                  } else {
                    _tmp_40 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline);
                  }
                  _tmp_39 = _tmp_40 == null ? null : _tmp_40 != 0;
                  _tmp_34 = new ShopPreOrderPaymentOption(_tmp_35,_tmp_37,_tmp_39);
                }
                final ShopPreOrderPaymentOption _tmp_41;
                if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline)) {
                  _tmp_41 = null;
                } else {
                  final Boolean _tmp_42;
                  final Integer _tmp_43;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash)) {
                    _tmp_43 = null;
                  } else {
                    _tmp_43 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash);
                  }
                  _tmp_42 = _tmp_43 == null ? null : _tmp_43 != 0;
                  final Boolean _tmp_44;
                  final Integer _tmp_45;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard)) {
                    _tmp_45 = null;
                  } else {
                    _tmp_45 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard);
                  }
                  _tmp_44 = _tmp_45 == null ? null : _tmp_45 != 0;
                  final Boolean _tmp_46;
                  final Integer _tmp_47;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline)) {
                    _tmp_47 = null;
                  } else {
                    _tmp_47 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline);
                  }
                  _tmp_46 = _tmp_47 == null ? null : _tmp_47 != 0;
                  _tmp_41 = new ShopPreOrderPaymentOption(_tmp_42,_tmp_44,_tmp_46);
                }
                // The three inner options go in as in place, delivery, then takeaway.
                _tmpPreOrderPaymentOptions = new ShopPreOrderPaymentOptions(_tmp_27,_tmp_34,_tmp_41);
              }
              final ShopPreOrderDeliveryOptions _tmpPreOrderDeliveryOptions;
              // Each delivery option wraps one readiness integer and exists only when that column
              // is non-null. Example: in place 15 with delivery and takeaway NULL gives
              // ShopPreOrderDeliveryOptions(option(15), null, null). All three NULL gives a null
              // outer object.
              if (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInPlaceExpectedReadiness) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInDeliveryExpectedReadiness) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInTakeawayExpectedReadiness)) {
                _tmpPreOrderDeliveryOptions = null;
              } else {
                final ShopPreOrderDeliveryOption _tmp_48;
                if (!(_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInPlaceExpectedReadiness))) {
                  final Integer _tmp_49;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInPlaceExpectedReadiness)) {
                    _tmp_49 = null;
                  } else {
                    _tmp_49 = _cursor.getInt(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInPlaceExpectedReadiness);
                  }
                  _tmp_48 = new ShopPreOrderDeliveryOption(_tmp_49);
                } else {
                  _tmp_48 = null;
                }
                final ShopPreOrderDeliveryOption _tmp_50;
                if (!(_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInDeliveryExpectedReadiness))) {
                  final Integer _tmp_51;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInDeliveryExpectedReadiness)) {
                    _tmp_51 = null;
                  } else {
                    _tmp_51 = _cursor.getInt(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInDeliveryExpectedReadiness);
                  }
                  _tmp_50 = new ShopPreOrderDeliveryOption(_tmp_51);
                } else {
                  _tmp_50 = null;
                }
                final ShopPreOrderDeliveryOption _tmp_52;
                if (!(_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInTakeawayExpectedReadiness))) {
                  final Integer _tmp_53;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInTakeawayExpectedReadiness)) {
                    _tmp_53 = null;
                  } else {
                    _tmp_53 = _cursor.getInt(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInTakeawayExpectedReadiness);
                  }
                  _tmp_52 = new ShopPreOrderDeliveryOption(_tmp_53);
                } else {
                  _tmp_52 = null;
                }
                _tmpPreOrderDeliveryOptions = new ShopPreOrderDeliveryOptions(_tmp_48,_tmp_50,_tmp_52);
              }
              final ShopReservationConfiguration _tmpReservationConfiguration;
              // Reservation configuration uses the same all-NULL rule over its four columns. Min
              // guests, max guests and min reservation time stay Integers; fully_reserved goes
              // through the 0/non-zero Boolean mapping.
              if (_cursor.isNull(_cursorIndexOfReservationConfigurationMinGuestsCount) && _cursor.isNull(_cursorIndexOfReservationConfigurationMaxGuestsCount) && _cursor.isNull(_cursorIndexOfReservationConfigurationMinReservationTime) && _cursor.isNull(_cursorIndexOfReservationConfigurationFullyReserved)) {
                _tmpReservationConfiguration = null;
              } else {
                final Integer _tmp_54;
                if (_cursor.isNull(_cursorIndexOfReservationConfigurationMinGuestsCount)) {
                  _tmp_54 = null;
                } else {
                  _tmp_54 = _cursor.getInt(_cursorIndexOfReservationConfigurationMinGuestsCount);
                }
                final Integer _tmp_55;
                if (_cursor.isNull(_cursorIndexOfReservationConfigurationMaxGuestsCount)) {
                  _tmp_55 = null;
                } else {
                  _tmp_55 = _cursor.getInt(_cursorIndexOfReservationConfigurationMaxGuestsCount);
                }
                final Integer _tmp_56;
                if (_cursor.isNull(_cursorIndexOfReservationConfigurationMinReservationTime)) {
                  _tmp_56 = null;
                } else {
                  _tmp_56 = _cursor.getInt(_cursorIndexOfReservationConfigurationMinReservationTime);
                }
                final Boolean _tmp_57;
                final Integer _tmp_58;
                if (_cursor.isNull(_cursorIndexOfReservationConfigurationFullyReserved)) {
                  _tmp_58 = null;
                } else {
                  _tmp_58 = _cursor.getInt(_cursorIndexOfReservationConfigurationFullyReserved);
                }
                _tmp_57 = _tmp_58 == null ? null : _tmp_58 != 0;
                _tmpReservationConfiguration = new ShopReservationConfiguration(_tmp_54,_tmp_55,_tmp_56,_tmp_57);
              }
              // The constructor order differs from the column order. Payment and delivery options
              // come before the minimal amount text, and the reservation configuration comes
              // before the reservation schedule. Any reordering here must follow ShopPermissions'
              // parameter list, not the reads above.
              _tmpPermissions = new ShopPermissions(_tmp_10,_tmp_11,_tmp_13,_tmp_15,_tmp_17,_tmp_19,_tmp_21,_tmpPreOrderPaymentOptions,_tmpPreOrderDeliveryOptions,_tmp_23,_tmpPreOrderDeliveryPossiblePrices,_tmpPreOrderAvailableWorkSchedule,_tmpReservationConfiguration,_tmpReservationWorkSchedule);
            }
            final BookingParams _tmpStatus;
            // Booking parameters become null only when all nine booking_param_ columns are NULL.
            // Otherwise each field is filled separately, and NULL columns stay null.
            if (_cursor.isNull(_cursorIndexOfBookingDate) && _cursor.isNull(_cursorIndexOfBookingTimeFrom) && _cursor.isNull(_cursorIndexOfBookingTimeUntil) && _cursor.isNull(_cursorIndexOfReserveOneTable) && _cursor.isNull(_cursorIndexOfGuestsCount) && _cursor.isNull(_cursorIndexOfChildGuestsCount) && _cursor.isNull(_cursorIndexOfIsPreOrdered) && _cursor.isNull(_cursorIndexOfSmokingPlace) && _cursor.isNull(_cursorIndexOfComment)) {
              _tmpStatus = null;
            } else {
              final String _tmp_59;
              if (_cursor.isNull(_cursorIndexOfBookingDate)) {
                _tmp_59 = null;
              } else {
                _tmp_59 = _cursor.getString(_cursorIndexOfBookingDate);
              }
              final String _tmp_60;
              if (_cursor.isNull(_cursorIndexOfBookingTimeFrom)) {
                _tmp_60 = null;
              } else {
                _tmp_60 = _cursor.getString(_cursorIndexOfBookingTimeFrom);
              }
              final String _tmp_61;
              if (_cursor.isNull(_cursorIndexOfBookingTimeUntil)) {
                _tmp_61 = null;
              } else {
                _tmp_61 = _cursor.getString(_cursorIndexOfBookingTimeUntil);
              }
              final Boolean _tmp_62;
              final Integer _tmp_63;
              if (_cursor.isNull(_cursorIndexOfReserveOneTable)) {
                _tmp_63 = null;
              } else {
                _tmp_63 = _cursor.getInt(_cursorIndexOfReserveOneTable);
              }
              _tmp_62 = _tmp_63 == null ? null : _tmp_63 != 0;
              final String _tmp_64;
              if (_cursor.isNull(_cursorIndexOfGuestsCount)) {
                _tmp_64 = null;
              } else {
                // Guest and child guest counts are read as text with getString, and BookingParams
                // receives them as strings.
                _tmp_64 = _cursor.getString(_cursorIndexOfGuestsCount);
              }
              final String _tmp_65;
              if (_cursor.isNull(_cursorIndexOfChildGuestsCount)) {
                _tmp_65 = null;
              } else {
                _tmp_65 = _cursor.getString(_cursorIndexOfChildGuestsCount);
              }
              final Boolean _tmp_66;
              final Integer _tmp_67;
              if (_cursor.isNull(_cursorIndexOfIsPreOrdered)) {
                _tmp_67 = null;
              } else {
                _tmp_67 = _cursor.getInt(_cursorIndexOfIsPreOrdered);
              }
              _tmp_66 = _tmp_67 == null ? null : _tmp_67 != 0;
              final Boolean _tmp_68;
              final Integer _tmp_69;
              if (_cursor.isNull(_cursorIndexOfSmokingPlace)) {
                _tmp_69 = null;
              } else {
                _tmp_69 = _cursor.getInt(_cursorIndexOfSmokingPlace);
              }
              _tmp_68 = _tmp_69 == null ? null : _tmp_69 != 0;
              final String _tmp_70;
              if (_cursor.isNull(_cursorIndexOfComment)) {
                _tmp_70 = null;
              } else {
                _tmp_70 = _cursor.getString(_cursorIndexOfComment);
              }
              // This object is not a Shop constructor argument. It is attached after construction
              // through setStatus.
              _tmpStatus = new BookingParams(_tmp_59,_tmp_60,_tmp_61,_tmp_62,_tmp_64,_tmp_65,_tmp_66,_tmp_68,_tmp_70);
            }
            final ShopPreOrderParams _tmpWorkingHours;
            // Pre-order parameters become null only when all seventeen pre_order_param_ columns
            // are NULL. If even one of them is set, the object is built.
            if (_cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfComment_1) && _cursor.isNull(_cursorIndexOfDeliveryType) && _cursor.isNull(_cursorIndexOfStreetName) && _cursor.isNull(_cursorIndexOfHouseNumber) && _cursor.isNull(_cursorIndexOfHouseEntrance) && _cursor.isNull(_cursorIndexOfIntercomCode) && _cursor.isNull(_cursorIndexOfFloorNumber) && _cursor.isNull(_cursorIndexOfOfficeNumber) && _cursor.isNull(_cursorIndexOfTableNumber) && _cursor.isNull(_cursorIndexOfPersonsCount) && _cursor.isNull(_cursorIndexOfPaymentMethod) && _cursor.isNull(_cursorIndexOfUseBonuses) && _cursor.isNull(_cursorIndexOfBonusesAmount) && _cursor.isNull(_cursorIndexOfPaymentBanknote) && _cursor.isNull(_cursorIndexOfOperatorCallback)) {
              _tmpWorkingHours = null;
            } else {
              final String _tmp_71;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_71 = null;
              } else {
                _tmp_71 = _cursor.getString(_cursorIndexOfDate);
              }
              final String _tmp_72;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_72 = null;
              } else {
                _tmp_72 = _cursor.getString(_cursorIndexOfTime);
              }
              final String _tmp_73;
              if (_cursor.isNull(_cursorIndexOfComment_1)) {
                _tmp_73 = null;
              } else {
                _tmp_73 = _cursor.getString(_cursorIndexOfComment_1);
              }
              final String _tmp_74;
              if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
                _tmp_74 = null;
              } else {
                _tmp_74 = _cursor.getString(_cursorIndexOfDeliveryType);
              }
              final PreOrderDeliveryType _tmp_75;
              // The delivery type text is converted even when it is NULL; in that case the
              // converter receives null.
              _tmp_75 = ShopDaoImpl.__preOrderDeliveryTypeConverter(ShopDaoImpl.this).fromString(_tmp_74);
              final String _tmp_76;
              if (_cursor.isNull(_cursorIndexOfStreetName)) {
                _tmp_76 = null;
              } else {
                _tmp_76 = _cursor.getString(_cursorIndexOfStreetName);
              }
              final String _tmp_77;
              if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
                _tmp_77 = null;
              } else {
                _tmp_77 = _cursor.getString(_cursorIndexOfHouseNumber);
              }
              final String _tmp_78;
              if (_cursor.isNull(_cursorIndexOfHouseEntrance)) {
                _tmp_78 = null;
              } else {
                _tmp_78 = _cursor.getString(_cursorIndexOfHouseEntrance);
              }
              final String _tmp_79;
              if (_cursor.isNull(_cursorIndexOfIntercomCode)) {
                _tmp_79 = null;
              } else {
                _tmp_79 = _cursor.getString(_cursorIndexOfIntercomCode);
              }
              final String _tmp_80;
              if (_cursor.isNull(_cursorIndexOfFloorNumber)) {
                _tmp_80 = null;
              } else {
                _tmp_80 = _cursor.getString(_cursorIndexOfFloorNumber);
              }
              final String _tmp_81;
              if (_cursor.isNull(_cursorIndexOfOfficeNumber)) {
                _tmp_81 = null;
              } else {
                _tmp_81 = _cursor.getString(_cursorIndexOfOfficeNumber);
              }
              final String _tmp_82;
              if (_cursor.isNull(_cursorIndexOfTableNumber)) {
                _tmp_82 = null;
              } else {
                _tmp_82 = _cursor.getString(_cursorIndexOfTableNumber);
              }
              final String _tmp_83;
              if (_cursor.isNull(_cursorIndexOfPersonsCount)) {
                _tmp_83 = null;
              } else {
                _tmp_83 = _cursor.getString(_cursorIndexOfPersonsCount);
              }
              final String _tmp_84;
              if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
                _tmp_84 = null;
              } else {
                _tmp_84 = _cursor.getString(_cursorIndexOfPaymentMethod);
              }
              final PreOrderPaymentMethod _tmp_85;
              _tmp_85 = paymentMethodConverter.fromString(_tmp_84);
              final Boolean _tmp_86;
              final Integer _tmp_87;
              if (_cursor.isNull(_cursorIndexOfUseBonuses)) {
                _tmp_87 = null;
              } else {
                _tmp_87 = _cursor.getInt(_cursorIndexOfUseBonuses);
              }
              // use_bonuses is the only Boolean in the pre-order group and follows the same
              // 0/non-zero mapping as the other flags.
              _tmp_86 = _tmp_87 == null ? null : _tmp_87 != 0;
              final String _tmp_88;
              if (_cursor.isNull(_cursorIndexOfBonusesAmount)) {
                _tmp_88 = null;
              } else {
                _tmp_88 = _cursor.getString(_cursorIndexOfBonusesAmount);
              }
              final String _tmp_89;
              if (_cursor.isNull(_cursorIndexOfPaymentBanknote)) {
                _tmp_89 = null;
              } else {
                _tmp_89 = _cursor.getString(_cursorIndexOfPaymentBanknote);
              }
              final String _tmp_90;
              if (_cursor.isNull(_cursorIndexOfOperatorCallback)) {
                _tmp_90 = null;
              } else {
                _tmp_90 = _cursor.getString(_cursorIndexOfOperatorCallback);
              }
              final PreOrderOperatorCallback _tmp_91;
              // ShopPreOrderParams takes the three converted enums in place of their raw text, and
              // this is the last of those conversions.
              _tmp_91 = operatorCallbackConverter.fromString(_tmp_90);
              // Arguments 4, 13 and 17 are the converted enums (_tmp_75, _tmp_85, _tmp_91). The
              // raw strings _tmp_74, _tmp_84 and _tmp_90 are not passed.
              _tmpWorkingHours = new ShopPreOrderParams(_tmp_71,_tmp_72,_tmp_73,_tmp_75,_tmp_76,_tmp_77,_tmp_78,_tmp_79,_tmp_80,_tmp_81,_tmp_82,_tmp_83,_tmp_85,_tmp_86,_tmp_88,_tmp_89,_tmp_91);
            }
            // The Shop constructor takes location before schedule, even though schedule is read
            // first. is_current, index_in_response, booking and pre-order values are applied
            // through setters afterwards.
            final Shop _item = new Shop(_tmpId,_tmpName,_tmpAbout,_tmpAddress,_tmpLocation,_tmpSchedule,_tmpContacts,_tmpIsPending,_tmpPermissions,_tmpThumbLogoUrl,_tmpThumbPhotoUrl,_tmpThumbPhotoUrls,_tmpServices,_tmpDistance);
            final boolean _tmpIsCurrent;
            // is_current is read without a null check and becomes a primitive boolean: 0 is false
            // and any other value is true. It is stored through setOpen.
            _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent) != 0;
            _item.setOpen(_tmpIsCurrent);
            // setPosition receives index_in_response, the value the SQL sorted by, so the
            // positions rise along the list.
            _item.setPosition(_cursor.getInt(_cursorIndexOfIndex));
            _item.setStatus(_tmpStatus);
            _item.setWorkingHours(_tmpWorkingHours);
            _result.add(_item);
          }
          // This list becomes one emission of the flow. The next invalidation of either table runs
          // call() again and builds a new list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every run of call(), so it cannot be released when a single run
      // ends. finalize gives it back to RoomSQLiteQuery once the Callable is collected; until then
      // the acquired statement stays held.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
