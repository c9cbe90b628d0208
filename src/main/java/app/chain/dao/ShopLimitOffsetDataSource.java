/*
 * Turns each page of rows from a Room paging query into Shop objects. Room's LimitOffsetDataSource
 * runs the query one LIMIT/OFFSET window at a time and hands each window's cursor to convertRows.
 * convertRows looks up every column index once, then walks the rows and builds one Shop per row
 * with its nested location, contacts, permissions, booking and pre-order objects. JSON, list and
 * enum columns are decoded by converters reached through the factory's dao, so every page
 * conversion depends on the factory given to the constructor. The query must project every column
 * named here, because a missing one makes the lookup throw before any row is read.
 */
package app.chain.dao;

import androidx.room.paging.LimitOffsetDataSource;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.booking2.BookingParams;
import app.booking2.Contacts;
import app.booking2.ShopLocation;
import app.booking2.ShopPreOrderParams;
import app.booking2.ShopIcon;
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
 * Room's positional paging source for Shop rows: the superclass owns the query, the counting and
 * the invalidation, and only the mapping of rows to objects is supplied here.
 */
public class ShopLimitOffsetDataSource extends LimitOffsetDataSource<Shop> {
    /**
     * Only its dao is used, as the holder of the converters for JSON, list and enum columns;
     * convertRows reads it for rows with those columns, so it must be set before a page loads,
     * which the constructor does.
     */
    public final ShopDaoImpl.PagingFactory<?> factory;

