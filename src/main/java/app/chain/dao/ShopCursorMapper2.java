/*
 * Turns each page of rows from a Room LIMIT/OFFSET query into Shop objects for the paging library.
 * The base LimitOffsetDataSource runs the query and hands each page's cursor to convertRows. That
 * method resolves its column indices once per page, then walks the rows and rebuilds the nested
 * parts of a Shop: location, contacts, permissions with their payment, delivery and reservation
 * settings, booking params and pre-order params. List, JSON and enum columns are decoded through
 * converter objects reached from the converters field, which the constructor stores after handing
 * the query and tables to the base class. A nested object is left null only when every one of its
 * columns is NULL in the row, so one set column is enough to create it.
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
import app.booking2.ShopLocation;
import app.booking2.ShopPreOrderParams;
import app.booking2.ShopIcon;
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
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

// Paged data source that maps shop rows, with all their embedded columns, to Shop entities.
public class ShopCursorMapper2 extends LimitOffsetDataSource<Shop> {

  // Gives access to the DAO's type converters.
  public final ShopDaoImpl.PagingFactory<?> converters;

  /**
   * Stores the converter holder. The database, query, transaction flag, observer flag and table
   * names go unchanged to LimitOffsetDataSource, which uses those tables to decide when this
   * source is invalidated and a new one must be built.
   */
  public ShopCursorMapper2(
      final ShopDaoImpl.PagingFactory<?> converters,
      final RoomDatabase db,
      final RoomSQLiteQuery sqLiteQuery,
      final boolean inTransaction,
      final boolean registerObserverImmediately,
      final String... legacyTables) {
    // Java requires the super call first, so converters is assigned only after the base
    // constructor returns. In this class the field is read only inside convertRows, through
    // converters.dao.
    super(db, sqLiteQuery, inTransaction, registerObserverImmediately, legacyTables);
    this.converters = converters;
  }

  /**
   * Called by the base class with the cursor for one page, this returns one Shop per remaining row
   * in cursor order, so an empty cursor gives an empty list. If any named column is missing, the
   * lookups below throw before any row is read. That ties this mapper to the exact column names
   * produced by the shop query and entity.
   */
  @Override()
  public List<Shop> convertRows(final Cursor cursor) {
    // Indices are resolved once per page rather than once per row. getColumnIndexOrThrow fails
    // fast when the result set lacks a name, so renaming a column in the entity or query must be
    // matched in these strings.
    final int columnIsCurrentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_current");
    final int columnIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int columnNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int columnAboutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "about");
    final int columnAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
    final int columnScheduleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "schedule");
    final int columnIsPendingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_pending");
    final int columnThumbLogoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_logo_url");
    final int columnThumbPhotoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_photo_url");
    final int columnThumbPhotoUrlsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_photo_urls");
    final int columnServicesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "services");
    final int columnDistanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
    final int columnIsCurrentIndex267 = CursorUtil.getColumnIndexOrThrow(cursor, "is_current");
    // index_in_response is later copied into the Shop's position field and, like id and
    // is_current, is read as a plain int with no NULL check.
    final int columnIndexInResponseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index_in_response");
    // The prefixes location_, contact_, permission_, booking_param_ and pre_order_param_ group the
    // columns that follow into the embedded objects rebuilt inside the loop.
    final int columnLatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location_lat");
    final int columnLngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location_lng");
    final int columnContactPhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact_phone");
    final int columnContactHomePageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact_home_page_url");
    final int columnContactFacebookPageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact_facebook_page_url");
    final int columnContactInstagramPageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact_instagram_page_url");
    // These 27 permission lookups run through the reservation configuration columns. They include
    // the nested payment option, delivery option and reservation groups, and all of them feed the
    // single permissions null check in the loop.
    final int columnCashBackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_cash_back");
    final int columnIsBookingAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_booking_allowed");
    final int columnIsPreOrderAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
    final int columnIsDeliveryAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
    final int columnIsTakeawayAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_takeaway_allowed");
    final int columnIsInPlaceAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_in_place_allowed");
    final int columnIsOnlinePaymentAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_online_payment_available");
    final int columnPreOrderDeliveryMinimalAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_minimal_amount");
    final int columnPreOrderDeliveryPossiblePricesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_possible_prices");
    final int columnPreOrderAvailableWorkScheduleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_available_work_schedule");
    final int columnPreOrderReservationWorkScheduleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_work_schedule");
    // Nine payment flags, three per mode (in place, in delivery, in takeaway), each split into by
    // cash, by card and online. The loop rebuilds them as three ShopPreOrderPaymentOption objects.
    final int columnPreOrderInPlacePaymentOptionInPlaceByCashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
    final int columnPreOrderInPlacePaymentOptionInPlaceByCardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_by_card");
    final int columnPreOrderInPlacePaymentOptionInPlaceOnlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_online");
    final int columnPreOrderInPlacePaymentOptionInDeliveryByCashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
    final int columnPreOrderInPlacePaymentOptionInDeliveryByCardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
    final int columnPreOrderInPlacePaymentOptionInDeliveryOnlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_online");
    final int columnPreOrderInPlacePaymentOptionInTakeawayByCashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
    final int columnPreOrderInPlacePaymentOptionInTakeawayByCardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
    final int columnPreOrderInPlacePaymentOptionInTakeawayOnlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
    // One expected-readiness column per mode. Each becomes its own ShopPreOrderDeliveryOption only
    // when that column has a value.
    final int columnInPlaceOptionTimeInPlaceExpectedReadinessIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_options_option_time_in_place_expected_readiness");
    final int columnInDeliveryOptionTimeInDeliveryExpectedReadinessIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness");
    final int columnInTakeawayOptionTimeInTakeawayExpectedReadinessIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness");
    final int columnMinGuestsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_configuration_min_guests_count");
    final int columnMaxGuestsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_configuration_max_guests_count");
    final int columnMinReservationTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_configuration_min_reservation_time");
    final int columnFullyReservedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_configuration_fully_reserved");
    // The nine booking_param_ columns are rebuilt into a BookingParams, which ends up in the
    // Shop's status field.
    final int columnDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_date");
    final int columnTimeFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_time_from");
    final int columnTimeToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_time_to");
    final int columnReserveOneTableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_reserve_one_table");
    final int columnGuestsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_guests_count");
    final int columnChildGuestsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_child_guests_count");
    final int columnPreOrderFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_pre_order_flag");
    final int columnSmokingPlaceFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_smoking_place_flag");
    final int columnCommentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_comment");
    // The 17 pre_order_param_ columns are rebuilt into a ShopPreOrderParams, which ends up in the
    // Shop's workingHours field.
    final int columnPreOrderDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_date");
    final int columnPreOrderTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_time");
    final int columnPreOrderCommentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_comment");
    final int columnPreOrderDeliveryTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_delivery_type");
    final int columnPreOrderStreetNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_street_name");
    final int columnPreOrderHouseNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_house_number");
    final int columnPreOrderHouseEntranceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_house_entrance");
    final int columnPreOrderIntercomCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_intercom_code");
    final int columnPreOrderFloorNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_floor_number");
    final int columnPreOrderOfficeNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_office_number");
    final int columnPreOrderTableNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_table_number");
    final int columnPreOrderPersonsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_persons_count");
    final int columnPreOrderPaymentMethodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_payment_method");
    final int columnPreOrderUseBonusesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_use_bonuses");
    final int columnPreOrderBonusesAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_bonuses_amount");
    final int columnPreOrderPaymentBanknoteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_payment_banknote");
    final int columnPreOrderOperatorCallbackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_operator_callback");
    // Pre-sizes the result to the row count of this page's cursor, so the list does not grow while
    // rows are appended.
    final List<Shop> shops = new ArrayList<Shop>(cursor.getCount());
    // moveToNext advances before each read and returns false once past the last row. The loop
    // therefore reads from the cursor's current position to its end, and a cursor already at the
    // end yields an empty list.
    while(cursor.moveToNext()) {
      final int id;
      // id is read as a primitive int with no NULL check and becomes the first Shop constructor
      // argument.
      id = cursor.getInt(columnIdIndex);
      final String name;
      // Nullable text columns all follow this pattern: SQL NULL becomes Java null, and any other
      // value is read with getString.
      if (cursor.isNull(columnNameIndex)) {
        name = null;
      } else {
        name = cursor.getString(columnNameIndex);
      }
      final String about;
      if (cursor.isNull(columnAboutIndex)) {
        about = null;
      } else {
        about = cursor.getString(columnAboutIndex);
      }
      final String address;
      if (cursor.isNull(columnAddressIndex)) {
        address = null;
      } else {
        address = cursor.getString(columnAddressIndex);
      }
      final String schedule;
      if (cursor.isNull(columnScheduleIndex)) {
        schedule = null;
      } else {
        schedule = cursor.getString(columnScheduleIndex);
      }
      // Nullable boolean pattern: NULL stays null, and any stored integer other than 0 becomes
      // true. A stored 1 or 5 gives true and 0 gives false, so the three states null, false and
      // true survive the round trip.
      final Boolean isPending;
      final Integer tmp;
      if (cursor.isNull(columnIsPendingIndex)) {
        tmp = null;
      } else {
        tmp = cursor.getInt(columnIsPendingIndex);
      }
      if (tmp == null) {
        isPending = null;
      } else {
        isPending = tmp != 0;
      }
      final String thumbLogoUrl;
      if (cursor.isNull(columnThumbLogoUrlIndex)) {
        thumbLogoUrl = null;
      } else {
        thumbLogoUrl = cursor.getString(columnThumbLogoUrlIndex);
      }
      final String thumbPhotoUrl;
      if (cursor.isNull(columnThumbPhotoUrlIndex)) {
        thumbPhotoUrl = null;
      } else {
        thumbPhotoUrl = cursor.getString(columnThumbPhotoUrlIndex);
      }
      final List<String> thumbPhotoUrls;
      final String tmp_1;
      if (cursor.isNull(columnThumbPhotoUrlsIndex)) {
        tmp_1 = null;
      } else {
        tmp_1 = cursor.getString(columnThumbPhotoUrlsIndex);
      }
      // The raw text, or null when the column is NULL, goes to the DAO's stringListConverter. The
      // converter alone decides how the text is split and what a null input yields.
      thumbPhotoUrls = converters.dao.stringListConverter.split(tmp_1);
      final List<ShopIcon> services;
      final String tmp_2;
      if (cursor.isNull(columnServicesIndex)) {
        tmp_2 = null;
      } else {
        tmp_2 = cursor.getString(columnServicesIndex);
      }
      // services is decoded from its stored text by the converter named cityMapper, giving the
      // ShopIcon list passed to Shop.
      services = converters.dao.cityMapper.fromJson(tmp_2);
      final String distance;
      if (cursor.isNull(columnDistanceIndex)) {
        distance = null;
      } else {
        // distance is kept as text exactly as stored and is not parsed into a number here.
        distance = cursor.getString(columnDistanceIndex);
      }
      final ShopLocation location;
      // ShopLocation is null only when both coordinates are NULL. If just one is present, the
      // object is still built with the other coordinate null: lat "10.5" with lng NULL gives
      // ShopLocation("10.5", null).
      if ((cursor.isNull(columnLatIndex)) && (cursor.isNull(columnLngIndex))) {
        location = null;
      } else {
        // Coordinates are read as text rather than numbers and passed to ShopLocation unchanged.
        final String lat;
        if (cursor.isNull(columnLatIndex)) {
          lat = null;
        } else {
          lat = cursor.getString(columnLatIndex);
        }
        final String lng;
        if (cursor.isNull(columnLngIndex)) {
          lng = null;
        } else {
          lng = cursor.getString(columnLngIndex);
        }
        location = new ShopLocation(lat,lng);
      }
      final Contacts contacts;
      // Contacts follows the same all-NULL rule over its four columns. A phone number alone, for
      // example, creates Contacts(phone, null, null, null).
      if ((cursor.isNull(columnContactPhoneIndex)) && (cursor.isNull(columnContactHomePageUrlIndex)) && (cursor.isNull(columnContactFacebookPageUrlIndex)) && (cursor.isNull(columnContactInstagramPageUrlIndex))) {
        contacts = null;
      } else {
        final String phone;
        if (cursor.isNull(columnContactPhoneIndex)) {
          phone = null;
        } else {
          phone = cursor.getString(columnContactPhoneIndex);
        }
        final String homePageUrl;
        if (cursor.isNull(columnContactHomePageUrlIndex)) {
          homePageUrl = null;
        } else {
          homePageUrl = cursor.getString(columnContactHomePageUrlIndex);
        }
        final String facebookPageUrl;
        if (cursor.isNull(columnContactFacebookPageUrlIndex)) {
          facebookPageUrl = null;
        } else {
          facebookPageUrl = cursor.getString(columnContactFacebookPageUrlIndex);
        }
        final String instagramPageUrl;
        if (cursor.isNull(columnContactInstagramPageUrlIndex)) {
          instagramPageUrl = null;
        } else {
          instagramPageUrl = cursor.getString(columnContactInstagramPageUrlIndex);
        }
        // Argument order (phone, home page, Facebook page, Instagram page) must match the Contacts
        // constructor, because all four are Strings and a swap would still compile.
        contacts = new Contacts(phone,homePageUrl,facebookPageUrl,instagramPageUrl);
      }
      final ShopPermissions permissions;
      // The check spans all 27 permission columns, including the nested payment, delivery and
      // reservation ones. permissions is therefore non-null whenever any nested column is set,
      // even if every top-level flag and the cash back value are NULL.
      if ((cursor.isNull(columnCashBackIndex)) && (cursor.isNull(columnIsBookingAllowedIndex)) && (cursor.isNull(columnIsPreOrderAllowedIndex)) && (cursor.isNull(columnIsDeliveryAllowedIndex)) && (cursor.isNull(columnIsTakeawayAllowedIndex)) && (cursor.isNull(columnIsInPlaceAllowedIndex)) && (cursor.isNull(columnIsOnlinePaymentAvailableIndex)) && (cursor.isNull(columnPreOrderDeliveryMinimalAmountIndex)) && (cursor.isNull(columnPreOrderDeliveryPossiblePricesIndex)) && (cursor.isNull(columnPreOrderAvailableWorkScheduleIndex)) && (cursor.isNull(columnPreOrderReservationWorkScheduleIndex)) && (cursor.isNull(columnPreOrderInPlacePaymentOptionInPlaceByCashIndex)) && (cursor.isNull(columnPreOrderInPlacePaymentOptionInPlaceByCardIndex)) && (cursor.isNull(columnPreOrderInPlacePaymentOptionInPlaceOnlineIndex)) && (cursor.isNull(columnPreOrderInPlacePaymentOptionInDeliveryByCashIndex)) && (cursor.isNull(columnPreOrderInPlacePaymentOptionInDeliveryByCardIndex)) && (cursor.isNull(columnPreOrderInPlacePaymentOptionInDeliveryOnlineIndex)) && (cursor.isNull(columnPreOrderInPlacePaymentOptionInTakeawayByCashIndex)) && (cursor.isNull(columnPreOrderInPlacePaymentOptionInTakeawayByCardIndex)) && (cursor.isNull(columnPreOrderInPlacePaymentOptionInTakeawayOnlineIndex)) && (cursor.isNull(columnInPlaceOptionTimeInPlaceExpectedReadinessIndex)) && (cursor.isNull(columnInDeliveryOptionTimeInDeliveryExpectedReadinessIndex)) && (cursor.isNull(columnInTakeawayOptionTimeInTakeawayExpectedReadinessIndex)) && (cursor.isNull(columnMinGuestsCountIndex)) && (cursor.isNull(columnMaxGuestsCountIndex)) && (cursor.isNull(columnMinReservationTimeIndex)) && (cursor.isNull(columnFullyReservedIndex))) {
        permissions = null;
      } else {
        final Integer cashBack;
        if (cursor.isNull(columnCashBackIndex)) {
          cashBack = null;
        } else {
          // cashBack stays an Integer so a NULL column remains null instead of turning into 0.
          cashBack = cursor.getInt(columnCashBackIndex);
        }
        final Boolean isBookingAllowed;
        final Integer tmp_5;
        if (cursor.isNull(columnIsBookingAllowedIndex)) {
          tmp_5 = null;
        } else {
          tmp_5 = cursor.getInt(columnIsBookingAllowedIndex);
        }
        if (tmp_5 == null) {
          isBookingAllowed = null;
        } else {
          isBookingAllowed = tmp_5 != 0;
        }
        final Boolean isPreOrderAllowed;
        final Integer tmp_6;
        if (cursor.isNull(columnIsPreOrderAllowedIndex)) {
          tmp_6 = null;
        } else {
          tmp_6 = cursor.getInt(columnIsPreOrderAllowedIndex);
        }
        if (tmp_6 == null) {
          isPreOrderAllowed = null;
        } else {
          isPreOrderAllowed = tmp_6 != 0;
        }
        final Boolean isDeliveryAllowed;
        final Integer tmp_7;
        if (cursor.isNull(columnIsDeliveryAllowedIndex)) {
          tmp_7 = null;
        } else {
          tmp_7 = cursor.getInt(columnIsDeliveryAllowedIndex);
        }
        if (tmp_7 == null) {
          isDeliveryAllowed = null;
        } else {
          isDeliveryAllowed = tmp_7 != 0;
        }
        final Boolean isTakeawayAllowed;
        final Integer tmp_8;
        if (cursor.isNull(columnIsTakeawayAllowedIndex)) {
          tmp_8 = null;
        } else {
          tmp_8 = cursor.getInt(columnIsTakeawayAllowedIndex);
        }
        if (tmp_8 == null) {
          isTakeawayAllowed = null;
        } else {
          isTakeawayAllowed = tmp_8 != 0;
        }
        final Boolean isInPlaceAllowed;
        final Integer tmp_9;
        if (cursor.isNull(columnIsInPlaceAllowedIndex)) {
          tmp_9 = null;
        } else {
          tmp_9 = cursor.getInt(columnIsInPlaceAllowedIndex);
        }
        if (tmp_9 == null) {
          isInPlaceAllowed = null;
        } else {
          isInPlaceAllowed = tmp_9 != 0;
        }
        final Boolean isOnlinePaymentAvailable;
        final Integer tmp_10;
        if (cursor.isNull(columnIsOnlinePaymentAvailableIndex)) {
          tmp_10 = null;
        } else {
          tmp_10 = cursor.getInt(columnIsOnlinePaymentAvailableIndex);
        }
        if (tmp_10 == null) {
          isOnlinePaymentAvailable = null;
        } else {
          isOnlinePaymentAvailable = tmp_10 != 0;
        }
        final String minimalAmount;
        if (cursor.isNull(columnPreOrderDeliveryMinimalAmountIndex)) {
          minimalAmount = null;
        } else {
          // The delivery minimal amount is kept as text, not converted to a number.
          minimalAmount = cursor.getString(columnPreOrderDeliveryMinimalAmountIndex);
        }
        final List<ShopPreOrderDeliveryPrice> preOrderDeliveryPrices;
        final String tmp_11;
        if (cursor.isNull(columnPreOrderDeliveryPossiblePricesIndex)) {
          tmp_11 = null;
        } else {
          tmp_11 = cursor.getString(columnPreOrderDeliveryPossiblePricesIndex);
        }
        // The possible delivery prices are parsed from their stored text by priceListConverter.
        // The null check above only decides whether null or the text is handed to it.
        preOrderDeliveryPrices = converters.dao.priceListConverter.fromJson(tmp_11);
        final List<ShopPreOrderSchedule> preOrderSchedules;
        final String tmp_12;
        if (cursor.isNull(columnPreOrderAvailableWorkScheduleIndex)) {
          tmp_12 = null;
        } else {
          tmp_12 = cursor.getString(columnPreOrderAvailableWorkScheduleIndex);
        }
        // The available pre-order work schedule is decoded by the converter named shopMapper into
        // a ShopPreOrderSchedule list.
        preOrderSchedules = converters.dao.shopMapper.fromJson(tmp_12);
        final List<ShopReservationWorkSchedule> reservationWorkSchedules;
        final String tmp_13;
        if (cursor.isNull(columnPreOrderReservationWorkScheduleIndex)) {
          tmp_13 = null;
        } else {
          tmp_13 = cursor.getString(columnPreOrderReservationWorkScheduleIndex);
        }
        // The reservation work schedule is decoded by reservationScheduleConverter. It is built
        // here but passed last to ShopPermissions, after the reservation configuration.
        reservationWorkSchedules = converters.dao.reservationScheduleConverter.fromJson(tmp_13);
        final ShopPreOrderPaymentOptions preOrderPayments;
        // Payment options are null only when all nine flags are NULL. Otherwise each of the three
        // modes is rebuilt separately under the same rule over its own three columns.
        if ((cursor.isNull(columnPreOrderInPlacePaymentOptionInPlaceByCashIndex)) && (cursor.isNull(columnPreOrderInPlacePaymentOptionInPlaceByCardIndex)) && (cursor.isNull(columnPreOrderInPlacePaymentOptionInPlaceOnlineIndex)) && (cursor.isNull(columnPreOrderInPlacePaymentOptionInDeliveryByCashIndex)) && (cursor.isNull(columnPreOrderInPlacePaymentOptionInDeliveryByCardIndex)) && (cursor.isNull(columnPreOrderInPlacePaymentOptionInDeliveryOnlineIndex)) && (cursor.isNull(columnPreOrderInPlacePaymentOptionInTakeawayByCashIndex)) && (cursor.isNull(columnPreOrderInPlacePaymentOptionInTakeawayByCardIndex)) && (cursor.isNull(columnPreOrderInPlacePaymentOptionInTakeawayOnlineIndex))) {
          preOrderPayments = null;
        } else {
          final ShopPreOrderPaymentOption inPlace;
          // inPlace is null when its cash, card and online flags are all NULL. Only in-place by
          // card set to 1 gives ShopPreOrderPaymentOption(null, true, null).
          if ((cursor.isNull(columnPreOrderInPlacePaymentOptionInPlaceByCashIndex)) && (cursor.isNull(columnPreOrderInPlacePaymentOptionInPlaceByCardIndex)) && (cursor.isNull(columnPreOrderInPlacePaymentOptionInPlaceOnlineIndex))) {
            inPlace = null;
          } else {
            final Boolean byCash;
            final Integer tmp_18;
            if (cursor.isNull(columnPreOrderInPlacePaymentOptionInPlaceByCashIndex)) {
              tmp_18 = null;
            } else {
              tmp_18 = cursor.getInt(columnPreOrderInPlacePaymentOptionInPlaceByCashIndex);
            }
            if (tmp_18 == null) {
              byCash = null;
            } else {
              byCash = tmp_18 != 0;
            }
            final Boolean byCard;
            final Integer tmp_19;
            if (cursor.isNull(columnPreOrderInPlacePaymentOptionInPlaceByCardIndex)) {
              tmp_19 = null;
            } else {
              tmp_19 = cursor.getInt(columnPreOrderInPlacePaymentOptionInPlaceByCardIndex);
            }
            if (tmp_19 == null) {
              byCard = null;
            } else {
              byCard = tmp_19 != 0;
            }
            final Boolean online;
            final Integer tmp_20;
            if (cursor.isNull(columnPreOrderInPlacePaymentOptionInPlaceOnlineIndex)) {
              tmp_20 = null;
            } else {
              tmp_20 = cursor.getInt(columnPreOrderInPlacePaymentOptionInPlaceOnlineIndex);
            }
            if (tmp_20 == null) {
              online = null;
            } else {
              online = tmp_20 != 0;
            }
            // The constructor order is by cash, by card, online, and it is the same for all three
            // modes.
            inPlace = new ShopPreOrderPaymentOption(byCash,byCard,online);
          }
          final ShopPreOrderPaymentOption inDelivery;
          // Same rule over the delivery columns. A row with only delivery flags set yields payment
          // options whose inPlace and inTakeaway are null while inDelivery is filled.
          if ((cursor.isNull(columnPreOrderInPlacePaymentOptionInDeliveryByCashIndex)) && (cursor.isNull(columnPreOrderInPlacePaymentOptionInDeliveryByCardIndex)) && (cursor.isNull(columnPreOrderInPlacePaymentOptionInDeliveryOnlineIndex))) {
            inDelivery = null;
          } else {
            final Boolean byCash_1;
            final Integer tmp_24;
            if (cursor.isNull(columnPreOrderInPlacePaymentOptionInDeliveryByCashIndex)) {
              tmp_24 = null;
            } else {
              tmp_24 = cursor.getInt(columnPreOrderInPlacePaymentOptionInDeliveryByCashIndex);
            }
            if (tmp_24 == null) {
              byCash_1 = null;
            } else {
              byCash_1 = tmp_24 != 0;
            }
            final Boolean byCard_1;
            final Integer tmp_25;
            if (cursor.isNull(columnPreOrderInPlacePaymentOptionInDeliveryByCardIndex)) {
              tmp_25 = null;
            } else {
              tmp_25 = cursor.getInt(columnPreOrderInPlacePaymentOptionInDeliveryByCardIndex);
            }
            if (tmp_25 == null) {
              byCard_1 = null;
            } else {
              byCard_1 = tmp_25 != 0;
            }
            final Boolean online_1;
            final Integer tmp_26;
            if (cursor.isNull(columnPreOrderInPlacePaymentOptionInDeliveryOnlineIndex)) {
              tmp_26 = null;
            } else {
              tmp_26 = cursor.getInt(columnPreOrderInPlacePaymentOptionInDeliveryOnlineIndex);
            }
            if (tmp_26 == null) {
              online_1 = null;
            } else {
              online_1 = tmp_26 != 0;
            }
            inDelivery = new ShopPreOrderPaymentOption(byCash_1,byCard_1,online_1);
          }
          final ShopPreOrderPaymentOption inTakeaway;
          // Same rule over the takeaway columns, using its own by cash, by card and online flags.
          if ((cursor.isNull(columnPreOrderInPlacePaymentOptionInTakeawayByCashIndex)) && (cursor.isNull(columnPreOrderInPlacePaymentOptionInTakeawayByCardIndex)) && (cursor.isNull(columnPreOrderInPlacePaymentOptionInTakeawayOnlineIndex))) {
            inTakeaway = null;
          } else {
            final Boolean byCash_2;
            final Integer tmp_30;
            if (cursor.isNull(columnPreOrderInPlacePaymentOptionInTakeawayByCashIndex)) {
              tmp_30 = null;
            } else {
              tmp_30 = cursor.getInt(columnPreOrderInPlacePaymentOptionInTakeawayByCashIndex);
            }
            if (tmp_30 == null) {
              byCash_2 = null;
            } else {
              byCash_2 = tmp_30 != 0;
            }
            final Boolean byCard_2;
            final Integer tmp_31;
            if (cursor.isNull(columnPreOrderInPlacePaymentOptionInTakeawayByCardIndex)) {
              tmp_31 = null;
            } else {
              tmp_31 = cursor.getInt(columnPreOrderInPlacePaymentOptionInTakeawayByCardIndex);
            }
            if (tmp_31 == null) {
              byCard_2 = null;
            } else {
              byCard_2 = tmp_31 != 0;
            }
            final Boolean online_2;
            final Integer tmp_32;
            if (cursor.isNull(columnPreOrderInPlacePaymentOptionInTakeawayOnlineIndex)) {
              tmp_32 = null;
            } else {
              tmp_32 = cursor.getInt(columnPreOrderInPlacePaymentOptionInTakeawayOnlineIndex);
            }
            if (tmp_32 == null) {
              online_2 = null;
            } else {
              online_2 = tmp_32 != 0;
            }
            inTakeaway = new ShopPreOrderPaymentOption(byCash_2,byCard_2,online_2);
          }
          // Modes are passed in the order in place, in delivery, in takeaway.
          preOrderPayments = new ShopPreOrderPaymentOptions(inPlace,inDelivery,inTakeaway);
        }
        final ShopPreOrderDeliveryOptions preOrderDeliveryOptions;
        // Delivery options are null only when all three readiness columns are NULL.
        if ((cursor.isNull(columnInPlaceOptionTimeInPlaceExpectedReadinessIndex)) && (cursor.isNull(columnInDeliveryOptionTimeInDeliveryExpectedReadinessIndex)) && (cursor.isNull(columnInTakeawayOptionTimeInTakeawayExpectedReadinessIndex))) {
          preOrderDeliveryOptions = null;
        } else {
          final ShopPreOrderDeliveryOption inPlace_1;
          // Each delivery option depends on a single column, so it is created only when that
          // column holds a value. A takeaway readiness of 15 alone gives
          // ShopPreOrderDeliveryOptions(null, null, option(15)).
          if (!cursor.isNull(columnInPlaceOptionTimeInPlaceExpectedReadinessIndex)) {
            final Integer expectedReadiness;
            if (cursor.isNull(columnInPlaceOptionTimeInPlaceExpectedReadinessIndex)) {
              expectedReadiness = null;
            } else {
              expectedReadiness = cursor.getInt(columnInPlaceOptionTimeInPlaceExpectedReadinessIndex);
            }
            // Readiness is passed as an Integer exactly as stored, with no unit conversion here.
            inPlace_1 = new ShopPreOrderDeliveryOption(expectedReadiness);
          } else {
            inPlace_1  = null;
          }
          final ShopPreOrderDeliveryOption inDelivery_1;
          if (!cursor.isNull(columnInDeliveryOptionTimeInDeliveryExpectedReadinessIndex)) {
            final Integer expectedReadiness_1;
            if (cursor.isNull(columnInDeliveryOptionTimeInDeliveryExpectedReadinessIndex)) {
              expectedReadiness_1 = null;
            } else {
              expectedReadiness_1 = cursor.getInt(columnInDeliveryOptionTimeInDeliveryExpectedReadinessIndex);
            }
            inDelivery_1 = new ShopPreOrderDeliveryOption(expectedReadiness_1);
          } else {
            inDelivery_1  = null;
          }
          final ShopPreOrderDeliveryOption inTakeaway_1;
          // The takeaway readiness is handled the same way as in place and in delivery.
          if (!cursor.isNull(columnInTakeawayOptionTimeInTakeawayExpectedReadinessIndex)) {
            final Integer expectedReadiness_2;
            if (cursor.isNull(columnInTakeawayOptionTimeInTakeawayExpectedReadinessIndex)) {
              expectedReadiness_2 = null;
            } else {
              expectedReadiness_2 = cursor.getInt(columnInTakeawayOptionTimeInTakeawayExpectedReadinessIndex);
            }
            inTakeaway_1 = new ShopPreOrderDeliveryOption(expectedReadiness_2);
          } else {
            inTakeaway_1  = null;
          }
          preOrderDeliveryOptions = new ShopPreOrderDeliveryOptions(inPlace_1,inDelivery_1,inTakeaway_1);
        }
        final ShopReservationConfiguration reservationConfiguration;
        // Reservation configuration is null only when its four columns are all NULL. One set
        // value, such as a maximum guest count, creates it with the other three fields null.
        if ((cursor.isNull(columnMinGuestsCountIndex)) && (cursor.isNull(columnMaxGuestsCountIndex)) && (cursor.isNull(columnMinReservationTimeIndex)) && (cursor.isNull(columnFullyReservedIndex))) {
          reservationConfiguration = null;
        } else {
          final Integer minGuestsCount;
          if (cursor.isNull(columnMinGuestsCountIndex)) {
            minGuestsCount = null;
          } else {
            // Guest counts and the minimum reservation time are nullable Integers, while
            // fullyReserved below uses the nullable boolean pattern.
            minGuestsCount = cursor.getInt(columnMinGuestsCountIndex);
          }
          final Integer maxGuestsCount;
          if (cursor.isNull(columnMaxGuestsCountIndex)) {
            maxGuestsCount = null;
          } else {
            maxGuestsCount = cursor.getInt(columnMaxGuestsCountIndex);
          }
          final Integer minReservationTime;
          if (cursor.isNull(columnMinReservationTimeIndex)) {
            minReservationTime = null;
          } else {
            minReservationTime = cursor.getInt(columnMinReservationTimeIndex);
          }
          final Boolean fullyReserved;
          final Integer tmp_45;
          if (cursor.isNull(columnFullyReservedIndex)) {
            tmp_45 = null;
          } else {
            tmp_45 = cursor.getInt(columnFullyReservedIndex);
          }
          if (tmp_45 == null) {
            fullyReserved = null;
          } else {
            fullyReserved = tmp_45 != 0;
          }
          reservationConfiguration = new ShopReservationConfiguration(minGuestsCount,maxGuestsCount,minReservationTime,fullyReserved);
        }
        // ShopPermissions takes its arguments in a different order from the column lookups:
        // payment and delivery options come before minimalAmount and the three lists, and the
        // reservation configuration comes before the reservation work schedule. Any change to
        // either side must keep this call aligned.
        permissions = new ShopPermissions(cashBack,isBookingAllowed,isPreOrderAllowed,isDeliveryAllowed,isTakeawayAllowed,isInPlaceAllowed,isOnlinePaymentAvailable,preOrderPayments,preOrderDeliveryOptions,minimalAmount,preOrderDeliveryPrices,preOrderSchedules,reservationConfiguration,reservationWorkSchedules);
      }
      final BookingParams status;
      // BookingParams is built under the all-NULL rule over its nine columns and held in a local
      // named status. It is assigned to the Shop only after construction.
      if ((cursor.isNull(columnDateIndex)) && (cursor.isNull(columnTimeFromIndex)) && (cursor.isNull(columnTimeToIndex)) && (cursor.isNull(columnReserveOneTableIndex)) && (cursor.isNull(columnGuestsCountIndex)) && (cursor.isNull(columnChildGuestsCountIndex)) && (cursor.isNull(columnPreOrderFlagIndex)) && (cursor.isNull(columnSmokingPlaceFlagIndex)) && (cursor.isNull(columnCommentIndex))) {
        status = null;
      } else {
        final String date;
        if (cursor.isNull(columnDateIndex)) {
          date = null;
        } else {
          date = cursor.getString(columnDateIndex);
        }
        final String timeFrom;
        if (cursor.isNull(columnTimeFromIndex)) {
          timeFrom = null;
        } else {
          timeFrom = cursor.getString(columnTimeFromIndex);
        }
        final String timeTo;
        if (cursor.isNull(columnTimeToIndex)) {
          timeTo = null;
        } else {
          timeTo = cursor.getString(columnTimeToIndex);
        }
        final Boolean reserveOneTable;
        final Integer tmp_50;
        if (cursor.isNull(columnReserveOneTableIndex)) {
          tmp_50 = null;
        } else {
          tmp_50 = cursor.getInt(columnReserveOneTableIndex);
        }
        if (tmp_50 == null) {
          reserveOneTable = null;
        } else {
          reserveOneTable = tmp_50 != 0;
        }
        final String guestsCount;
        if (cursor.isNull(columnGuestsCountIndex)) {
          guestsCount = null;
        } else {
          // Guest and child guest counts are read as text, not integers, and are passed to
          // BookingParams as Strings.
          guestsCount = cursor.getString(columnGuestsCountIndex);
        }
        final String childGuestsCount;
        if (cursor.isNull(columnChildGuestsCountIndex)) {
          childGuestsCount = null;
        } else {
          childGuestsCount = cursor.getString(columnChildGuestsCountIndex);
        }
        final Boolean preOrderFlag;
        final Integer tmp_53;
        if (cursor.isNull(columnPreOrderFlagIndex)) {
          tmp_53 = null;
        } else {
          tmp_53 = cursor.getInt(columnPreOrderFlagIndex);
        }
        if (tmp_53 == null) {
          preOrderFlag = null;
        } else {
          preOrderFlag = tmp_53 != 0;
        }
        final Boolean smokingPlaceFlag;
        final Integer tmp_54;
        if (cursor.isNull(columnSmokingPlaceFlagIndex)) {
          tmp_54 = null;
        } else {
          tmp_54 = cursor.getInt(columnSmokingPlaceFlagIndex);
        }
        if (tmp_54 == null) {
          smokingPlaceFlag = null;
        } else {
          smokingPlaceFlag = tmp_54 != 0;
        }
        final String comment;
        if (cursor.isNull(columnCommentIndex)) {
          comment = null;
        } else {
          comment = cursor.getString(columnCommentIndex);
        }
        // Nine arguments in column order: date, time from, time to, reserve-one-table flag,
        // guests, child guests, pre-order flag, smoking-place flag, comment.
        status = new BookingParams(date,timeFrom,timeTo,reserveOneTable,guestsCount,childGuestsCount,preOrderFlag,smokingPlaceFlag,comment);
      }
      final ShopPreOrderParams workingHours;
      // ShopPreOrderParams uses the all-NULL rule over its 17 columns and is held in a local named
      // workingHours until it is assigned to the Shop.
      if ((cursor.isNull(columnPreOrderDateIndex)) && (cursor.isNull(columnPreOrderTimeIndex)) && (cursor.isNull(columnPreOrderCommentIndex)) && (cursor.isNull(columnPreOrderDeliveryTypeIndex)) && (cursor.isNull(columnPreOrderStreetNameIndex)) && (cursor.isNull(columnPreOrderHouseNumberIndex)) && (cursor.isNull(columnPreOrderHouseEntranceIndex)) && (cursor.isNull(columnPreOrderIntercomCodeIndex)) && (cursor.isNull(columnPreOrderFloorNumberIndex)) && (cursor.isNull(columnPreOrderOfficeNumberIndex)) && (cursor.isNull(columnPreOrderTableNumberIndex)) && (cursor.isNull(columnPreOrderPersonsCountIndex)) && (cursor.isNull(columnPreOrderPaymentMethodIndex)) && (cursor.isNull(columnPreOrderUseBonusesIndex)) && (cursor.isNull(columnPreOrderBonusesAmountIndex)) && (cursor.isNull(columnPreOrderPaymentBanknoteIndex)) && (cursor.isNull(columnPreOrderOperatorCallbackIndex))) {
        workingHours = null;
      } else {
        final String date_1;
        if (cursor.isNull(columnPreOrderDateIndex)) {
          date_1 = null;
        } else {
          date_1 = cursor.getString(columnPreOrderDateIndex);
        }
        final String time;
        if (cursor.isNull(columnPreOrderTimeIndex)) {
          time = null;
        } else {
          time = cursor.getString(columnPreOrderTimeIndex);
        }
        final String comment_1;
        if (cursor.isNull(columnPreOrderCommentIndex)) {
          comment_1 = null;
        } else {
          comment_1 = cursor.getString(columnPreOrderCommentIndex);
        }
        final PreOrderDeliveryType deliveryType;
        final String tmp_58;
        if (cursor.isNull(columnPreOrderDeliveryTypeIndex)) {
          tmp_58 = null;
        } else {
          tmp_58 = cursor.getString(columnPreOrderDeliveryTypeIndex);
        }
        // The delivery type text goes to deliveryTypeConverter.fromString, and a NULL column
        // passes null. The converter decides how unknown or null text maps to
        // PreOrderDeliveryType.
        deliveryType = converters.dao.deliveryTypeConverter.fromString(tmp_58);
        final String streetName;
        if (cursor.isNull(columnPreOrderStreetNameIndex)) {
          streetName = null;
        } else {
          streetName = cursor.getString(columnPreOrderStreetNameIndex);
        }
        final String houseNumber;
        if (cursor.isNull(columnPreOrderHouseNumberIndex)) {
          houseNumber = null;
        } else {
          houseNumber = cursor.getString(columnPreOrderHouseNumberIndex);
        }
        final String houseEntrance;
        if (cursor.isNull(columnPreOrderHouseEntranceIndex)) {
          houseEntrance = null;
        } else {
          houseEntrance = cursor.getString(columnPreOrderHouseEntranceIndex);
        }
        final String intercomCode;
        if (cursor.isNull(columnPreOrderIntercomCodeIndex)) {
          intercomCode = null;
        } else {
          intercomCode = cursor.getString(columnPreOrderIntercomCodeIndex);
        }
        final String floorNumber;
        if (cursor.isNull(columnPreOrderFloorNumberIndex)) {
          floorNumber = null;
        } else {
          // Floor, office and table numbers, along with the persons count, are kept as text, so
          // values that are not numbers pass through unchanged.
          floorNumber = cursor.getString(columnPreOrderFloorNumberIndex);
        }
        final String officeNumber;
        if (cursor.isNull(columnPreOrderOfficeNumberIndex)) {
          officeNumber = null;
        } else {
          officeNumber = cursor.getString(columnPreOrderOfficeNumberIndex);
        }
        final String tableNumber;
        if (cursor.isNull(columnPreOrderTableNumberIndex)) {
          tableNumber = null;
        } else {
          tableNumber = cursor.getString(columnPreOrderTableNumberIndex);
        }
        final String personsCount;
        if (cursor.isNull(columnPreOrderPersonsCountIndex)) {
          personsCount = null;
        } else {
          personsCount = cursor.getString(columnPreOrderPersonsCountIndex);
        }
        final PreOrderPaymentMethod paymentMethod;
        final String tmp_66;
        if (cursor.isNull(columnPreOrderPaymentMethodIndex)) {
          tmp_66 = null;
        } else {
          tmp_66 = cursor.getString(columnPreOrderPaymentMethodIndex);
        }
        // The payment method text goes through paymentMethodConverter.fromString to give a
        // PreOrderPaymentMethod. Its null handling lives in that converter.
        paymentMethod = converters.dao.paymentMethodConverter.fromString(tmp_66);
        final Boolean useBonuses;
        final Integer tmp_67;
        if (cursor.isNull(columnPreOrderUseBonusesIndex)) {
          tmp_67 = null;
        } else {
          tmp_67 = cursor.getInt(columnPreOrderUseBonusesIndex);
        }
        if (tmp_67 == null) {
          useBonuses = null;
        } else {
          useBonuses = tmp_67 != 0;
        }
        final String bonusesAmount;
        if (cursor.isNull(columnPreOrderBonusesAmountIndex)) {
          bonusesAmount = null;
        } else {
          // The bonuses amount and the payment banknote are stored and returned as text.
          bonusesAmount = cursor.getString(columnPreOrderBonusesAmountIndex);
        }
        final String paymentBanknote;
        if (cursor.isNull(columnPreOrderPaymentBanknoteIndex)) {
          paymentBanknote = null;
        } else {
          paymentBanknote = cursor.getString(columnPreOrderPaymentBanknoteIndex);
        }
        final PreOrderOperatorCallback operatorCallback;
        final String tmp_70;
        if (cursor.isNull(columnPreOrderOperatorCallbackIndex)) {
          tmp_70 = null;
        } else {
          tmp_70 = cursor.getString(columnPreOrderOperatorCallbackIndex);
        }
        // The operator callback text is converted to a PreOrderOperatorCallback by
        // operatorCallbackConverter.
        operatorCallback = converters.dao.operatorCallbackConverter.fromString(tmp_70);
        // All 17 values are passed in the same order as the pre_order_param_ lookups.
        workingHours = new ShopPreOrderParams(date_1,time,comment_1,deliveryType,streetName,houseNumber,houseEntrance,intercomCode,floorNumber,officeNumber,tableNumber,personsCount,paymentMethod,useBonuses,bonusesAmount,paymentBanknote,operatorCallback);
      }
      final Shop _item;
      // Shop receives 14 values through its constructor. open, position, status and workingHours
      // are not constructor parameters here and are assigned on the object afterwards, before it
      // is added to the list.
      _item = new Shop(id,name,about,address,location,schedule,contacts,isPending,permissions,thumbLogoUrl,thumbPhotoUrl,thumbPhotoUrls,services,distance);
      // "is_current" is looked up twice; both indices point at the same column.
      final boolean tmpIsCurrent;
      final int tmp_72;
      // is_current is read as a primitive int with no NULL check, and any non-zero value sets open
      // to true.
      tmp_72 = cursor.getInt(columnIsCurrentIndex);
      tmpIsCurrent = tmp_72 != 0;
      _item.open = tmpIsCurrent;
      final boolean tmpIsCurrent_1;
      final int tmp_73;
      tmp_73 = cursor.getInt(columnIsCurrentIndex267);
      tmpIsCurrent_1 = tmp_73 != 0;
      _item.open = tmpIsCurrent_1;
      final int tmpIndexInResponse;
      // index_in_response is copied into position as a primitive int with no NULL check.
      tmpIndexInResponse = cursor.getInt(columnIndexInResponseIndex);
      _item.position = tmpIndexInResponse;
      // The booking and pre-order objects built earlier in the row are attached now that the Shop
      // exists, and either may be null under the all-NULL rule.
      _item.status = status;
      _item.workingHours = workingHours;
      // Items are appended in cursor order, so the page keeps the order produced by the query.
      shops.add(_item);
    }
    // The list covers only this page. The cursor is not closed in this method.
    return shops;
  }
}
