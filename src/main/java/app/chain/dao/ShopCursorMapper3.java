/*
 * Turns each row of a paged Room query over shop data into a Shop object that holds nested
 * location, contacts, permissions, booking and pre-order parameter objects. The paging base class
 * runs the query one page at a time and hands each page's cursor to convertRows. That method
 * resolves every column index once, then walks the rows and rebuilds each nested object from its
 * group of prefixed columns. A nested object comes back as null only when every column in its
 * group is null. JSON and enum-like text columns are decoded through converter objects reached via
 * the shared converters field.
 */
package app.chain.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.List;

import app.booking2.BookingParams;
import app.booking2.Contacts;
import app.booking2.ShopIcon;
import app.booking2.ShopLocation;
import app.booking2.ShopPreOrderParams;
import app.cart.Shop;
import app.shop.reservation.ShopReservationConfiguration;
import app.shop.reservation.ShopReservationWorkSchedule;
import shop.preorder.ShopPermissions;
import shop.preorder.model.ShopPreOrderDeliveryOption;
import shop.preorder.model.ShopPreOrderDeliveryOptions;
import shop.preorder.model.ShopPreOrderDeliveryPrice;
import shop.preorder.model.ShopPreOrderPaymentOption;
import shop.preorder.model.ShopPreOrderPaymentOptions;
import shop.preorder.model.ShopPreOrderSchedule;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

/**
 * Room paging source for Shop rows: the base class runs the limit/offset query and calls
 * convertRows on each page's cursor, so this class only has to map columns to objects.
 */
public class ShopCursorMapper3 extends LimitOffsetDataSource<Shop> {

  /**
   * Gives access through its dao member to the converters that turn stored text into lists and
   * enum-like values; convertRows reads it for every row, so it must be set before any page loads.
   */
  public final ShopDaoImpl.PagingFactory<?> converters;

  /**
   * Passes the database, query, flags and table names to the base class unchanged, and keeps the
   * given factory so its converters are available to convertRows.
   */
  public ShopCursorMapper3(ShopDaoImpl.PagingFactory<?> derived, RoomDatabase __db, RoomSQLiteQuery __statement, boolean inTransaction,
      boolean assignable, String... hasInterfaces) {
    super(__db, __statement, inTransaction, assignable, hasInterfaces);
    converters = derived;
  }