    /**
     * Called by the superclass with the cursor of one page. Column positions are resolved once, up
     * front, and reused for every row, so the work per row is only reads and null checks. Returns
     * the shops in cursor order.
     */
    @Override
    public List<Shop> convertRows(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException when a name is not in the result
        // set, so renaming a column in the query or entity without updating these names fails the
        // whole page instead of producing partial shops.
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int aboutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "about");
        int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        int scheduleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "schedule");
        int isPendingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_pending");
        int thumbLogoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_logo_url");
        int thumbPhotoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_photo_url");
        int thumbPhotoUrlsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_photo_urls");
        int servicesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "services");
        int distanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
        int isCurrentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_current");
        int indexInResponseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index_in_response");
        int locationLatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location_lat");
        int locationLngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location_lng");
        int contactPhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact_phone");
        int contactHomePageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact_home_page_url");
        int contactFacebookPageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact_facebook_page_url");
        int contactInstagramPageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact_instagram_page_url");
        // The columns from here through the reservation configuration all belong to the
        // permissions object and are tested together below to decide whether it exists at all.
        int cashBackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_cash_back");
        int isBookingAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_booking_allowed");
        int isPreOrderAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
        int isDeliveryAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
        int isTakeawayAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_takeaway_allowed");
        int isInPlaceAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_in_place_allowed");
        int isOnlinePaymentAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_online_payment_available");
        int deliveryMinimalAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_minimal_amount");
        int deliveryPossiblePricesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_possible_prices");
        int preOrderWorkScheduleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_available_work_schedule");
        int reservationWorkScheduleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_work_schedule");
        int inPlaceByCashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
        int inPlaceByCardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_by_card");
        int inPlaceOnlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_online");
        int inDeliveryByCashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
        int inDeliveryByCardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
        int inDeliveryOnlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_online");
        int inTakeawayByCashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
        int inTakeawayByCardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
        int inTakeawayOnlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
        int inPlaceReadinessIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_options_option_time_in_place_expected_readiness");
        int inDeliveryReadinessIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness");
        int inTakeawayReadinessIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness");
        int minGuestsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_configuration_min_guests_count");
        int maxGuestsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_configuration_max_guests_count");
        int minReservationTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_configuration_min_reservation_time");
        int fullyReservedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_configuration_fully_reserved");
        // Booking and pre-order columns go into two separate objects that are attached to the Shop
        // through fields after construction, not through its constructor.
        int bookingDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_date");
        int bookingTimeFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_time_from");
        int bookingTimeToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_time_to");
        int bookingReserveOneTableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_reserve_one_table");
        int bookingGuestsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_guests_count");
        int bookingChildGuestsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_child_guests_count");
        int bookingPreOrderFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_pre_order_flag");
        int bookingSmokingPlaceFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_smoking_place_flag");
        int bookingCommentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_comment");
        // The seventeen pre-order columns, from here to the operator callback, feed a single
        // ShopPreOrderParams.
        int preOrderDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_date");
        int preOrderTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_time");
        int preOrderCommentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_comment");
        int preOrderDeliveryTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_delivery_type");
        int preOrderStreetNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_street_name");
        int preOrderHouseNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_house_number");
        int preOrderHouseEntranceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_house_entrance");
        int preOrderIntercomCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_intercom_code");
        int preOrderFloorNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_floor_number");
        int preOrderOfficeNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_office_number");
        int preOrderTableNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_table_number");
        int preOrderPersonsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_persons_count");
        int preOrderPaymentMethodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_payment_method");
        int preOrderUseBonusesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_use_bonuses");
        int preOrderBonusesAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_bonuses_amount");
        int preOrderPaymentBanknoteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_payment_banknote");
        int preOrderOperatorCallbackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_operator_callback");
        // Presized to the page's row count, which the LIMIT of the page query bounds, so the list
        // does not grow while rows are added.
        ArrayList<Shop> shops = new ArrayList<>(cursor.getCount());
        // moveToNext moves on from the current position; a freshly queried cursor starts before
        // its first row, so each row is visited once and the loop stops after the last one.
        while (cursor.moveToNext()) {
            // Unlike every other column, id is read without a null check, so the query is expected
            // to return a non-null id.
            int id = cursor.getInt(idIndex);
            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
            String about = cursor.isNull(aboutIndex) ? null : cursor.getString(aboutIndex);
            String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
            String schedule = cursor.isNull(scheduleIndex) ? null : cursor.getString(scheduleIndex);
            // Flags are stored as integers and pass through a nullable Integer so that NULL can
            // stay null: NULL gives null, 0 gives false, and any other value, such as 1 or 2,
            // gives true. Every flag below uses the same mapping.
            Integer isPendingValue = cursor.isNull(isPendingIndex) ? null : Integer.valueOf(cursor.getInt(isPendingIndex));
            Boolean isPending = isPendingValue == null ? null : Boolean.valueOf(isPendingValue.intValue() != 0);
            String thumbLogoUrl = cursor.isNull(thumbLogoUrlIndex) ? null : cursor.getString(thumbLogoUrlIndex);
            String thumbPhotoUrl = cursor.isNull(thumbPhotoUrlIndex) ? null : cursor.getString(thumbPhotoUrlIndex);
            String thumbPhotoUrlsJson = cursor.isNull(thumbPhotoUrlsIndex) ? null : cursor.getString(thumbPhotoUrlsIndex);
            // The column text is handed to the converter even when it is null, so what an absent
            // list turns into is decided by the converter, not here.
            List<String> thumbPhotoUrls = factory.dao.stringListConverter.split(thumbPhotoUrlsJson);
            String servicesJson = cursor.isNull(servicesIndex) ? null : cursor.getString(servicesIndex);
            // Services JSON is decoded by the dao's cityMapper into ShopIcon entries, with the
            // same null handling as the list above.
            List<ShopIcon> services = factory.dao.cityMapper.fromJson(servicesJson);
            // Distance stays as stored text and is not parsed into a number.
            String distance = cursor.isNull(distanceIndex) ? null : cursor.getString(distanceIndex);
            // Each embedded object stays null when all of its columns are null.
            ShopLocation shopLocation = (cursor.isNull(locationLatIndex) && cursor.isNull(locationLngIndex)) ? null : new ShopLocation(cursor.isNull(locationLatIndex) ? null : cursor.getString(locationLatIndex), cursor.isNull(locationLngIndex) ? null : cursor.getString(locationLngIndex));
            // One non-null column out of the four is enough: a row with only contact_phone set
            // gives a Contacts whose three page URL fields are null.
            Contacts contacts = (cursor.isNull(contactPhoneIndex) && cursor.isNull(contactHomePageUrlIndex) && cursor.isNull(contactFacebookPageUrlIndex) && cursor.isNull(contactInstagramPageUrlIndex)) ? null : new Contacts(cursor.isNull(contactPhoneIndex) ? null : cursor.getString(contactPhoneIndex), cursor.isNull(contactHomePageUrlIndex) ? null : cursor.getString(contactHomePageUrlIndex), cursor.isNull(contactFacebookPageUrlIndex) ? null : cursor.getString(contactFacebookPageUrlIndex), cursor.isNull(contactInstagramPageUrlIndex) ? null : cursor.getString(contactInstagramPageUrlIndex));
            ShopPermissions permissions;
            // The 27 columns tested here cover every permissions field, including the nested
            // payment, delivery and reservation-configuration columns. A single non-null nested
            // column, such as the in-place readiness time, is therefore enough to create a
            // ShopPermissions whose own top-level fields are all null.
            if (cursor.isNull(cashBackIndex) && cursor.isNull(isBookingAllowedIndex) && cursor.isNull(isPreOrderAllowedIndex) && cursor.isNull(isDeliveryAllowedIndex) && cursor.isNull(isTakeawayAllowedIndex) && cursor.isNull(isInPlaceAllowedIndex) && cursor.isNull(isOnlinePaymentAvailableIndex) && cursor.isNull(deliveryMinimalAmountIndex) && cursor.isNull(deliveryPossiblePricesIndex) && cursor.isNull(preOrderWorkScheduleIndex) && cursor.isNull(reservationWorkScheduleIndex) && cursor.isNull(inPlaceByCashIndex) && cursor.isNull(inPlaceByCardIndex) && cursor.isNull(inPlaceOnlineIndex) && cursor.isNull(inDeliveryByCashIndex) && cursor.isNull(inDeliveryByCardIndex) && cursor.isNull(inDeliveryOnlineIndex) && cursor.isNull(inTakeawayByCashIndex) && cursor.isNull(inTakeawayByCardIndex) && cursor.isNull(inTakeawayOnlineIndex) && cursor.isNull(inPlaceReadinessIndex) && cursor.isNull(inDeliveryReadinessIndex) && cursor.isNull(inTakeawayReadinessIndex) && cursor.isNull(minGuestsCountIndex) && cursor.isNull(maxGuestsCountIndex) && cursor.isNull(minReservationTimeIndex) && cursor.isNull(fullyReservedIndex)) {
                permissions = null;
            } else {
                // Cash back is kept as a nullable Integer, not turned into a flag.
                Integer cashBack = cursor.isNull(cashBackIndex) ? null : Integer.valueOf(cursor.getInt(cashBackIndex));
                Integer isBookingAllowedValue = cursor.isNull(isBookingAllowedIndex) ? null : Integer.valueOf(cursor.getInt(isBookingAllowedIndex));
                Boolean isBookingAllowed = isBookingAllowedValue == null ? null : Boolean.valueOf(isBookingAllowedValue.intValue() != 0);
                Integer isPreOrderAllowedValue = cursor.isNull(isPreOrderAllowedIndex) ? null : Integer.valueOf(cursor.getInt(isPreOrderAllowedIndex));
                Boolean isPreOrderAllowed = isPreOrderAllowedValue == null ? null : Boolean.valueOf(isPreOrderAllowedValue.intValue() != 0);
                Integer isDeliveryAllowedValue = cursor.isNull(isDeliveryAllowedIndex) ? null : Integer.valueOf(cursor.getInt(isDeliveryAllowedIndex));
                Boolean isDeliveryAllowed = isDeliveryAllowedValue == null ? null : Boolean.valueOf(isDeliveryAllowedValue.intValue() != 0);
                Integer isTakeawayAllowedValue = cursor.isNull(isTakeawayAllowedIndex) ? null : Integer.valueOf(cursor.getInt(isTakeawayAllowedIndex));
                Boolean isTakeawayAllowed = isTakeawayAllowedValue == null ? null : Boolean.valueOf(isTakeawayAllowedValue.intValue() != 0);
                Integer isInPlaceAllowedValue = cursor.isNull(isInPlaceAllowedIndex) ? null : Integer.valueOf(cursor.getInt(isInPlaceAllowedIndex));
                Boolean isInPlaceAllowed = isInPlaceAllowedValue == null ? null : Boolean.valueOf(isInPlaceAllowedValue.intValue() != 0);
                Integer isOnlinePaymentAvailableValue = cursor.isNull(isOnlinePaymentAvailableIndex) ? null : Integer.valueOf(cursor.getInt(isOnlinePaymentAvailableIndex));
                Boolean isOnlinePaymentAvailable = isOnlinePaymentAvailableValue == null ? null : Boolean.valueOf(isOnlinePaymentAvailableValue.intValue() != 0);
                // The minimal delivery amount stays text and is not parsed here.
                String deliveryMinimalAmount = cursor.isNull(deliveryMinimalAmountIndex) ? null : cursor.getString(deliveryMinimalAmountIndex);
                String deliveryPricesJson = cursor.isNull(deliveryPossiblePricesIndex) ? null : cursor.getString(deliveryPossiblePricesIndex);
                // These three JSON columns are decoded only inside this branch, so when the whole
                // permissions group is null their converters are not called at all.
                List<ShopPreOrderDeliveryPrice> deliveryPrices = factory.dao.priceListConverter.fromJson(deliveryPricesJson);
                String preOrderScheduleJson = cursor.isNull(preOrderWorkScheduleIndex) ? null : cursor.getString(preOrderWorkScheduleIndex);
                List<ShopPreOrderSchedule> preOrderSchedule = factory.dao.shopMapper.fromJson(preOrderScheduleJson);
                String reservationScheduleJson = cursor.isNull(reservationWorkScheduleIndex) ? null : cursor.getString(reservationWorkScheduleIndex);
                List<ShopReservationWorkSchedule> reservationSchedule = factory.dao.reservationScheduleConverter.fromJson(reservationScheduleJson);
                ShopPreOrderPaymentOptions paymentOptions;
                // The nine payment-option columns form three groups of three: in place, in
                // delivery and takeaway. The container is null only when all nine are null; after
                // that, each group is tested on its own.
                if (cursor.isNull(inPlaceByCashIndex) && cursor.isNull(inPlaceByCardIndex) && cursor.isNull(inPlaceOnlineIndex) && cursor.isNull(inDeliveryByCashIndex) && cursor.isNull(inDeliveryByCardIndex) && cursor.isNull(inDeliveryOnlineIndex) && cursor.isNull(inTakeawayByCashIndex) && cursor.isNull(inTakeawayByCardIndex) && cursor.isNull(inTakeawayOnlineIndex)) {
                    paymentOptions = null;
                } else {
                    ShopPreOrderPaymentOption inPlaceOption;
                    // Example: if only the in_delivery_by_card column is set, to 1, this group and
                    // the takeaway group stay null and the result is
                    // ShopPreOrderPaymentOptions(null, option(null, true, null), null).
                    if (cursor.isNull(inPlaceByCashIndex) && cursor.isNull(inPlaceByCardIndex) && cursor.isNull(inPlaceOnlineIndex)) {
                        inPlaceOption = null;
                    } else {
                        Integer byCashValue = cursor.isNull(inPlaceByCashIndex) ? null : Integer.valueOf(cursor.getInt(inPlaceByCashIndex));
                        Boolean byCash = byCashValue == null ? null : Boolean.valueOf(byCashValue.intValue() != 0);
                        Integer byCardValue = cursor.isNull(inPlaceByCardIndex) ? null : Integer.valueOf(cursor.getInt(inPlaceByCardIndex));
                        Boolean byCard = byCardValue == null ? null : Boolean.valueOf(byCardValue.intValue() != 0);
                        Integer onlineValue = cursor.isNull(inPlaceOnlineIndex) ? null : Integer.valueOf(cursor.getInt(inPlaceOnlineIndex));
                        Boolean online = onlineValue == null ? null : Boolean.valueOf(onlineValue.intValue() != 0);
                        // Constructor order is cash, card, online; the three groups share this
                        // order, so any edit must keep each group's indices aligned with it.
                        inPlaceOption = new ShopPreOrderPaymentOption(byCash, byCard, online);
                    }
                    ShopPreOrderPaymentOption inDeliveryOption;
                    if (cursor.isNull(inDeliveryByCashIndex) && cursor.isNull(inDeliveryByCardIndex) && cursor.isNull(inDeliveryOnlineIndex)) {
                        inDeliveryOption = null;
                    } else {
                        Integer byCashValue = cursor.isNull(inDeliveryByCashIndex) ? null : Integer.valueOf(cursor.getInt(inDeliveryByCashIndex));
                        Boolean byCash = byCashValue == null ? null : Boolean.valueOf(byCashValue.intValue() != 0);
                        Integer byCardValue = cursor.isNull(inDeliveryByCardIndex) ? null : Integer.valueOf(cursor.getInt(inDeliveryByCardIndex));
                        Boolean byCard = byCardValue == null ? null : Boolean.valueOf(byCardValue.intValue() != 0);
                        Integer onlineValue = cursor.isNull(inDeliveryOnlineIndex) ? null : Integer.valueOf(cursor.getInt(inDeliveryOnlineIndex));
                        Boolean online = onlineValue == null ? null : Boolean.valueOf(onlineValue.intValue() != 0);
                        inDeliveryOption = new ShopPreOrderPaymentOption(byCash, byCard, online);
                    }
                    ShopPreOrderPaymentOption inTakeawayOption;
                    if (cursor.isNull(inTakeawayByCashIndex) && cursor.isNull(inTakeawayByCardIndex) && cursor.isNull(inTakeawayOnlineIndex)) {
                        inTakeawayOption = null;
                    } else {
                        Integer byCashValue = cursor.isNull(inTakeawayByCashIndex) ? null : Integer.valueOf(cursor.getInt(inTakeawayByCashIndex));
                        Boolean byCash = byCashValue == null ? null : Boolean.valueOf(byCashValue.intValue() != 0);
                        Integer byCardValue = cursor.isNull(inTakeawayByCardIndex) ? null : Integer.valueOf(cursor.getInt(inTakeawayByCardIndex));
                        Boolean byCard = byCardValue == null ? null : Boolean.valueOf(byCardValue.intValue() != 0);
                        Integer onlineValue = cursor.isNull(inTakeawayOnlineIndex) ? null : Integer.valueOf(cursor.getInt(inTakeawayOnlineIndex));
                        Boolean online = onlineValue == null ? null : Boolean.valueOf(onlineValue.intValue() != 0);
                        inTakeawayOption = new ShopPreOrderPaymentOption(byCash, byCard, online);
                    }
                    // Positional order is in place, delivery, takeaway, the same order as the
                    // column groups.
                    paymentOptions = new ShopPreOrderPaymentOptions(inPlaceOption, inDeliveryOption, inTakeawayOption);
                }
                ShopPreOrderDeliveryOptions deliveryOptions;
                // Each delivery mode has a single readiness column, so a mode's option is null
                // exactly when its column is null, and the container is null only when all three
                // are.
                if (cursor.isNull(inPlaceReadinessIndex) && cursor.isNull(inDeliveryReadinessIndex) && cursor.isNull(inTakeawayReadinessIndex)) {
                    deliveryOptions = null;
                } else {
                    ShopPreOrderDeliveryOption inPlaceDeliveryOption;
                    if (cursor.isNull(inPlaceReadinessIndex)) {
                        inPlaceDeliveryOption = null;
                    } else {
                        // The readiness value is wrapped as an Integer in the option, unchanged
                        // and with no unit conversion.
                        inPlaceDeliveryOption = new ShopPreOrderDeliveryOption(cursor.isNull(inPlaceReadinessIndex) ? null : Integer.valueOf(cursor.getInt(inPlaceReadinessIndex)));
                    }
                    ShopPreOrderDeliveryOption inDeliveryDeliveryOption;
                    if (cursor.isNull(inDeliveryReadinessIndex)) {
                        inDeliveryDeliveryOption = null;
                    } else {
                        inDeliveryDeliveryOption = new ShopPreOrderDeliveryOption(cursor.isNull(inDeliveryReadinessIndex) ? null : Integer.valueOf(cursor.getInt(inDeliveryReadinessIndex)));
                    }
                    ShopPreOrderDeliveryOption inTakeawayDeliveryOption;
                    if (cursor.isNull(inTakeawayReadinessIndex)) {
                        inTakeawayDeliveryOption = null;
                    } else {
                        inTakeawayDeliveryOption = new ShopPreOrderDeliveryOption(cursor.isNull(inTakeawayReadinessIndex) ? null : Integer.valueOf(cursor.getInt(inTakeawayReadinessIndex)));
                    }
                    deliveryOptions = new ShopPreOrderDeliveryOptions(inPlaceDeliveryOption, inDeliveryDeliveryOption, inTakeawayDeliveryOption);
                }
                ShopReservationConfiguration shopReservationConfiguration;
                // Null only when all four of its columns are null. The guest counts and the
                // minimum reservation time stay nullable Integers, and fully_reserved gets the
                // same NULL/0/nonzero mapping as the other flags.
                if (cursor.isNull(minGuestsCountIndex) && cursor.isNull(maxGuestsCountIndex) && cursor.isNull(minReservationTimeIndex) && cursor.isNull(fullyReservedIndex)) {
                    shopReservationConfiguration = null;
                } else {
                    Integer minGuestsCount = cursor.isNull(minGuestsCountIndex) ? null : Integer.valueOf(cursor.getInt(minGuestsCountIndex));
                    Integer maxGuestsCount = cursor.isNull(maxGuestsCountIndex) ? null : Integer.valueOf(cursor.getInt(maxGuestsCountIndex));
                    Integer minReservationTime = cursor.isNull(minReservationTimeIndex) ? null : Integer.valueOf(cursor.getInt(minReservationTimeIndex));
                    Integer fullyReservedValue = cursor.isNull(fullyReservedIndex) ? null : Integer.valueOf(cursor.getInt(fullyReservedIndex));
                    shopReservationConfiguration = new ShopReservationConfiguration(minGuestsCount, maxGuestsCount, minReservationTime, fullyReservedValue == null ? null : Boolean.valueOf(fullyReservedValue.intValue() != 0));
                }
                // The argument order differs from the order of the reads: payment and delivery
                // options come right after the online-payment flag and before the minimal amount,
                // and the reservation configuration comes before the reservation schedule. All
                // arguments are positional, so swapping two of the same type, such as two Boolean
                // flags, would still compile and mix up the fields.
                permissions = new ShopPermissions(cashBack, isBookingAllowed, isPreOrderAllowed, isDeliveryAllowed, isTakeawayAllowed, isInPlaceAllowed, isOnlinePaymentAvailable, paymentOptions, deliveryOptions, deliveryMinimalAmount, deliveryPrices, preOrderSchedule, shopReservationConfiguration, reservationSchedule);
            }
            BookingParams bookingParams;
            // Nine booking columns: the object is null only when all nine are null; otherwise the
            // missing ones become null fields.
            if (cursor.isNull(bookingDateIndex) && cursor.isNull(bookingTimeFromIndex) && cursor.isNull(bookingTimeToIndex) && cursor.isNull(bookingReserveOneTableIndex) && cursor.isNull(bookingGuestsCountIndex) && cursor.isNull(bookingChildGuestsCountIndex) && cursor.isNull(bookingPreOrderFlagIndex) && cursor.isNull(bookingSmokingPlaceFlagIndex) && cursor.isNull(bookingCommentIndex)) {
                bookingParams = null;
            } else {
                String bookingDate = cursor.isNull(bookingDateIndex) ? null : cursor.getString(bookingDateIndex);
                String bookingTimeFrom = cursor.isNull(bookingTimeFromIndex) ? null : cursor.getString(bookingTimeFromIndex);
                String bookingTimeTo = cursor.isNull(bookingTimeToIndex) ? null : cursor.getString(bookingTimeToIndex);
                Integer reserveOneTableValue = cursor.isNull(bookingReserveOneTableIndex) ? null : Integer.valueOf(cursor.getInt(bookingReserveOneTableIndex));
                Boolean reserveOneTable = reserveOneTableValue == null ? null : Boolean.valueOf(reserveOneTableValue.intValue() != 0);
                // Guest and child guest counts are read as text, unlike the reservation limits,
                // which are Integers.
                String guestsCount = cursor.isNull(bookingGuestsCountIndex) ? null : cursor.getString(bookingGuestsCountIndex);
                String childGuestsCount = cursor.isNull(bookingChildGuestsCountIndex) ? null : cursor.getString(bookingChildGuestsCountIndex);
                Integer preOrderFlagValue = cursor.isNull(bookingPreOrderFlagIndex) ? null : Integer.valueOf(cursor.getInt(bookingPreOrderFlagIndex));
                Boolean preOrderFlag = preOrderFlagValue == null ? null : Boolean.valueOf(preOrderFlagValue.intValue() != 0);
                Integer smokingPlaceFlagValue = cursor.isNull(bookingSmokingPlaceFlagIndex) ? null : Integer.valueOf(cursor.getInt(bookingSmokingPlaceFlagIndex));
                Boolean smokingPlaceFlag = smokingPlaceFlagValue == null ? null : Boolean.valueOf(smokingPlaceFlagValue.intValue() != 0);
                String bookingComment = cursor.isNull(bookingCommentIndex) ? null : cursor.getString(bookingCommentIndex);
                bookingParams = new BookingParams(bookingDate, bookingTimeFrom, bookingTimeTo, reserveOneTable, guestsCount, childGuestsCount, preOrderFlag, smokingPlaceFlag, bookingComment);
            }
            ShopPreOrderParams preOrderParams;
            // Written as "any column is non-null" instead of "all are null". De Morgan's law makes
            // the two tests the same, but here the branches are swapped compared with the blocks
            // above: the object is built first, and null comes in the else branch. All 17
            // pre-order columns take part.
            if (!cursor.isNull(preOrderDateIndex) || !cursor.isNull(preOrderTimeIndex) || !cursor.isNull(preOrderCommentIndex) || !cursor.isNull(preOrderDeliveryTypeIndex) || !cursor.isNull(preOrderStreetNameIndex) || !cursor.isNull(preOrderHouseNumberIndex) || !cursor.isNull(preOrderHouseEntranceIndex) || !cursor.isNull(preOrderIntercomCodeIndex) || !cursor.isNull(preOrderFloorNumberIndex) || !cursor.isNull(preOrderOfficeNumberIndex) || !cursor.isNull(preOrderTableNumberIndex) || !cursor.isNull(preOrderPersonsCountIndex) || !cursor.isNull(preOrderPaymentMethodIndex) || !cursor.isNull(preOrderUseBonusesIndex) || !cursor.isNull(preOrderBonusesAmountIndex) || !cursor.isNull(preOrderPaymentBanknoteIndex) || !cursor.isNull(preOrderOperatorCallbackIndex)) {
                String preOrderDate = cursor.isNull(preOrderDateIndex) ? null : cursor.getString(preOrderDateIndex);
                String preOrderTime = cursor.isNull(preOrderTimeIndex) ? null : cursor.getString(preOrderTimeIndex);
                String preOrderComment = cursor.isNull(preOrderCommentIndex) ? null : cursor.getString(preOrderCommentIndex);
                String deliveryTypeValue = cursor.isNull(preOrderDeliveryTypeIndex) ? null : cursor.getString(preOrderDeliveryTypeIndex);
                // Delivery type, payment method and operator callback are stored as strings and
                // turned into their enum types by the dao's converters, which also receive null
                // when the column is NULL.
                PreOrderDeliveryType deliveryType = factory.dao.deliveryTypeConverter.fromString(deliveryTypeValue);
                String streetName = cursor.isNull(preOrderStreetNameIndex) ? null : cursor.getString(preOrderStreetNameIndex);
                String houseNumber = cursor.isNull(preOrderHouseNumberIndex) ? null : cursor.getString(preOrderHouseNumberIndex);
                String houseEntrance = cursor.isNull(preOrderHouseEntranceIndex) ? null : cursor.getString(preOrderHouseEntranceIndex);
                String intercomCode = cursor.isNull(preOrderIntercomCodeIndex) ? null : cursor.getString(preOrderIntercomCodeIndex);
                String floorNumber = cursor.isNull(preOrderFloorNumberIndex) ? null : cursor.getString(preOrderFloorNumberIndex);
                String officeNumber = cursor.isNull(preOrderOfficeNumberIndex) ? null : cursor.getString(preOrderOfficeNumberIndex);
                String tableNumber = cursor.isNull(preOrderTableNumberIndex) ? null : cursor.getString(preOrderTableNumberIndex);
                // Address parts, table number and persons count all stay text.
                String personsCount = cursor.isNull(preOrderPersonsCountIndex) ? null : cursor.getString(preOrderPersonsCountIndex);
                String paymentMethodValue = cursor.isNull(preOrderPaymentMethodIndex) ? null : cursor.getString(preOrderPaymentMethodIndex);
                PreOrderPaymentMethod paymentMethod = factory.dao.paymentMethodConverter.fromString(paymentMethodValue);
                // use_bonuses gets the usual NULL/0/nonzero flag mapping, while the bonus amount
                // and the banknote next to it stay text.
                Integer useBonusesValue = cursor.isNull(preOrderUseBonusesIndex) ? null : Integer.valueOf(cursor.getInt(preOrderUseBonusesIndex));
                Boolean useBonuses = useBonusesValue == null ? null : Boolean.valueOf(useBonusesValue.intValue() != 0);
                String bonusesAmount = cursor.isNull(preOrderBonusesAmountIndex) ? null : cursor.getString(preOrderBonusesAmountIndex);
                String paymentBanknote = cursor.isNull(preOrderPaymentBanknoteIndex) ? null : cursor.getString(preOrderPaymentBanknoteIndex);
                String operatorCallbackValue = cursor.isNull(preOrderOperatorCallbackIndex) ? null : cursor.getString(preOrderOperatorCallbackIndex);
                PreOrderOperatorCallback operatorCallback = factory.dao.operatorCallbackConverter.fromString(operatorCallbackValue);
                // Seventeen positional arguments in the same order as the reads; most are Strings,
                // so a swap would compile without error.
                preOrderParams = new ShopPreOrderParams(preOrderDate, preOrderTime, preOrderComment, deliveryType, streetName, houseNumber, houseEntrance, intercomCode, floorNumber, officeNumber, tableNumber, personsCount, paymentMethod, useBonuses, bonusesAmount, paymentBanknote, operatorCallback);
            } else {
                preOrderParams = null;
            }
            // Only the core shop data goes through the constructor; the four values below are set
            // afterwards through fields.
            Shop shop = new Shop(id, name, about, address, shopLocation, schedule, contacts, isPending, permissions, thumbLogoUrl, thumbPhotoUrl, thumbPhotoUrls, services, distance);
            // is_current is read without a null check and becomes open: nonzero means true, 0
            // means false.
            shop.open = cursor.getInt(isCurrentIndex) != 0;
            // position is copied unchanged from index_in_response.
            shop.position = cursor.getInt(indexInResponseIndex);
            // Booking parameters are stored in the field status and pre-order parameters in
            // workingHours; either one may be null, as the checks above decide.
            shop.status = bookingParams;
            shop.workingHours = preOrderParams;
            // Rows are appended in cursor order, so the page keeps the query's ordering.
            shops.add(shop);
        }
        // The list holds one Shop per row read; a page with no rows gives an empty list.
        return shops;
    }

    /**
     * Every argument except factory is passed unchanged to Room's LimitOffsetDataSource, which
     * runs the query page by page and watches the given tables so that writes to them invalidate
     * this source. The factory is stored once super returns, and convertRows reads it for each
     * page.
     */
    public ShopLimitOffsetDataSource(ShopDaoImpl.PagingFactory<?> factory, RoomDatabase roomDatabase, RoomSQLiteQuery roomSQLiteQuery, boolean inTransaction, boolean registerObserverImmediately, String... tables) {
        super(roomDatabase, roomSQLiteQuery, inTransaction, registerObserverImmediately, tables);
        this.factory = factory;
    }
}
