/*
 * Turns the rows of a paged Room query into Shop objects, one per row, and rebuilds the nested
 * contact, location, permission, booking and pre-order value objects from flat, prefixed columns.
 * It extends Room's LimitOffsetDataSource, which runs the query page by page and hands each page's
 * cursor to convertRows. The constructor only forwards the query settings and keeps the paging
 * factory in owner. convertRows uses owner.dao on each row to reach the converters for list-valued
 * and enum-like columns, so owner has to be set before any page loads, and the constructor makes
 * sure of that. Flags are stored as SQLite integers, and a nonzero value reads as true.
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
import shop.preorder.ShopPermissions;
import shop.preorder.model.ShopPreOrderDeliveryOption;
import shop.preorder.model.ShopPreOrderDeliveryOptions;
import shop.preorder.model.ShopPreOrderDeliveryPrice;
import shop.preorder.model.ShopPreOrderPaymentOption;
import shop.preorder.model.ShopPreOrderPaymentOptions;
import shop.preorder.model.ShopPreOrderSchedule;
import app.shop.reservation.ShopReservationConfiguration;
import app.shop.reservation.ShopReservationWorkSchedule;

public class ShopCursorMapper extends LimitOffsetDataSource<Shop> {
    /**
     * Arguments pass straight to LimitOffsetDataSource: the prepared query, whether the count and
     * page queries run in a transaction, whether the table invalidation observer is registered at
     * once, and the tables whose changes invalidate this source. shopConverters is kept so that
     * row conversion can reach the DAO's converters.
     */
    public ShopCursorMapper(ShopDaoImpl.PagingFactory<?> shopConverters, RoomDatabase roomDatabase, RoomSQLiteQuery query, boolean inTransaction, boolean registerObserverImmediately, String... tables) {
        super(roomDatabase, query, inTransaction, registerObserverImmediately, tables);
        // Assigned right after super returns. convertRows dereferences owner for every row, so it
        // must not be null.
        this.owner = shopConverters;
    }

    // Embedded objects are left null when all of their columns are null.
    @Override
    public List<Shop> convertRows(Cursor cursor) {
        // These locals are declared once outside the loop and reassigned on every branch for each
        // row, so no value from one shop carries over into the next. Each path through the nested
        // null checks assigns every one of them before it is read.
        ShopPermissions shopPermissions;
        ShopPreOrderPaymentOptions shopPreOrderPaymentOptions;
        ShopPreOrderPaymentOption inPlacePaymentOption;
        ShopPreOrderPaymentOption deliveryPaymentOption;
        ShopPreOrderPaymentOption takeawayPaymentOption;
        ShopPreOrderDeliveryOptions deliveryOptions;
        ShopReservationConfiguration reservationConfiguration;
        Integer minGuestsCount;
        Integer maxGuestsCount;
        Boolean fullyReserved;
        Boolean inPlaceByCash;
        Boolean inPlaceByCard;
        Boolean inPlaceOnline;
        Boolean deliveryByCash;
        Boolean deliveryByCard;
        Boolean deliveryOnline;
        Boolean takeawayByCash;
        Boolean takeawayByCard;
        Boolean takeawayOnline;
        // Each index is resolved by name once, before the loop, so the per-row reads are plain
        // index lookups. getColumnIndexOrThrow throws IllegalArgumentException when the result
        // lacks a column. A column renamed in the query or entity without a change here therefore
        // fails on the first page instead of reading the wrong data.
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
        // The 27 columns from permission_cash_back through
        // permission_reservation_configuration_fully_reserved all belong to the permissions object
        // and its nested groups. The prefix spells out the nesting:
        // permission_pre_order_payment_options_option_in_place_by_cash is the cash flag of the
        // in-place option, inside payment options, inside permissions.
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
        // The nine booking_param_ columns feed BookingParams. The seventeen pre_order_param_
        // columns that follow feed ShopPreOrderParams.
        int bookingDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_date");
        int bookingTimeFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_time_from");
        int bookingTimeToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_time_to");
        int reserveOneTableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_reserve_one_table");
        int guestsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_guests_count");
        int childGuestsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_child_guests_count");
        int bookingPreOrderFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_pre_order_flag");
        int smokingPlaceFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_smoking_place_flag");
        int bookingCommentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_comment");
        int preOrderDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_date");
        int preOrderTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_time");
        int preOrderCommentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_comment");
        int deliveryTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_delivery_type");
        int streetNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_street_name");
        int houseNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_house_number");
        int houseEntranceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_house_entrance");
        int intercomCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_intercom_code");
        int floorNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_floor_number");
        int officeNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_office_number");
        int tableNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_table_number");
        int personsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_persons_count");
        int paymentMethodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_payment_method");
        int useBonusesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_use_bonuses");
        int bonusesAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_bonuses_amount");
        int paymentBanknoteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_payment_banknote");
        int operatorCallbackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_operator_callback");
        // The list is sized to the cursor's row count, so it does not grow while it fills.
        ArrayList<Shop> shops = new ArrayList<>(cursor.getCount());
        // moveToNext advances from the cursor's current position, and each remaining row yields
        // exactly one Shop, appended in cursor order. An empty cursor gives an empty list.
        while (cursor.moveToNext()) {
            // id, is_current and index_in_response are read with plain getInt and no isNull check,
            // unlike every other column, so these columns are expected to hold values.
            int id = cursor.getInt(idIndex);
            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
            String about = cursor.isNull(aboutIndex) ? null : cursor.getString(aboutIndex);
            String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
            String schedule = cursor.isNull(scheduleIndex) ? null : cursor.getString(scheduleIndex);
            // A nullable flag takes two steps: the stored integer is boxed, or left null for SQL
            // NULL, and then mapped with nonzero meaning true. For example, 1 gives TRUE, 0 gives
            // FALSE and NULL stays null, which keeps an unknown value apart from false.
            Integer isPendingValue = cursor.isNull(isPendingIndex) ? null : Integer.valueOf(cursor.getInt(isPendingIndex));
            Boolean isPending = isPendingValue == null ? null : Boolean.valueOf(isPendingValue.intValue() != 0);
            String thumbLogoUrl = cursor.isNull(thumbLogoUrlIndex) ? null : cursor.getString(thumbLogoUrlIndex);
            String thumbPhotoUrl = cursor.isNull(thumbPhotoUrlIndex) ? null : cursor.getString(thumbPhotoUrlIndex);
            // The raw column text, or null when the column is NULL, goes to the converter. That
            // converter decides what an absent value becomes, not this method.
            List<String> photoUrls = owner.dao.stringListConverter.split(cursor.isNull(thumbPhotoUrlsIndex) ? null : cursor.getString(thumbPhotoUrlsIndex));
            List<ShopIcon> services = owner.dao.cityMapper.fromJson(cursor.isNull(servicesIndex) ? null : cursor.getString(servicesIndex));
            String distance = cursor.isNull(distanceIndex) ? null : cursor.getString(distanceIndex);
            // A location exists if either coordinate is present. For example, lat "50.45" with lng
            // NULL yields a ShopLocation with a null longitude, while two NULLs yield no location.
            // The coordinates stay strings, as stored.
            ShopLocation shopLocation = (cursor.isNull(locationLatIndex) && cursor.isNull(locationLngIndex)) ? null : new ShopLocation(cursor.isNull(locationLatIndex) ? null : cursor.getString(locationLatIndex), cursor.isNull(locationLngIndex) ? null : cursor.getString(locationLngIndex));
            // Contacts follows the same rule over its four columns. A phone number alone is enough
            // to build a Contacts whose three URLs are null.
            Contacts contacts = (cursor.isNull(contactPhoneIndex) && cursor.isNull(contactHomePageUrlIndex) && cursor.isNull(contactFacebookPageUrlIndex) && cursor.isNull(contactInstagramPageUrlIndex)) ? null : new Contacts(cursor.isNull(contactPhoneIndex) ? null : cursor.getString(contactPhoneIndex), cursor.isNull(contactHomePageUrlIndex) ? null : cursor.getString(contactHomePageUrlIndex), cursor.isNull(contactFacebookPageUrlIndex) ? null : cursor.getString(contactFacebookPageUrlIndex), cursor.isNull(contactInstagramPageUrlIndex) ? null : cursor.getString(contactInstagramPageUrlIndex));
            // The whole permissions tree is left null only when all 27 of its columns are NULL. If
            // any one of them has a value, even a deeply nested payment flag, a ShopPermissions is
            // built, and only those inner groups whose own columns are all NULL become null.
            if (cursor.isNull(cashBackIndex) && cursor.isNull(isBookingAllowedIndex) && cursor.isNull(isPreOrderAllowedIndex) && cursor.isNull(isDeliveryAllowedIndex) && cursor.isNull(isTakeawayAllowedIndex) && cursor.isNull(isInPlaceAllowedIndex) && cursor.isNull(isOnlinePaymentAvailableIndex) && cursor.isNull(deliveryMinimalAmountIndex) && cursor.isNull(deliveryPossiblePricesIndex) && cursor.isNull(preOrderWorkScheduleIndex) && cursor.isNull(reservationWorkScheduleIndex) && cursor.isNull(inPlaceByCashIndex) && cursor.isNull(inPlaceByCardIndex) && cursor.isNull(inPlaceOnlineIndex) && cursor.isNull(inDeliveryByCashIndex) && cursor.isNull(inDeliveryByCardIndex) && cursor.isNull(inDeliveryOnlineIndex) && cursor.isNull(inTakeawayByCashIndex) && cursor.isNull(inTakeawayByCardIndex) && cursor.isNull(inTakeawayOnlineIndex) && cursor.isNull(inPlaceReadinessIndex) && cursor.isNull(inDeliveryReadinessIndex) && cursor.isNull(inTakeawayReadinessIndex) && cursor.isNull(minGuestsCountIndex) && cursor.isNull(maxGuestsCountIndex) && cursor.isNull(minReservationTimeIndex) && cursor.isNull(fullyReservedIndex)) {
                shopPermissions = null;
            } else {
                // cashBack is a number, not a flag, so it is boxed without the nonzero mapping.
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
                // The minimal delivery amount is read as text, not as a number, and passed on
                // unchanged.
                String deliveryMinimalAmount = cursor.isNull(deliveryMinimalAmountIndex) ? null : cursor.getString(deliveryMinimalAmountIndex);
                // The three list-valued columns are decoded by separate converters before the
                // nested groups are checked. Each converter receives null when its column is NULL.
                List<ShopPreOrderDeliveryPrice> deliveryPrices = owner.dao.priceListConverter.fromJson(cursor.isNull(deliveryPossiblePricesIndex) ? null : cursor.getString(deliveryPossiblePricesIndex));
                List<ShopPreOrderSchedule> preOrderSchedules = owner.dao.shopMapper.fromJson(cursor.isNull(preOrderWorkScheduleIndex) ? null : cursor.getString(preOrderWorkScheduleIndex));
                List<ShopReservationWorkSchedule> reservationSchedules = owner.dao.reservationScheduleConverter.fromJson(cursor.isNull(reservationWorkScheduleIndex) ? null : cursor.getString(reservationWorkScheduleIndex));
                // Payment options form a middle level. They are null when all nine flags are NULL.
                // Otherwise they are built from three per-mode options, and each of those is null
                // only when its own three flags are NULL.
                if (cursor.isNull(inPlaceByCashIndex) && cursor.isNull(inPlaceByCardIndex) && cursor.isNull(inPlaceOnlineIndex) && cursor.isNull(inDeliveryByCashIndex) && cursor.isNull(inDeliveryByCardIndex) && cursor.isNull(inDeliveryOnlineIndex) && cursor.isNull(inTakeawayByCashIndex) && cursor.isNull(inTakeawayByCardIndex) && cursor.isNull(inTakeawayOnlineIndex)) {
                    shopPreOrderPaymentOptions = null;
                } else {
                    // Example: in-place cash = 1 with the other two in-place flags NULL gives an
                    // option of (TRUE, null, null). If all delivery and takeaway flags are NULL,
                    // those two options are null, but the wrapper still exists because one of its
                    // nine columns is set.
                    if (cursor.isNull(inPlaceByCashIndex) && cursor.isNull(inPlaceByCardIndex) && cursor.isNull(inPlaceOnlineIndex)) {
                        inPlacePaymentOption = null;
                    } else {
                        Integer inPlaceByCashValue = cursor.isNull(inPlaceByCashIndex) ? null : Integer.valueOf(cursor.getInt(inPlaceByCashIndex));
                        if (inPlaceByCashValue == null) {
                            inPlaceByCash = null;
                        } else {
                            inPlaceByCash = Boolean.valueOf(inPlaceByCashValue.intValue() != 0);
                        }
                        Integer inPlaceByCardValue = cursor.isNull(inPlaceByCardIndex) ? null : Integer.valueOf(cursor.getInt(inPlaceByCardIndex));
                        if (inPlaceByCardValue == null) {
                            inPlaceByCard = null;
                        } else {
                            inPlaceByCard = Boolean.valueOf(inPlaceByCardValue.intValue() != 0);
                        }
                        Integer inPlaceOnlineValue = cursor.isNull(inPlaceOnlineIndex) ? null : Integer.valueOf(cursor.getInt(inPlaceOnlineIndex));
                        if (inPlaceOnlineValue == null) {
                            inPlaceOnline = null;
                        } else {
                            inPlaceOnline = Boolean.valueOf(inPlaceOnlineValue.intValue() != 0);
                        }
                        // Flags are passed in the order cash, card, online, matching the column
                        // suffixes read above. The delivery and takeaway options below use the
                        // same order.
                        inPlacePaymentOption = new ShopPreOrderPaymentOption(inPlaceByCash, inPlaceByCard, inPlaceOnline);
                    }
                    if (cursor.isNull(inDeliveryByCashIndex) && cursor.isNull(inDeliveryByCardIndex) && cursor.isNull(inDeliveryOnlineIndex)) {
                        deliveryPaymentOption = null;
                    } else {
                        Integer deliveryByCashValue = cursor.isNull(inDeliveryByCashIndex) ? null : Integer.valueOf(cursor.getInt(inDeliveryByCashIndex));
                        if (deliveryByCashValue == null) {
                            deliveryByCash = null;
                        } else {
                            deliveryByCash = Boolean.valueOf(deliveryByCashValue.intValue() != 0);
                        }
                        Integer deliveryByCardValue = cursor.isNull(inDeliveryByCardIndex) ? null : Integer.valueOf(cursor.getInt(inDeliveryByCardIndex));
                        if (deliveryByCardValue == null) {
                            deliveryByCard = null;
                        } else {
                            deliveryByCard = Boolean.valueOf(deliveryByCardValue.intValue() != 0);
                        }
                        Integer deliveryOnlineValue = cursor.isNull(inDeliveryOnlineIndex) ? null : Integer.valueOf(cursor.getInt(inDeliveryOnlineIndex));
                        if (deliveryOnlineValue == null) {
                            deliveryOnline = null;
                        } else {
                            deliveryOnline = Boolean.valueOf(deliveryOnlineValue.intValue() != 0);
                        }
                        deliveryPaymentOption = new ShopPreOrderPaymentOption(deliveryByCash, deliveryByCard, deliveryOnline);
                    }
                    if (cursor.isNull(inTakeawayByCashIndex) && cursor.isNull(inTakeawayByCardIndex) && cursor.isNull(inTakeawayOnlineIndex)) {
                        takeawayPaymentOption = null;
                    } else {
                        Integer takeawayByCashValue = cursor.isNull(inTakeawayByCashIndex) ? null : Integer.valueOf(cursor.getInt(inTakeawayByCashIndex));
                        if (takeawayByCashValue == null) {
                            takeawayByCash = null;
                        } else {
                            takeawayByCash = Boolean.valueOf(takeawayByCashValue.intValue() != 0);
                        }
                        Integer takeawayByCardValue = cursor.isNull(inTakeawayByCardIndex) ? null : Integer.valueOf(cursor.getInt(inTakeawayByCardIndex));
                        if (takeawayByCardValue == null) {
                            takeawayByCard = null;
                        } else {
                            takeawayByCard = Boolean.valueOf(takeawayByCardValue.intValue() != 0);
                        }
                        Integer takeawayOnlineValue = cursor.isNull(inTakeawayOnlineIndex) ? null : Integer.valueOf(cursor.getInt(inTakeawayOnlineIndex));
                        if (takeawayOnlineValue == null) {
                            takeawayOnline = null;
                        } else {
                            takeawayOnline = Boolean.valueOf(takeawayOnlineValue.intValue() != 0);
                        }
                        takeawayPaymentOption = new ShopPreOrderPaymentOption(takeawayByCash, takeawayByCard, takeawayOnline);
                    }
                    // The three per-mode options are passed in the order in-place, delivery,
                    // takeaway, and any of them may be null.
                    shopPreOrderPaymentOptions = new ShopPreOrderPaymentOptions(inPlacePaymentOption, deliveryPaymentOption, takeawayPaymentOption);
                }
                // The readiness group uses the same rule over its three columns.
                if (cursor.isNull(inPlaceReadinessIndex) && cursor.isNull(inDeliveryReadinessIndex) && cursor.isNull(inTakeawayReadinessIndex)) {
                    deliveryOptions = null;
                } else {
                    // Each readiness value is a plain integer wrapped in its own option, and the
                    // option is null when its column is NULL. For example, in-place 15 with the
                    // other two NULL gives (option(15), null, null).
                    ShopPreOrderDeliveryOption inPlaceDeliveryOption = cursor.isNull(inPlaceReadinessIndex) ? null : new ShopPreOrderDeliveryOption(cursor.isNull(inPlaceReadinessIndex) ? null : Integer.valueOf(cursor.getInt(inPlaceReadinessIndex)));
                    ShopPreOrderDeliveryOption inDeliveryDeliveryOption = cursor.isNull(inDeliveryReadinessIndex) ? null : new ShopPreOrderDeliveryOption(cursor.isNull(inDeliveryReadinessIndex) ? null : Integer.valueOf(cursor.getInt(inDeliveryReadinessIndex)));
                    ShopPreOrderDeliveryOption inTakeawayDeliveryOption = cursor.isNull(inTakeawayReadinessIndex) ? null : new ShopPreOrderDeliveryOption(cursor.isNull(inTakeawayReadinessIndex) ? null : Integer.valueOf(cursor.getInt(inTakeawayReadinessIndex)));
                    deliveryOptions = new ShopPreOrderDeliveryOptions(inPlaceDeliveryOption, inDeliveryDeliveryOption, inTakeawayDeliveryOption);
                }
                // The reservation configuration is null only when all four of its columns are
                // NULL. Guest counts and minimum reservation time are boxed as integers, and
                // fully_reserved is mapped as a nullable flag.
                if (cursor.isNull(minGuestsCountIndex) && cursor.isNull(maxGuestsCountIndex) && cursor.isNull(minReservationTimeIndex) && cursor.isNull(fullyReservedIndex)) {
                    reservationConfiguration = null;
                } else {
                    if (cursor.isNull(minGuestsCountIndex)) {
                        minGuestsCount = null;
                    } else {
                        minGuestsCount = Integer.valueOf(cursor.getInt(minGuestsCountIndex));
                    }
                    if (cursor.isNull(maxGuestsCountIndex)) {
                        maxGuestsCount = null;
                    } else {
                        maxGuestsCount = Integer.valueOf(cursor.getInt(maxGuestsCountIndex));
                    }
                    Integer minReservationTime = cursor.isNull(minReservationTimeIndex) ? null : Integer.valueOf(cursor.getInt(minReservationTimeIndex));
                    Integer fullyReservedValue = cursor.isNull(fullyReservedIndex) ? null : Integer.valueOf(cursor.getInt(fullyReservedIndex));
                    if (fullyReservedValue == null) {
                        fullyReserved = null;
                    } else {
                        fullyReserved = Boolean.valueOf(fullyReservedValue.intValue() != 0);
                    }
                    reservationConfiguration = new ShopReservationConfiguration(minGuestsCount, maxGuestsCount, minReservationTime, fullyReserved);
                }
                // The fourteen arguments mix the flat values read above with the three nested
                // groups and the three decoded lists. A new permission column has to be added
                // here, in the 27-column null check and in the index list, or it is silently
                // ignored or left out of the null check.
                shopPermissions = new ShopPermissions(cashBack, isBookingAllowed, isPreOrderAllowed, isDeliveryAllowed, isTakeawayAllowed, isInPlaceAllowed, isOnlinePaymentAvailable, shopPreOrderPaymentOptions, deliveryOptions, deliveryMinimalAmount, deliveryPrices, preOrderSchedules, reservationConfiguration, reservationSchedules);
            }
            // BookingParams follows the all-NULL rule over its nine columns. Guest counts stay
            // strings, while reserve_one_table, pre_order_flag and smoking_place_flag become
            // nullable booleans.
            BookingParams bookingParams = (cursor.isNull(bookingDateIndex) && cursor.isNull(bookingTimeFromIndex) && cursor.isNull(bookingTimeToIndex) && cursor.isNull(reserveOneTableIndex) && cursor.isNull(guestsCountIndex) && cursor.isNull(childGuestsCountIndex) && cursor.isNull(bookingPreOrderFlagIndex) && cursor.isNull(smokingPlaceFlagIndex) && cursor.isNull(bookingCommentIndex)) ? null : new BookingParams(cursor.isNull(bookingDateIndex) ? null : cursor.getString(bookingDateIndex), cursor.isNull(bookingTimeFromIndex) ? null : cursor.getString(bookingTimeFromIndex), cursor.isNull(bookingTimeToIndex) ? null : cursor.getString(bookingTimeToIndex), cursor.isNull(reserveOneTableIndex) ? null : Boolean.valueOf(cursor.getInt(reserveOneTableIndex) != 0), cursor.isNull(guestsCountIndex) ? null : cursor.getString(guestsCountIndex), cursor.isNull(childGuestsCountIndex) ? null : cursor.getString(childGuestsCountIndex), cursor.isNull(bookingPreOrderFlagIndex) ? null : Boolean.valueOf(cursor.getInt(bookingPreOrderFlagIndex) != 0), cursor.isNull(smokingPlaceFlagIndex) ? null : Boolean.valueOf(cursor.getInt(smokingPlaceFlagIndex) != 0), cursor.isNull(bookingCommentIndex) ? null : cursor.getString(bookingCommentIndex));
            // ShopPreOrderParams covers seventeen columns. Delivery type, payment method and
            // operator callback pass through their converters, which receive null for NULL, and
            // use_bonuses becomes a nullable boolean. The other values, including floor, persons
            // count and bonuses amount, stay strings.
            ShopPreOrderParams shopPreOrderParams = (cursor.isNull(preOrderDateIndex) && cursor.isNull(preOrderTimeIndex) && cursor.isNull(preOrderCommentIndex) && cursor.isNull(deliveryTypeIndex) && cursor.isNull(streetNameIndex) && cursor.isNull(houseNumberIndex) && cursor.isNull(houseEntranceIndex) && cursor.isNull(intercomCodeIndex) && cursor.isNull(floorNumberIndex) && cursor.isNull(officeNumberIndex) && cursor.isNull(tableNumberIndex) && cursor.isNull(personsCountIndex) && cursor.isNull(paymentMethodIndex) && cursor.isNull(useBonusesIndex) && cursor.isNull(bonusesAmountIndex) && cursor.isNull(paymentBanknoteIndex) && cursor.isNull(operatorCallbackIndex)) ? null : new ShopPreOrderParams(cursor.isNull(preOrderDateIndex) ? null : cursor.getString(preOrderDateIndex), cursor.isNull(preOrderTimeIndex) ? null : cursor.getString(preOrderTimeIndex), cursor.isNull(preOrderCommentIndex) ? null : cursor.getString(preOrderCommentIndex), owner.dao.deliveryTypeConverter.fromString(cursor.isNull(deliveryTypeIndex) ? null : cursor.getString(deliveryTypeIndex)), cursor.isNull(streetNameIndex) ? null : cursor.getString(streetNameIndex), cursor.isNull(houseNumberIndex) ? null : cursor.getString(houseNumberIndex), cursor.isNull(houseEntranceIndex) ? null : cursor.getString(houseEntranceIndex), cursor.isNull(intercomCodeIndex) ? null : cursor.getString(intercomCodeIndex), cursor.isNull(floorNumberIndex) ? null : cursor.getString(floorNumberIndex), cursor.isNull(officeNumberIndex) ? null : cursor.getString(officeNumberIndex), cursor.isNull(tableNumberIndex) ? null : cursor.getString(tableNumberIndex), cursor.isNull(personsCountIndex) ? null : cursor.getString(personsCountIndex), owner.dao.paymentMethodConverter.fromString(cursor.isNull(paymentMethodIndex) ? null : cursor.getString(paymentMethodIndex)), cursor.isNull(useBonusesIndex) ? null : Boolean.valueOf(cursor.getInt(useBonusesIndex) != 0), cursor.isNull(bonusesAmountIndex) ? null : cursor.getString(bonusesAmountIndex), cursor.isNull(paymentBanknoteIndex) ? null : cursor.getString(paymentBanknoteIndex), owner.dao.operatorCallbackConverter.fromString(cursor.isNull(operatorCallbackIndex) ? null : cursor.getString(operatorCallbackIndex)));
            // Only fourteen values go through the constructor, and the row's remaining data is
            // assigned to fields right after.
            Shop shop = new Shop(id, name, about, address, shopLocation, schedule, contacts, isPending, shopPermissions, thumbLogoUrl, thumbPhotoUrl, photoUrls, services, distance);
            // is_current is treated as a non-null flag, and any nonzero value gives true.
            shop.open= cursor.getInt(isCurrentIndex) != 0;
            // index_in_response is copied unchanged, so each shop keeps its stored position
            // number.
            shop.position = cursor.getInt(indexInResponseIndex);
            // Both parameter objects assigned here and on the next line may be null when all of
            // their columns were NULL.
            shop.status = bookingParams;
            shop.workingHours = shopPreOrderParams;
            shops.add(shop);
        }
        // Each call returns a new list holding one Shop for every row the loop consumed.
        return shops;
    }

    /**
     * Through its dao field, this gives convertRows the converters for list-valued and enum-like
     * columns. It is set once in the constructor and never reassigned.
     */
    public final ShopDaoImpl.PagingFactory<?> owner;

}