  /**
   * Builds one Shop per remaining cursor row, in cursor order; the base class owns the cursor, so
   * it is neither moved back nor closed here.
   */
  @Override
  public List<Shop> convertRows(Cursor cursor) {
    // All column indices are resolved once per page, before the row loop, so each row reuses them;
    // getColumnIndexOrThrow fails right away if the query result lacks any of these names.
    final int columnShopCurrent = CursorUtil.getColumnIndexOrThrow(cursor, "is_current");
    final int columnShopId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int columnShopName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int columnShopAbout = CursorUtil.getColumnIndexOrThrow(cursor, "about");
    final int columnShopAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
    final int columnShopSchedule = CursorUtil.getColumnIndexOrThrow(cursor, "schedule");
    final int columnShopIsPending = CursorUtil.getColumnIndexOrThrow(cursor, "is_pending");
    final int columnShopThumbLogoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_logo_url");
    final int columnShopThumbPhotoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_photo_url");
    final int columnShopThumbPhotoUrls = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_photo_urls");
    final int columnShopServices = CursorUtil.getColumnIndexOrThrow(cursor, "services");
    final int columnShopDistance = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
    final int columnShopInResponse = CursorUtil.getColumnIndexOrThrow(cursor, "is_current");
    final int columnShopIndexInResponse = CursorUtil.getColumnIndexOrThrow(cursor, "index_in_response");
    // Location columns carry the location_ prefix, so the embedded object's fields map to prefixed
    // column names rather than plain ones.
    final int columnShopLocationLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "location_lat");
    final int columnShopLocationLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "location_lng");
    // Four contact columns feed one Contacts object, which is built whenever at least one of them
    // is non-null.
    final int columnShopContactsPhone = CursorUtil.getColumnIndexOrThrow(cursor, "contact_phone");
    final int columnShopContactsHomepageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "contact_home_page_url");
    final int columnShopContactsFacebookPageUrl =
        CursorUtil.getColumnIndexOrThrow(cursor, "contact_facebook_page_url");
    final int columnShopContactsInstagramPageUrl =
        CursorUtil.getColumnIndexOrThrow(cursor, "contact_instagram_page_url");
    // Permission columns start here; these 27 columns all feed one ShopPermissions object,
    // including the payment, delivery and reservation objects nested inside it.
    final int columnShopPermissionsCashBack = CursorUtil.getColumnIndexOrThrow(cursor, "permission_cash_back");
    final int columnShopPermissionsIsBookingAllowed =
        CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_booking_allowed");
    final int columnShopPermissionsIsPreOrderAllowed =
        CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
    final int columnShopPermissionsIsDeliveryAllowed =
        CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
    final int columnShopPermissionsIsTakeawayAllowed =
        CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_takeaway_allowed");
    final int columnShopPermissionsIsInPlaceAllowed =
        CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_in_place_allowed");
    final int columnShopPermissionsIsOnlinePaymentAvailable =
        CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_online_payment_available");
    final int columnShopPermissionsPreOrderDeliveryMinimalAmount =
        CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_minimal_amount");
    final int columnShopPermissionsPreOrderDeliveryPossiblePrices =
        CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_possible_prices");
    final int columnShopPermissionsPreOrderAvailableWorkSchedule =
        CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_available_work_schedule");
    final int columnShopPermissionsReservationWorkSchedule =
        CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_work_schedule");
    // The nine payment-option columns form a three-by-three grid, in place, delivery and takeaway
    // crossed with cash, card and online, each stored as an integer flag.
    final int columnShopPermissionsPaymentInPlaceByCash =
        CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
    final int columnShopPermissionsPaymentInPlaceByCard =
        CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_by_card");
    final int columnShopPermissionsPaymentInPlaceOnline =
        CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_online");
    final int columnShopPermissionsPaymentInDeliveryByCash =
        CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
    final int columnShopPermissionsPaymentInDeliveryByCard =
        CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
    final int columnShopPermissionsPaymentInDeliveryOnline =
        CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_online");
    final int columnShopPermissionsPaymentInTakeawayByCash =
        CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
    final int columnShopPermissionsPaymentInTakeawayByCard =
        CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
    final int columnShopPermissionsPaymentInTakeawayOnline =
        CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
    // One expected-readiness integer for each of the three ways an order can be handed over; each
    // becomes its own delivery option object.
    final int columnShopPermissionsDeliveryInPlaceReadiness = CursorUtil.getColumnIndexOrThrow(cursor,
        "permission_pre_order_delivery_options_option_time_in_place_expected_readiness");
    final int columnShopPermissionsDeliveryInDeliveryReadiness = CursorUtil.getColumnIndexOrThrow(cursor,
        "permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness");
    final int columnShopPermissionsDeliveryInTakeawayReadiness = CursorUtil.getColumnIndexOrThrow(cursor,
        "permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness");
    // Four reservation settings; the first three are integers and the last is an integer flag that
    // becomes a Boolean.
    final int columnShopPermissionsReservationConfigurationMinGuestsCount =
        CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_configuration_min_guests_count");
    final int columnShopPermissionsReservationConfigurationMaxGuestsCount =
        CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_configuration_max_guests_count");
    final int columnShopPermissionsReservationConfigurationMinReservationTime =
        CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_configuration_min_reservation_time");
    final int columnShopPermissionsReservationConfigurationFullyReserved =
        CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_configuration_fully_reserved");
    // Booking parameter columns; dates, times and guest counts are all read back as text, not
    // parsed.
    final int columnShopBookingParamsDate = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_date");
    final int columnShopBookingParamsTimeFrom = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_time_from");
    final int columnShopBookingParamsTimeTo = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_time_to");
    final int columnShopBookingParamsReserveOneTable =
        CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_reserve_one_table");
    final int columnShopBookingParamsGuestsCount =
        CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_guests_count");
    final int columnShopBookingParamsChildGuestsCount =
        CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_child_guests_count");
    final int columnShopBookingParamsPreOrderFlag =
        CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_pre_order_flag");
    final int columnShopBookingParamsSmokingPlaceFlag =
        CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_smoking_place_flag");
    final int columnShopBookingParamsComment = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_comment");
    // Pre-order parameter columns; three of them (delivery type, payment method, operator
    // callback) go through converters rather than being stored as plain text.
    final int columnShopPreOrderParamsDate = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_date");
    final int columnShopPreOrderParamsTime = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_time");
    final int columnShopPreOrderParamsComment = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_comment");
    final int columnShopPreOrderParamsDeliveryType =
        CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_delivery_type");
    final int columnShopPreOrderParamsStreetName =
        CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_street_name");
    final int columnShopPreOrderParamsHouseNumber =
        CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_house_number");
    final int columnShopPreOrderParamsHouseEntrance =
        CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_house_entrance");
    final int columnShopPreOrderParamsIntercomCode =
        CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_intercom_code");
    final int columnShopPreOrderParamsFloorNumber =
        CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_floor_number");
    final int columnShopPreOrderParamsOfficeNumber =
        CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_office_number");
    final int columnShopPreOrderParamsTableNumber =
        CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_table_number");
    final int columnShopPreOrderParamsPersonsCount =
        CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_persons_count");
    final int columnShopPreOrderParamsPaymentMethod =
        CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_payment_method");
    final int columnShopPreOrderParamsUseBonuses =
        CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_use_bonuses");
    final int columnShopPreOrderParamsBonusesAmount =
        CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_bonuses_amount");
    final int columnShopPreOrderParamsPaymentBanknote =
        CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_payment_banknote");
    final int columnShopPreOrderParamsOperatorCallback =
        CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_operator_callback");
    // The list is sized to the cursor's row count so adding rows never has to grow it; an empty
    // cursor gives an empty list.
    final List<Shop> shop = new ArrayList<>(cursor.getCount());
    // moveToNext starts from the cursor's current position, so rows are taken in query order and
    // the list keeps that order.
    while (cursor.moveToNext()) {
      final int shopId;
      // The id column is read straight as a primitive int with no null check, unlike the nullable
      // columns below.
      shopId = cursor.getInt(columnShopId);
      final String shopName;
      // Nullable text columns use one pattern: null in the column gives a null field, otherwise
      // getString returns the stored text.
      shopName = (!cursor.isNull(columnShopName) ? cursor.getString(columnShopName) : null);
      final String shopAbout;
      shopAbout = (!cursor.isNull(columnShopAbout) ? cursor.getString(columnShopAbout) : null);
      final String shopAddress;
      shopAddress = (!cursor.isNull(columnShopAddress) ? cursor.getString(columnShopAddress) : null);
      final String shopSchedule;
      shopSchedule =
          (!cursor.isNull(columnShopSchedule) ? cursor.getString(columnShopSchedule) : null);
      // Booleans are stored as integers: a null column gives null, 0 gives false, and any other
      // value gives true, so 1 and 2 both map to true.
      final Boolean shopIsPending;
      final Integer _tmp;
      if (cursor.isNull(columnShopIsPending)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(columnShopIsPending);
      }
      shopIsPending = _tmp == null ? null : _tmp != 0;
      final String shopThumbLogoUrl;
      shopThumbLogoUrl =
          (!cursor.isNull(columnShopThumbLogoUrl) ? cursor.getString(columnShopThumbLogoUrl) : null);
      final String shopThumbPhotoUrl;
      shopThumbPhotoUrl =
          (!cursor.isNull(columnShopThumbPhotoUrl) ? cursor.getString(columnShopThumbPhotoUrl)
              : null);
      // The raw text of thumb_photo_urls, possibly null, is handed to the string-list converter,
      // which produces the list of photo URLs.
      final String _tmp_1;
      _tmp_1 = (!cursor.isNull(columnShopThumbPhotoUrls) ? cursor.getString(
          columnShopThumbPhotoUrls) : null);
      final List<String> shopThumbPhotoUrls;
      shopThumbPhotoUrls = converters.dao.stringListConverter.split(_tmp_1);;
      final String _tmp_2;
      // The services column holds JSON text that the converter turns into a list of ShopIcon
      // values.
      _tmp_2 = (!cursor.isNull(columnShopServices) ? cursor.getString(columnShopServices) : null);
      final List<ShopIcon> shopServices;
      shopServices = converters.dao.cityMapper.fromJson(_tmp_2);;
      final String shopDistance;
      // Distance stays as the stored text; it is not converted to a number here.
      shopDistance = (!cursor.isNull(columnShopDistance) ? cursor.getString(columnShopDistance) : null);
      final ShopLocation shopLocation;
      // ShopLocation is null only when both coordinates are null. If only latitude is set, say
      // "50.45", the result is ShopLocation("50.45", null). Both coordinates are read as strings.
      if ((cursor.isNull(columnShopLocationLatitude) && cursor.isNull(columnShopLocationLongitude))) {
        shopLocation = null;
      } else {
        final String _tmp_3;
        _tmp_3 = (!cursor.isNull(columnShopLocationLatitude) ? cursor.getString(columnShopLocationLatitude) : null);
        final String _tmp_4;
        _tmp_4 = (!cursor.isNull(columnShopLocationLongitude) ? cursor.getString(columnShopLocationLongitude) : null);
        shopLocation = new ShopLocation(_tmp_3,_tmp_4);
      }
      final Contacts shopContacts;
      // Contacts are null only when all four contact columns are null; any single phone or page
      // URL is enough to build the object, with nulls for the missing ones.
      if ((((cursor.isNull(columnShopContactsPhone) && cursor.isNull(columnShopContactsHomepageUrl)) && cursor.isNull(columnShopContactsFacebookPageUrl)) && cursor.isNull(columnShopContactsInstagramPageUrl))) {
        shopContacts = null;
      } else {
        final String _tmp_5;
        _tmp_5 = (!cursor.isNull(columnShopContactsPhone) ? cursor.getString(columnShopContactsPhone) : null);
        final String _tmp_6;
        _tmp_6 = (!cursor.isNull(columnShopContactsHomepageUrl) ? cursor.getString(columnShopContactsHomepageUrl) : null);
        final String _tmp_7;
        _tmp_7 = (!cursor.isNull(columnShopContactsFacebookPageUrl) ? cursor.getString(columnShopContactsFacebookPageUrl) : null);
        final String _tmp_8;
        _tmp_8 = (!cursor.isNull(columnShopContactsInstagramPageUrl) ? cursor.getString(columnShopContactsInstagramPageUrl) : null);
        shopContacts = new Contacts(_tmp_5,_tmp_6,_tmp_7,_tmp_8);
      }
      final ShopPermissions shopPermissions;
      // The whole ShopPermissions object is null only when all 27 of its columns are null; one
      // non-null column, such as an in-delivery card flag, builds it with every other part null or
      // defaulted by its own group rules.
      if (cursor.isNull(columnShopPermissionsCashBack) && cursor.isNull(columnShopPermissionsIsBookingAllowed) && cursor.isNull(columnShopPermissionsIsPreOrderAllowed) && cursor.isNull(columnShopPermissionsIsDeliveryAllowed) && cursor.isNull(columnShopPermissionsIsTakeawayAllowed) && cursor.isNull(columnShopPermissionsIsInPlaceAllowed) && cursor.isNull(columnShopPermissionsIsOnlinePaymentAvailable) && cursor.isNull(columnShopPermissionsPreOrderDeliveryMinimalAmount) && cursor.isNull(columnShopPermissionsPreOrderDeliveryPossiblePrices) && cursor.isNull(columnShopPermissionsPreOrderAvailableWorkSchedule) && cursor.isNull(columnShopPermissionsReservationWorkSchedule) && cursor.isNull(columnShopPermissionsPaymentInPlaceByCash) && cursor.isNull(columnShopPermissionsPaymentInPlaceByCard) && cursor.isNull(columnShopPermissionsPaymentInPlaceOnline) && cursor.isNull(columnShopPermissionsPaymentInDeliveryByCash) && cursor.isNull(columnShopPermissionsPaymentInDeliveryByCard) && cursor.isNull(columnShopPermissionsPaymentInDeliveryOnline) && cursor.isNull(columnShopPermissionsPaymentInTakeawayByCash) && cursor.isNull(columnShopPermissionsPaymentInTakeawayByCard) && cursor.isNull(columnShopPermissionsPaymentInTakeawayOnline) && cursor.isNull(columnShopPermissionsDeliveryInPlaceReadiness) && cursor.isNull(columnShopPermissionsDeliveryInDeliveryReadiness) && cursor.isNull(columnShopPermissionsDeliveryInTakeawayReadiness) && cursor.isNull(columnShopPermissionsReservationConfigurationMinGuestsCount) && cursor.isNull(columnShopPermissionsReservationConfigurationMaxGuestsCount) && cursor.isNull(columnShopPermissionsReservationConfigurationMinReservationTime) && cursor.isNull(columnShopPermissionsReservationConfigurationFullyReserved)) {
        shopPermissions = null;
      } else {
        // Cash-back is kept as a nullable Integer, so a missing value stays null rather than
        // becoming 0.
        final Integer _tmp_9;
        if (cursor.isNull(columnShopPermissionsCashBack)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = cursor.getInt(columnShopPermissionsCashBack);
        }
        final Boolean _tmp_10;
        final Integer _tmp_11;
        if (cursor.isNull(columnShopPermissionsIsBookingAllowed)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = cursor.getInt(columnShopPermissionsIsBookingAllowed);
        }
        _tmp_10 = _tmp_11 == null ? null : _tmp_11 != 0;
        final Boolean _tmp_12;
        final Integer _tmp_13;
        if (cursor.isNull(columnShopPermissionsIsPreOrderAllowed)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = cursor.getInt(columnShopPermissionsIsPreOrderAllowed);
        }
        _tmp_12 = _tmp_13 == null ? null : _tmp_13 != 0;
        final Boolean _tmp_14;
        final Integer _tmp_15;
        if (cursor.isNull(columnShopPermissionsIsDeliveryAllowed)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = cursor.getInt(columnShopPermissionsIsDeliveryAllowed);
        }
        _tmp_14 = _tmp_15 == null ? null : _tmp_15 != 0;
        final Boolean _tmp_16;
        final Integer _tmp_17;
        if (cursor.isNull(columnShopPermissionsIsTakeawayAllowed)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = cursor.getInt(columnShopPermissionsIsTakeawayAllowed);
        }
        _tmp_16 = _tmp_17 == null ? null : _tmp_17 != 0;
        final Boolean _tmp_18;
        final Integer _tmp_19;
        if (cursor.isNull(columnShopPermissionsIsInPlaceAllowed)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = cursor.getInt(columnShopPermissionsIsInPlaceAllowed);
        }
        _tmp_18 = _tmp_19 == null ? null : _tmp_19 != 0;
        final Boolean isAvailable;
        final Integer _tmp_20;
        if (cursor.isNull(columnShopPermissionsIsOnlinePaymentAvailable)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = cursor.getInt(columnShopPermissionsIsOnlinePaymentAvailable);
        }
        isAvailable = _tmp_20 == null ? null : _tmp_20 != 0;
        // The minimal delivery amount is passed on as raw text, with no number parsing.
        final String _tmp_21;
        _tmp_21 = (!cursor.isNull(columnShopPermissionsPreOrderDeliveryMinimalAmount) ? cursor.getString(columnShopPermissionsPreOrderDeliveryMinimalAmount)
            : null);
        // Possible delivery prices are stored as JSON text and decoded into
        // ShopPreOrderDeliveryPrice items by the price list converter.
        final String _tmp_22;
        _tmp_22 = (!cursor.isNull(columnShopPermissionsPreOrderDeliveryPossiblePrices) ? cursor.getString(columnShopPermissionsPreOrderDeliveryPossiblePrices)
            : null);
        final List<ShopPreOrderDeliveryPrice> possiblePrices;
        possiblePrices = converters.dao.priceListConverter.fromJson(_tmp_22);;
        // The pre-order work schedule column goes through a different converter than the
        // reservation schedule below, since the two produce different element types.
        final String _tmp_23;
        _tmp_23 = (!cursor.isNull(columnShopPermissionsPreOrderAvailableWorkSchedule) ? cursor.getString(columnShopPermissionsPreOrderAvailableWorkSchedule)
            : null);
        final List<ShopPreOrderSchedule> availableWorkSchedule;
        availableWorkSchedule = converters.dao.shopMapper.fromJson(_tmp_23);;
        // Reservation work schedule text is decoded into ShopReservationWorkSchedule items.
        final String _tmp_24;
        _tmp_24 = (!cursor.isNull(columnShopPermissionsReservationWorkSchedule) ? cursor.getString(columnShopPermissionsReservationWorkSchedule)
            : null);
        final List<ShopReservationWorkSchedule> reservationWorkSchedule;
        reservationWorkSchedule = converters.dao.reservationScheduleConverter.fromJson(_tmp_24);;
        final ShopPreOrderPaymentOptions paymentOptions;
        // The payment options container is null only when all nine payment flags are null;
        // otherwise each of its three parts follows its own three-column rule.
        if (cursor.isNull(columnShopPermissionsPaymentInPlaceByCash) && cursor.isNull(columnShopPermissionsPaymentInPlaceByCard) && cursor.isNull(columnShopPermissionsPaymentInPlaceOnline) && cursor.isNull(columnShopPermissionsPaymentInDeliveryByCash) && cursor.isNull(columnShopPermissionsPaymentInDeliveryByCard) && cursor.isNull(columnShopPermissionsPaymentInDeliveryOnline) && cursor.isNull(columnShopPermissionsPaymentInTakeawayByCash) && cursor.isNull(columnShopPermissionsPaymentInTakeawayByCard) && cursor.isNull(columnShopPermissionsPaymentInTakeawayOnline)) {
          paymentOptions = null;
        } else {
          final ShopPreOrderPaymentOption inPlace;
          // The in-place option is null only if its cash, card and online flags are all null. For
          // example, cash=1 with card and online null gives an option of (true, null, null).
          if (((cursor.isNull(columnShopPermissionsPaymentInPlaceByCash) && cursor.isNull(columnShopPermissionsPaymentInPlaceByCard)) && cursor.isNull(columnShopPermissionsPaymentInPlaceOnline))) {
            inPlace = null;
          } else {
            final Boolean _tmp_25;
            final Integer _tmp_26;
            if (cursor.isNull(columnShopPermissionsPaymentInPlaceByCash)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = cursor.getInt(columnShopPermissionsPaymentInPlaceByCash);
            }
            _tmp_25 = _tmp_26 == null ? null : _tmp_26 != 0;
            final Boolean _tmp_27;
            final Integer _tmp_28;
            if (cursor.isNull(columnShopPermissionsPaymentInPlaceByCard)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = cursor.getInt(columnShopPermissionsPaymentInPlaceByCard);
            }
            _tmp_27 = _tmp_28 == null ? null : _tmp_28 != 0;
            final Boolean _tmp_29;
            final Integer _tmp_30;
            if (cursor.isNull(columnShopPermissionsPaymentInPlaceOnline)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = cursor.getInt(columnShopPermissionsPaymentInPlaceOnline);
            }
            _tmp_29 = _tmp_30 == null ? null : _tmp_30 != 0;
            // Constructor order is cash, card, online, the same as the column reads above.
            inPlace = new ShopPreOrderPaymentOption(_tmp_25,_tmp_27,_tmp_29);
          }
          final ShopPreOrderPaymentOption inDelivery;
          // Same rule as in-place, applied to the three in-delivery flag columns.
          if (((cursor.isNull(columnShopPermissionsPaymentInDeliveryByCash) && cursor.isNull(columnShopPermissionsPaymentInDeliveryByCard)) && cursor.isNull(columnShopPermissionsPaymentInDeliveryOnline))) {
            inDelivery = null;
          } else {
            final Boolean _tmp_31;
            final Integer _tmp_32;
            if (cursor.isNull(columnShopPermissionsPaymentInDeliveryByCash)) {
              _tmp_32 = null;
            } else {
              _tmp_32 = cursor.getInt(columnShopPermissionsPaymentInDeliveryByCash);
            }
            _tmp_31 = _tmp_32 == null ? null : _tmp_32 != 0;
            final Boolean _tmp_33;
            final Integer _tmp_34;
            if (cursor.isNull(columnShopPermissionsPaymentInDeliveryByCard)) {
              _tmp_34 = null;
            } else {
              _tmp_34 = cursor.getInt(columnShopPermissionsPaymentInDeliveryByCard);
            }
            _tmp_33 = _tmp_34 == null ? null : _tmp_34 != 0;
            final Boolean _tmp_35;
            final Integer _tmp_36;
            if (cursor.isNull(columnShopPermissionsPaymentInDeliveryOnline)) {
              _tmp_36 = null;
            } else {
              _tmp_36 = cursor.getInt(columnShopPermissionsPaymentInDeliveryOnline);
            }
            _tmp_35 = _tmp_36 == null ? null : _tmp_36 != 0;
            inDelivery = new ShopPreOrderPaymentOption(_tmp_31,_tmp_33,_tmp_35);
          }
          final ShopPreOrderPaymentOption inTakeaway;
          // Same rule again for the three takeaway flag columns.
          if (((cursor.isNull(columnShopPermissionsPaymentInTakeawayByCash) && cursor.isNull(columnShopPermissionsPaymentInTakeawayByCard)) && cursor.isNull(columnShopPermissionsPaymentInTakeawayOnline))) {
            inTakeaway = null;
          } else {
            final Boolean _tmp_37;
            final Integer _tmp_38;
            if (cursor.isNull(columnShopPermissionsPaymentInTakeawayByCash)) {
              _tmp_38 = null;
            } else {
              _tmp_38 = cursor.getInt(columnShopPermissionsPaymentInTakeawayByCash);
            }
            _tmp_37 = _tmp_38 == null ? null : _tmp_38 != 0;
            final Boolean _tmp_39;
            final Integer _tmp_40;
            if (cursor.isNull(columnShopPermissionsPaymentInTakeawayByCard)) {
              _tmp_40 = null;
            } else {
              _tmp_40 = cursor.getInt(columnShopPermissionsPaymentInTakeawayByCard);
            }
            _tmp_39 = _tmp_40 == null ? null : _tmp_40 != 0;
            final Boolean _tmp_41;
            final Integer _tmp_42;
            if (cursor.isNull(columnShopPermissionsPaymentInTakeawayOnline)) {
              _tmp_42 = null;
            } else {
              _tmp_42 = cursor.getInt(columnShopPermissionsPaymentInTakeawayOnline);
            }
            _tmp_41 = _tmp_42 == null ? null : _tmp_42 != 0;
            inTakeaway = new ShopPreOrderPaymentOption(_tmp_37,_tmp_39,_tmp_41);
          }
          // Parts are passed as in place, delivery, takeaway. If only the delivery-by-card flag is
          // set, the result is (null, option(null, true, null), null).
          paymentOptions = new ShopPreOrderPaymentOptions(inPlace,inDelivery,inTakeaway);
        }
        final ShopPreOrderDeliveryOptions deliveryOptions;
        // Delivery options are null only when all three readiness columns are null.
        if (((cursor.isNull(columnShopPermissionsDeliveryInPlaceReadiness) && cursor.isNull(columnShopPermissionsDeliveryInDeliveryReadiness)) && cursor.isNull(columnShopPermissionsDeliveryInTakeawayReadiness))) {
          deliveryOptions = null;
        } else {
          final ShopPreOrderDeliveryOption inPlace_1;
          // Each handover method gets an option only if its own readiness column is set, so a
          // delivery readiness of 30 gives inDelivery_1 wrapping 30 while the other two stay null.
          if (!cursor.isNull(columnShopPermissionsDeliveryInPlaceReadiness)) {
            final Integer _tmp_43;
            if (cursor.isNull(columnShopPermissionsDeliveryInPlaceReadiness)) {
              _tmp_43 = null;
            } else {
              _tmp_43 = cursor.getInt(columnShopPermissionsDeliveryInPlaceReadiness);
            }
            inPlace_1 = new ShopPreOrderDeliveryOption(_tmp_43);
          }  else  {
            inPlace_1 = null;
          }
          final ShopPreOrderDeliveryOption inDelivery_1;
          if (!cursor.isNull(columnShopPermissionsDeliveryInDeliveryReadiness)) {
            final Integer _tmp_44;
            if (cursor.isNull(columnShopPermissionsDeliveryInDeliveryReadiness)) {
              _tmp_44 = null;
            } else {
              _tmp_44 = cursor.getInt(columnShopPermissionsDeliveryInDeliveryReadiness);
            }
            inDelivery_1 = new ShopPreOrderDeliveryOption(_tmp_44);
          }  else  {
            inDelivery_1 = null;
          }
          final ShopPreOrderDeliveryOption inTakeaway_1;
          if (!cursor.isNull(columnShopPermissionsDeliveryInTakeawayReadiness)) {
            final Integer _tmp_45;
            if (cursor.isNull(columnShopPermissionsDeliveryInTakeawayReadiness)) {
              _tmp_45 = null;
            } else {
              _tmp_45 = cursor.getInt(columnShopPermissionsDeliveryInTakeawayReadiness);
            }
            inTakeaway_1 = new ShopPreOrderDeliveryOption(_tmp_45);
          }  else  {
            inTakeaway_1 = null;
          }
          // Arguments go in the order in place, delivery, takeaway, matching the payment options
          // above.
          deliveryOptions = new ShopPreOrderDeliveryOptions(inPlace_1,inDelivery_1,inTakeaway_1);
        }
        final ShopReservationConfiguration reservationConfiguration;
        // Reservation configuration is null only when all four of its columns are null; otherwise
        // missing counts or times stay null inside it.
        if ((((cursor.isNull(columnShopPermissionsReservationConfigurationMinGuestsCount) && cursor.isNull(columnShopPermissionsReservationConfigurationMaxGuestsCount)) && cursor.isNull(columnShopPermissionsReservationConfigurationMinReservationTime)) && cursor.isNull(columnShopPermissionsReservationConfigurationFullyReserved))) {
          reservationConfiguration = null;
        } else {
          final Integer _tmp_46;
          if (cursor.isNull(columnShopPermissionsReservationConfigurationMinGuestsCount)) {
            _tmp_46 = null;
          } else {
            _tmp_46 = cursor.getInt(columnShopPermissionsReservationConfigurationMinGuestsCount);
          }
          final Integer _tmp_47;
          if (cursor.isNull(columnShopPermissionsReservationConfigurationMaxGuestsCount)) {
            _tmp_47 = null;
          } else {
            _tmp_47 = cursor.getInt(columnShopPermissionsReservationConfigurationMaxGuestsCount);
          }
          final Integer _tmp_48;
          if (cursor.isNull(columnShopPermissionsReservationConfigurationMinReservationTime)) {
            _tmp_48 = null;
          } else {
            _tmp_48 = cursor.getInt(columnShopPermissionsReservationConfigurationMinReservationTime);
          }
          final Boolean _tmp_49;
          final Integer _tmp_50;
          if (cursor.isNull(columnShopPermissionsReservationConfigurationFullyReserved)) {
            _tmp_50 = null;
          } else {
            _tmp_50 = cursor.getInt(columnShopPermissionsReservationConfigurationFullyReserved);
          }
          _tmp_49 = _tmp_50 == null ? null : _tmp_50 != 0;
          reservationConfiguration = new ShopReservationConfiguration(_tmp_46,_tmp_47,_tmp_48,_tmp_49);
        }
        // Argument order differs from reading order: payment and delivery options come before the
        // minimal amount, and the reservation configuration comes before the reservation work
        // schedule.
        shopPermissions = new ShopPermissions(_tmp_9,_tmp_10,_tmp_12,_tmp_14,_tmp_16,_tmp_18,isAvailable,paymentOptions,deliveryOptions,_tmp_21,possiblePrices,availableWorkSchedule,reservationConfiguration,reservationWorkSchedule);
      }
      final BookingParams bookingParams;
      // Booking params are null only when all nine booking columns are null; any one set column
      // builds the object.
      if (cursor.isNull(columnShopBookingParamsDate) && cursor.isNull(columnShopBookingParamsTimeFrom) && cursor.isNull(columnShopBookingParamsTimeTo) && cursor.isNull(columnShopBookingParamsReserveOneTable) && cursor.isNull(columnShopBookingParamsGuestsCount) && cursor.isNull(columnShopBookingParamsChildGuestsCount) && cursor.isNull(columnShopBookingParamsPreOrderFlag) && cursor.isNull(columnShopBookingParamsSmokingPlaceFlag) && cursor.isNull(columnShopBookingParamsComment)) {
        bookingParams = null;
      } else {
        final String _tmp_51;
        _tmp_51 = (!cursor.isNull(columnShopBookingParamsDate) ? cursor.getString(columnShopBookingParamsDate) : null);
        final String _tmp_52;
        _tmp_52 = (!cursor.isNull(columnShopBookingParamsTimeFrom) ? cursor.getString(columnShopBookingParamsTimeFrom) : null);
        final String _tmp_53;
        _tmp_53 = (!cursor.isNull(columnShopBookingParamsTimeTo) ? cursor.getString(columnShopBookingParamsTimeTo) : null);
        final Boolean reserveOneTable;
        final Integer _tmp_54;
        if (cursor.isNull(columnShopBookingParamsReserveOneTable)) {
          _tmp_54 = null;
        } else {
          _tmp_54 = cursor.getInt(columnShopBookingParamsReserveOneTable);
        }
        reserveOneTable = _tmp_54 == null ? null : _tmp_54 != 0;
        // Guest and child guest counts are read as text, not integers.
        final String _tmp_55;
        _tmp_55 = (!cursor.isNull(columnShopBookingParamsGuestsCount) ? cursor.getString(columnShopBookingParamsGuestsCount) : null);
        final String _tmp_56;
        _tmp_56 = (!cursor.isNull(columnShopBookingParamsChildGuestsCount) ? cursor.getString(columnShopBookingParamsChildGuestsCount) : null);
        final Boolean _tmp_57;
        final Integer _tmp_58;
        if (cursor.isNull(columnShopBookingParamsPreOrderFlag)) {
          _tmp_58 = null;
        } else {
          _tmp_58 = cursor.getInt(columnShopBookingParamsPreOrderFlag);
        }
        _tmp_57 = _tmp_58 == null ? null : _tmp_58 != 0;
        final Boolean _tmp_59;
        final Integer _tmp_60;
        if (cursor.isNull(columnShopBookingParamsSmokingPlaceFlag)) {
          _tmp_60 = null;
        } else {
          _tmp_60 = cursor.getInt(columnShopBookingParamsSmokingPlaceFlag);
        }
        _tmp_59 = _tmp_60 == null ? null : _tmp_60 != 0;
        final String _tmp_61;
        _tmp_61 = (!cursor.isNull(columnShopBookingParamsComment) ? cursor.getString(columnShopBookingParamsComment) : null);
        // Fields are passed in column order: date, from, to, one-table flag, guests, children,
        // pre-order flag, smoking flag, comment.
        bookingParams = new BookingParams(_tmp_51,_tmp_52,_tmp_53,reserveOneTable,_tmp_55,_tmp_56,_tmp_57,_tmp_59,_tmp_61);
      }
      final ShopPreOrderParams workingHours;
      // Written as an OR of non-null checks, this is the same "any column set" rule the other
      // groups use: the object is built if at least one of the 17 pre-order columns is non-null,
      // and is null otherwise.
      if (!cursor.isNull(columnShopPreOrderParamsDate) || !cursor.isNull(columnShopPreOrderParamsTime) || !cursor.isNull(columnShopPreOrderParamsComment) || !cursor.isNull(columnShopPreOrderParamsDeliveryType) || !cursor.isNull(columnShopPreOrderParamsStreetName) || !cursor.isNull(columnShopPreOrderParamsHouseNumber) || !cursor.isNull(columnShopPreOrderParamsHouseEntrance) || !cursor.isNull(columnShopPreOrderParamsIntercomCode) || !cursor.isNull(columnShopPreOrderParamsFloorNumber) || !cursor.isNull(columnShopPreOrderParamsOfficeNumber) || !cursor.isNull(columnShopPreOrderParamsTableNumber) || !cursor.isNull(columnShopPreOrderParamsPersonsCount) || !cursor.isNull(columnShopPreOrderParamsPaymentMethod) || !cursor.isNull(columnShopPreOrderParamsUseBonuses) || !cursor.isNull(columnShopPreOrderParamsBonusesAmount) || !cursor.isNull(columnShopPreOrderParamsPaymentBanknote) || !cursor.isNull(columnShopPreOrderParamsOperatorCallback)) {
        final String _tmp_62;
        _tmp_62 = (!cursor.isNull(columnShopPreOrderParamsDate) ? cursor.getString(columnShopPreOrderParamsDate) : null);
        final String _tmp_63;
        _tmp_63 = (!cursor.isNull(columnShopPreOrderParamsTime) ? cursor.getString(columnShopPreOrderParamsTime) : null);
        final String _tmp_64;
        _tmp_64 = (!cursor.isNull(columnShopPreOrderParamsComment) ? cursor.getString(columnShopPreOrderParamsComment) : null);
        final String _tmp_65;
        _tmp_65 = (!cursor.isNull(columnShopPreOrderParamsDeliveryType) ? cursor.getString(columnShopPreOrderParamsDeliveryType) : null);
        final PreOrderDeliveryType deliveryType;
        // Stored delivery type text is mapped to a PreOrderDeliveryType by its converter; the raw
        // string itself is not kept.
        deliveryType = converters.dao.deliveryTypeConverter.fromString(_tmp_65);;
        final String _tmp_66;
        _tmp_66 = (!cursor.isNull(columnShopPreOrderParamsStreetName) ? cursor.getString(columnShopPreOrderParamsStreetName) : null);
        final String _tmp_67;
        _tmp_67 = (!cursor.isNull(columnShopPreOrderParamsHouseNumber) ? cursor.getString(columnShopPreOrderParamsHouseNumber) : null);
        final String _tmp_68;
        _tmp_68 = (!cursor.isNull(columnShopPreOrderParamsHouseEntrance) ? cursor.getString(columnShopPreOrderParamsHouseEntrance) : null);
        final String _tmp_69;
        _tmp_69 = (!cursor.isNull(columnShopPreOrderParamsIntercomCode) ? cursor.getString(columnShopPreOrderParamsIntercomCode) : null);
        final String _tmp_70;
        _tmp_70 = (!cursor.isNull(columnShopPreOrderParamsFloorNumber) ? cursor.getString(columnShopPreOrderParamsFloorNumber) : null);
        final String _tmp_71;
        _tmp_71 = (!cursor.isNull(columnShopPreOrderParamsOfficeNumber) ? cursor.getString(columnShopPreOrderParamsOfficeNumber) : null);
        final String _tmp_72;
        _tmp_72 = (!cursor.isNull(columnShopPreOrderParamsTableNumber) ? cursor.getString(columnShopPreOrderParamsTableNumber) : null);
        final String _tmp_73;
        _tmp_73 = (!cursor.isNull(columnShopPreOrderParamsPersonsCount) ? cursor.getString(columnShopPreOrderParamsPersonsCount) : null);
        final String _tmp_74;
        _tmp_74 = (!cursor.isNull(columnShopPreOrderParamsPaymentMethod) ? cursor.getString(columnShopPreOrderParamsPaymentMethod) : null);
        final PreOrderPaymentMethod paymentMethod;
        // Payment method text becomes a PreOrderPaymentMethod through its own converter.
        paymentMethod = converters.dao.paymentMethodConverter.fromString(_tmp_74);;
        final Boolean _tmp_75;
        final Integer _tmp_76;
        if (cursor.isNull(columnShopPreOrderParamsUseBonuses)) {
          _tmp_76 = null;
        } else {
          _tmp_76 = cursor.getInt(columnShopPreOrderParamsUseBonuses);
        }
        _tmp_75 = _tmp_76 == null ? null : _tmp_76 != 0;
        final String _tmp_77;
        _tmp_77 = (!cursor.isNull(columnShopPreOrderParamsBonusesAmount) ? cursor.getString(columnShopPreOrderParamsBonusesAmount) : null);
        final String _tmp_78;
        _tmp_78 = (!cursor.isNull(columnShopPreOrderParamsPaymentBanknote) ? cursor.getString(columnShopPreOrderParamsPaymentBanknote) : null);
        final String _tmp_79;
        _tmp_79 = (!cursor.isNull(columnShopPreOrderParamsOperatorCallback) ? cursor.getString(columnShopPreOrderParamsOperatorCallback) : null);
        final PreOrderOperatorCallback operatorCallback;
        // Operator callback text is turned into a PreOrderOperatorCallback the same way.
        operatorCallback = converters.dao.operatorCallbackConverter.fromString(_tmp_79);;
        // Argument order follows the column reads, with the three converted values in place of
        // their raw strings.
        workingHours = new ShopPreOrderParams(_tmp_62,_tmp_63,_tmp_64,deliveryType,_tmp_66,_tmp_67,_tmp_68,_tmp_69,_tmp_70,_tmp_71,_tmp_72,_tmp_73,paymentMethod,_tmp_75,_tmp_77,_tmp_78,operatorCallback);
      }  else  {
        workingHours = null;
      }
      final Shop _item;
      // The constructor takes location before schedule and contacts after it, which is not the
      // order the columns were read in, so keep this order if fields change.
      _item = new Shop(shopId,shopName,shopAbout,shopAddress,shopLocation,shopSchedule,shopContacts,shopIsPending,shopPermissions,shopThumbLogoUrl,shopThumbPhotoUrl,shopThumbPhotoUrls,shopServices,shopDistance);
      final boolean _tmpIsCurrent;
      _tmpIsCurrent = cursor.getInt(columnShopCurrent) != 0;
      _item.open = _tmpIsCurrent;
      final boolean _tmpIsInResponse;
      _tmpIsInResponse = cursor.getInt(columnShopInResponse) != 0;
      _item.open = _tmpIsInResponse;
      final int _tmpIndexInResponse;
      // index_in_response is read as a primitive int with no null check and stored as the item's
      // position.
      _tmpIndexInResponse = cursor.getInt(columnShopIndexInResponse);
      _item.position = _tmpIndexInResponse;
      // Booking params and pre-order params are not constructor arguments; they are set as fields
      // after construction, on status and workingHours.
      _item.status = bookingParams;
      _item.workingHours = workingHours;
      // Each row adds exactly one Shop, so the list size equals the number of rows visited.
      shop.add(_item);
    }
    // The list goes back to the paging base class, which delivers it as one page.
    return shop;
  }
}
